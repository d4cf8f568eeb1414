/*
 * Screen that opens a repair order for a phone identified by a 15-character IMEI. Every edit of
 * the IMEI field updates a character-count message, and at exactly 15 characters the IMEI is
 * posted to a lookup service whose JSON reply fills in purchase date, warranty status, invoice
 * number and model. Each of the three image buttons starts the camera; the capture is compressed,
 * written to the app's files directory, Base64-encoded and sent by uploadToServer. A photo entry
 * joins listaFotos before the camera opens and is removed again if capture, loading, writing or
 * upload fails. The save button serializes the form, the photo list and the user id to JSON and
 * posts it to the order service.
 */
package apps.galoguartatanga.com.grun.mobile.postventa;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.grun.mobile.interfaces.ConsultaImeiWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.SincronizarDatosWS;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class CrearOrdenActivity extends BaseActivity {


    /**
     * Views are filled in by ButterKnife.bind in onCreate and stay null before that call.
     */
    @BindView(R.id.etObservaciones)
    EditText etObservaciones;
    @BindView(R.id.tvImei)
    EditText tvImei;
    @BindView(R.id.tvClave)
    EditText tvClave;
    @BindView(R.id.guardar)
    Button guardar;
    /**
     * Shared by the request serializers and by the parsing of the IMEI lookup reply.
     */
    Gson gson = new Gson();
    @BindView(R.id.tvFecha)
    TextView tvFecha;
    @BindView(R.id.idmensaje)
    TextView textViewMensaje;
    @BindView(R.id.tvFechaGarantia)
    TextView tvFechaGarantia;
    @BindView(R.id.tvNumeroFact)
    TextView tvNumeroFact;
    @BindView(R.id.tvIngresosAnt)
    TextView tvIngresosAnt;
    @BindView(R.id.img1)
    ImageButton img1;
    @BindView(R.id.img2)
    ImageButton img2;
    @BindView(R.id.img3)
    ImageButton img3;

    /**
     * Timestamp file name of the latest capture. CargarFoto sets it, and compressImage and
     * uploadToServer read it, so a new capture replaces it for later steps.
     */
    String nombreFoto = "";
    /**
     * Entry for the latest capture. This is the entry removed when the camera is cancelled or the
     * image cannot be loaded or written.
     */
    Fotos fotosWS = new Fotos();
    public static String URL = "https://203.0.113.10:88/upload.php";
    /**
     * Set by compressImage just before it starts uploadToServer, which sends it as the "base64"
     * form field.
     */
    String imagenBase64;
    private static final int CAMERA_PIC_REQUEST = 100;
    /**
     * Content URI given to the camera as its output target and read back in onActivityResult.
     */
    Uri imageUri;
    /**
     * Slot 1 to 3 of the button that started the camera; it picks which ImageButton shows the
     * result. It is 0 until a button is tapped.
     */
    private int numeroDeFoto = 0;
    /**
     * Sent with the order; an entry whose upload is still running is still in the list.
     */
    List<Fotos> listaFotos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crear_orden);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_orange);

        // Must run before the listeners below are attached, because the bound view fields are null
        // until then.
        ButterKnife.bind(this);
        listaFotos = new ArrayList<>();

        // Each button records its slot before CargarFoto, so onActivityResult knows where to show
        // the picture.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numeroDeFoto = 1;
                CargarFoto();
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numeroDeFoto = 2;
                CargarFoto();
            }
        });
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numeroDeFoto = 3;
                CargarFoto();
            }
        });


        tvImei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An IMEI has exactly 15 characters; look it up only once complete
                if (tvImei.getText().toString().length() == 15) {
                    SincronizarDatosWS sincronizarDatosWS = new SincronizarDatosWS();
                    // The IMEI travels in the mensaje field of a SincronizarDatosWS, serialized to
                    // JSON.
                    sincronizarDatosWS.setMensaje("" + tvImei.getText().toString());
                    getImei(gson.toJson(sincronizarDatosWS));
                    textViewMensaje.setText("");

                } else if (tvImei.getText().toString().length() < 15) {
                    // Example: 12 characters gives "faltan 3 caracteres".
                    textViewMensaje.setText("faltan " + (15 - tvImei.getText().toString().length()) + " caracteres");
                } else if (tvImei.getText().toString().length() > 15) {
                    // Example: 16 characters shows the count (16). Deleting back to 15 characters
                    // runs the lookup again.
                    textViewMensaje.setText("Ingrese solo  15 caracteres (" + tvImei.getText().toString().length() + ")");
                }
            }
        });


        // Only the IMEI length is checked; empty observations or tvClave text are sent as empty
        // strings, and the "" + prefix turns the user id into text.
        guardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NuevaOrdenWS nuevaOrdenWS = new NuevaOrdenWS();
                if (tvImei.getText().toString().length() == 15) {
                    nuevaOrdenWS.setObservaciones("" + etObservaciones.getText().toString());
                    nuevaOrdenWS.setImei("" + tvImei.getText().toString());
                    nuevaOrdenWS.setClave("" + tvClave.getText().toString());
                    nuevaOrdenWS.setListaFotos(listaFotos);
                    nuevaOrdenWS.setCedulaCliente(usuarioWS.getId() + "");
                    crearOrden(gson.toJson(nuevaOrdenWS));
                } else {
                    mostrarMensaje("Imei incorrecto, debe contener 15 caracteres");
                }

            }
        });


    }

    /**
     * Posts the JSON to Config.WS_BUSCAR_IMEI via MyAsyncTaskPost and handles the reply in
     * processFinish. A null response does nothing. A reply that cannot be parsed shows an error
     * message and clears the result fields.
     */
    public void getImei(String mJSON) {

        MyAsyncTaskPost myAsyncTaskPost = new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object response) {
                if (response != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + response.toString());

                        ConsultaImeiWS consultaImeiWS = gson.fromJson(response.toString(), ConsultaImeiWS.class);

                        // When the IMEI is not found, only a message is shown; views filled by an
                        // earlier lookup keep their text.
                        if (consultaImeiWS.isEncontro()) {
                            mostrarMensaje("Imei  encontrado ");
                            tvFecha.setText(consultaImeiWS.getFechaCompra());
                            if (consultaImeiWS.isTieneGarantia()) {
                                tvFechaGarantia.setText("Imei Dentro del periodo de garantia");
                            }else{
                                tvFechaGarantia.setText("Imei no se encuentra dentro de la fecha de garantia");
                            }
                            tvNumeroFact.setText(consultaImeiWS.getNumeroFactura());
                            tvIngresosAnt.setText(consultaImeiWS.getNombredelModelo());
                        } else {
                            mostrarMensaje("Imei no encontrado en nuestra Base de datos");
                        }

                    } catch (Exception e) {
                        mostrarMensaje("Se produjo un error al intentar Descargar clientes");
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                        cleanFields();
                    }
                }
            }
        }, this);

        myAsyncTaskPost.execute(mJSON, Config.WS_BUSCAR_IMEI);
    }

    /**
     * Resets the four lookup result views; the lookup's exception path calls it.
     */
    public void cleanFields() {
        tvFecha.setText("");
        tvFechaGarantia.setText("");
        tvNumeroFact.setText("");
        tvIngresosAnt.setText("");
    }

    /**
     * Adds a Fotos entry with estado 0 before the camera opens, then asks the camera to write into
     * a timestamp-named file. The name has one-second resolution, so two captures in the same
     * second share a name.
     */
    public void CargarFoto() {

        nombreFoto = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png";
        fotosWS = new Fotos();
        fotosWS.setUrl("http://203.0.113.20/" + nombreFoto);
        fotosWS.setEstado(0);
        listaFotos.add(fotosWS);

        File file = new File(Environment.getExternalStorageDirectory(), nombreFoto);
        // The authority string must match a FileProvider declared in the manifest, or
        // getUriForFile throws IllegalArgumentException.
        imageUri = FileProvider.getUriForFile(context,
                "apps.ejemplo.com.mobilecuador.provider", file);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full image to the file instead of returning data
        // in the intent, so onActivityResult reads imageUri.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST);


    }

    /**
     * Encodes the bitmap as JPEG at quality 100 in memory, then re-encodes at 90, 80 and so on
     * while the size exceeds 400 KB. It writes the bytes to the files directory under nombreFoto,
     * stores them as Base64 and starts the upload. On any failure the entry is dropped. The file
     * is returned either way.
     */
    private File compressImage(Bitmap imageToCompress) {

        int compressQuality = 90;

        File file = context.getFilesDir();
        File mediaFile = new File(file, nombreFoto);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        imageToCompress.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mediaFile);

            // Re-compress at lower quality until the image is at most 400 KB
            while (baos.toByteArray().length / 1024 > 400) {
                Log.d("DESCOMPRIMIENDO", " " + baos.toByteArray().length / 1024);
                baos.reset();
                imageToCompress.compress(Bitmap.CompressFormat.JPEG, compressQuality, baos);
                // The decrement follows the encode, so the first pass inside the loop uses quality
                // 90.
                compressQuality -= 10;
            }
            //Here, the internal compression is written to disk
            baos.writeTo(fos);
            byte[] ba = baos.toByteArray();
            // Base64.DEFAULT inserts line breaks in the output; this string is sent as is in the
            // form field.
            imagenBase64 = Base64.encodeToString(ba, Base64.DEFAULT);
            fos.flush();
            fos.close();
            // The task is built here, so it captures the current fotosWS as the photo to drop if
            // the upload fails.
            new uploadToServer().execute();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
            listaFotos.remove(fotosWS);
            // A stream that was opened is closed, and the partial file goes with it.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
                mediaFile.delete();
            }
        }

        return mediaFile;
    }

    /**
     * Posts the order JSON to Config.WS_CREAR_ORDEN. The reply must carry a boolean "error" and,
     * on success, a "numero" shown in the toast. A missing key throws a JSONException and leads to
     * the generic error toast. A null response does nothing.
     */
    public void crearOrden(String mJSON) {

        MyAsyncTaskPost myAsyncTaskPost = new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object response) {
                if (response != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + response.toString());
                        JSONObject jsonObject = new JSONObject(response.toString());
                        if (!jsonObject.getBoolean("error")) {

                            Toast.makeText(context, "Orden creada correctamente " + jsonObject.getString("numero"), Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(context, "Se produjo un error al intentar guardar la orden ", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(context, "Se produjo un error al intentar guardar la orden ", Toast.LENGTH_SHORT).show();
                        Log.e(Config.TAG, "Se produjo un error al intentar guardar la orden " + e.toString());
                    }
                }
            }
        }, context);

        myAsyncTaskPost.execute(mJSON, Config.WS_CREAR_ORDEN);
    }

    /**
     * Sends the image as a form-encoded POST with fields "base64" and "ImageName". Only HTTP 200
     * counts as "Success"; any other status or any exception returns "Error".
     */
    public class uploadToServer extends AsyncTask<Void, Void, String> {

        /**
         * Built with the task on the UI thread, shown in onPreExecute and closed in onPostExecute.
         */
        private ProgressDialog pd = new ProgressDialog(context);
        // The photo that this upload carries, dropped from the order if the upload fails.
        private Fotos foto = fotosWS;
        protected void onPreExecute() {
            super.onPreExecute();
            pd.setMessage("Subiendo foto!");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

            Log.d("IMAGEN",imagenBase64);
            Log.d("IMAGEN",nombreFoto);
            nameValuePairs.add(new BasicNameValuePair("base64", imagenBase64));
            nameValuePairs.add(new BasicNameValuePair("ImageName", nombreFoto));
            try {
                HttpClient httpclient = new DefaultHttpClient();
                HttpPost httppost = new HttpPost(URL);
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                HttpResponse response = httpclient.execute(httppost);
                // The body is read before the status check, so it is logged for failed uploads
                // too.
                String st = EntityUtils.toString(response.getEntity());
                Log.v("log_tag", "In the try Loop" + st);
                if (response.getStatusLine().getStatusCode() != 200) {
                    return "Error";
                }

            } catch (Exception e) {
                Log.v("log_tag", "Error in http connection " + e.toString());
                return "Error";
            }
            return "Success";

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pd.hide();
            pd.dismiss();
            // The constant comes first, so a null result counts as a failure instead of throwing.
            if (!"Success".equals(result)) {
                listaFotos.remove(foto);
                mostrarMensaje("No se pudo subir la foto");
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A photo that the camera did not take is not part of the order.
        if (requestCode == CAMERA_PIC_REQUEST && resultCode != RESULT_OK) {
            listaFotos.remove(fotosWS);
        }
        if (requestCode == CAMERA_PIC_REQUEST && resultCode == RESULT_OK) {

            Bitmap thumbnail = null;

            try {
                // Loads the full-size image that the camera wrote to imageUri.
                thumbnail = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                // The return value is not used; the thumbnail is shown even when compressImage
                // failed and removed the entry. With numeroDeFoto 0 no slot is updated.
                compressImage(thumbnail);
                if(numeroDeFoto == 1)
                {
                    img1.setImageBitmap(thumbnail);
                }else if(numeroDeFoto == 2)
                {
                    img2.setImageBitmap(thumbnail);
                }else if(numeroDeFoto == 3)
                {
                    img3.setImageBitmap(thumbnail);
                }
            } catch (Exception e) {
                Log.d("EERORR",e.toString());
                // Reached when loading or showing the bitmap throws; compressImage handles its own
                // exceptions.
                listaFotos.remove(fotosWS);
                mostrarMensaje("No se pudo cargar la foto");
            }
        }
    }

    /**
     * Queries the DATA column for the URI and returns its first row as a path, or null when the
     * query returns no cursor.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = this.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) return null;
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String s = cursor.getString(column_index);
        cursor.close();
        return s;
    }

}
