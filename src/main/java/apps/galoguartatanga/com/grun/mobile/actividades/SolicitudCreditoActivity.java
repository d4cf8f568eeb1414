/*
 * Collects a customer's credit application for a product and posts it to a web service. The
 * product id, term in months, total and instalment arrive as intent extras. Pressing save copies
 * the seven text fields and those values into a VentaRetailWS, serialises it with Gson and passes
 * the JSON to enviarSolicitud. The reply's message is shown and the screen then closes.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.interfaces.VentaRetailWS;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import org.json.JSONObject;

public class SolicitudCreditoActivity extends BaseActivity {

    @BindView(R.id.inputNombre) EditText inputNombre;
    @BindView(R.id.inputCedula) EditText inputCedula;
    @BindView(R.id.inputCelular) EditText inputCelular;
    @BindView(R.id.inputReferencia) EditText inputReferencia;
    @BindView(R.id.inputReferenciaNumero) EditText inputReferenciaNumero;
    @BindView(R.id.inputCorreo) EditText inputCorreo;
    @BindView(R.id.inputImei) EditText inputImei;
    @BindView(R.id.buttonSave) Button buttonSave;
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solicitud_credito);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_orange);

        // Missing extras default to 0, and nombre is null when absent. They are final because the
        // click listener captures them; with no extras, the application is sent with zero amounts
        // and product id 0.
        final double cuota = getIntent().getDoubleExtra("cuota", 0);
        final double total = getIntent().getDoubleExtra("total", 0);
        final int productoID = getIntent().getIntExtra("id", 0);
        final int meses = getIntent().getIntExtra("meses", 0);
        final String nombre = getIntent().getStringExtra("nombre");

        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new object is built on every press from the fields' current text, taken as
                // typed with empty fields included. Repeated taps therefore send repeated
                // applications.
                VentaRetailWS ventaRetailWS = new VentaRetailWS();
                ventaRetailWS.setNombre(inputNombre.getText().toString());
                ventaRetailWS.setCedula(inputCedula.getText().toString());
                ventaRetailWS.setImei(inputImei.getText().toString());
                ventaRetailWS.setCelular(inputCelular.getText().toString());
                ventaRetailWS.setCorreo(inputCorreo.getText().toString());
                ventaRetailWS.setReferencia(inputReferencia.getText().toString());
                ventaRetailWS.setReferenciaNumero(inputReferenciaNumero.getText().toString());
                ventaRetailWS.setMeses(meses);
                ventaRetailWS.setTotal(total);
                ventaRetailWS.setValorCuota(cuota);
                ventaRetailWS.setProductoId(productoID);
                // usuarioWS is inherited from BaseActivity, and its id links the application to
                // the current user.
                ventaRetailWS.setUsuarioId(usuarioWS.getId());

                // Gson names the JSON keys after the fields of VentaRetailWS.
                enviarSolicitud(gson.toJson(ventaRetailWS));
            }
        });

    }

    /**
     * Posts the credit request; the parameter is its JSON body.
     */
    public void enviarSolicitud(String json) {
        AsyncResponse asyncResponse = new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {

                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());

                        // The reply must be a JSON object with a "mensaje" string. That string is
                        // shown, and then onBackPressed leaves the form.
                        JSONObject object = new JSONObject(output.toString());

                        mostrarMensaje(object.getString("mensaje"));
                        onBackPressed();

                    } catch (Exception e) {
                        // Any failure to parse the reply shows a generic message and keeps the
                        // form open with its contents, so the user can send again.
                        mostrarMensaje("Ocurrio un error");
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                    }
                }
            }
        };

        MyAsyncTaskPost myAsyncTask = new MyAsyncTaskPost(asyncResponse, this);
        // The JSON body goes first, followed by the endpoint taken from Config.
        myAsyncTask.execute(json, Config.WS_SOLICITUD_RETAIL);

    }

}
