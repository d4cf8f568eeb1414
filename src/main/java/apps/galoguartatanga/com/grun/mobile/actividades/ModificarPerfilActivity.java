/*
 * Shows and edits the signed-in client's contact data. onCreate sends two POST requests carrying
 * the user's id: one fills the form fields from the client record, and the other fetches
 * subscription status into the message line. Both responses write textViewMensaje, one with the
 * razon social and the other with a status message, so whichever response arrives last is what
 * stays on screen. The save button posts the id with the edited fields through Volley. Only a
 * reply whose "error" flag is false closes the screen.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.interfaces.ClienteWS;
import apps.galoguartatanga.com.grun.services.AsyncResponseVolley;
import apps.galoguartatanga.com.grun.services.RequestPostVolleyServices;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.json.JSONException;
import org.json.JSONObject;

public class ModificarPerfilActivity extends BaseActivity {

    /**
     * Kept so that the Volley callback can close this screen after a successful save.
     */
    Activity activity;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.nombre)
    TextView nombre;
    @BindView(R.id.mensaje)
    TextView textViewMensaje;
    @BindView(R.id.codigo)
    TextView textViewCodigo;
    @BindView(R.id.telefono)
    EditText telefono;
    @BindView(R.id.direccion)
    EditText direccion;
    @BindView(R.id.ciudad)
    EditText ciudad;

    @BindView(R.id.guardarCambios)
    Button guardarCambios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modificar_perfil);
        ButterKnife.bind(this);

        // usuarioWS must already be set when onCreate runs, since it is dereferenced here and by
        // each request below.
        nombre.setText(usuarioWS.getNombre());
        activity = this;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", usuarioWS.getId());
            // The two requests do not wait for each other, and their replies may arrive in either
            // order.
            getDatosCliente(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject jsonObjectSuscripcion = new JSONObject();

        try {
            jsonObjectSuscripcion.put("id", usuarioWS.getId());
            consultar(jsonObjectSuscripcion.toString());
        } catch (JSONException ex) {
            System.out.println(ex.toString());
        }

        guardarCambios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts id, direccion, celular, ciudad and email exactly as typed, with no checks.
                // An empty field is sent as an empty string, and the telefono field goes out under
                // the key "celular".
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", usuarioWS.getId());
                    jsonObject.put("direccion", direccion.getText().toString());
                    jsonObject.put("celular", telefono.getText().toString());
                    jsonObject.put("ciudad", ciudad.getText().toString());
                    jsonObject.put("email", email.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                updateData(jsonObject);
            }
        });
    }

    /**
     * Fetches the client record for the given JSON parameters and copies it into the form. A null
     * response leaves the form as it was, and a parse failure is only logged.
     */
    public void getDatosCliente(String parametros) {

        AsyncResponse listener = new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {

                    try {

                        ClienteWS cliente = gson.fromJson(output.toString(), ClienteWS.class);
                        // A missing value leaves its field empty.
                        email.setText(cliente.getCorreo());
                        textViewMensaje.setText(cliente.getRazonSocial());
                        telefono.setText(cliente.getCelular());
                        direccion.setText(cliente.getDireccion());
                        ciudad.setText(cliente.getCiudad());
                        // The code line shows the client's id with a fixed prefix.
                        textViewCodigo.setText("Tu codigo: " + cliente.getId());

                    } catch (Exception e) {
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                    }
                }
            }
        };
        MyAsyncTaskPost myAsync = new MyAsyncTaskPost(listener, this);
        myAsync.execute(parametros, Config.WS_GET_DATOS_CLIENTE);
    }

    /**
     * Asks for the subscription state of the id in the parameters and reports it in
     * textViewMensaje. A null response changes nothing.
     */
    public void consultar(String parametros) {
        AsyncResponse listener = new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());
                        JSONObject jsonObject = new JSONObject(output.toString());
                        // The "error" flag chooses the branch. A missing "error", "estado" or
                        // "msg" key throws and ends up in the log below.
                        boolean error = jsonObject.getBoolean("error");
                        if (error) {
                            textViewMensaje.setText(jsonObject.getString("msg"));
                        } else {
                            int estado = jsonObject.getInt("estado");
                            textViewMensaje.setText(jsonObject.getString("msg"));

                            // For an especial 5 user, this fixed text replaces the server's msg.
                            if (usuarioWS.getEspecial() == 5) {
                                textViewMensaje.setText("Suscripcion en proceso de validacion");
                            }
                            // Only estado 1 makes the message visible; other values, and the error
                            // branch, leave visibility as the layout set it. Example:
                            // {"error":false,"estado":1} with a msg, for an especial 5 user, shows
                            // "Suscripcion en proceso de validacion".
                            if (estado == 1)
                                textViewMensaje.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Log.e(Config.TAG, " error al guardar suscripcion " + e.toString());
                    }
                }
            }
        };
        MyAsyncTaskPost myAsync = new MyAsyncTaskPost(listener, context);
        myAsync.execute(parametros, Config.WS_PRIME_SUSCRIPCION_CONSULTA);

    }

    /**
     * Sends the edited profile with the shared Volley queue. Its result arrives only through the
     * listener, which shows a message and, on success, finishes the activity.
     */
    public void updateData(JSONObject pJsonObject) {
        AsyncResponseVolley listener = new AsyncResponseVolley() {
            @Override
            public void processFinish(Object output, boolean error) {
                // On a transport error, or when the server's "error" flag is true, the screen stays
                // open with an error message.
                if (!error) {
                    // On success the listener's output is a JSONObject, which is read for the
                    // server's own "error" flag.
                    JSONObject jsonObject = (JSONObject) output;
                    try {
                        if (!jsonObject.getBoolean("error")) {
                            mostrarMensaje("Datos Actualizados");
                            activity.finish();
                        } else {
                            mostrarMensaje("Ocurrio un error");
                        }
                    } catch (Exception e) {
                        Log.d(Config.TAG, "Se produjo un error al renderizar los productos " + e.toString());
                    }
                } else {
                    mostrarMensaje("Ocurrio un error");
                }
            }
        };
        // Building the request object is the whole of this method's work, and there is no return
        // value to check.
        new RequestPostVolleyServices(listener, Config.WS_ACTUALIZAR_PERFIL, pJsonObject, queue, app);
    }
}
