/*
 * Collects a new client's data from six text fields, checks that the name and the id number are
 * not blank, and posts the client with the user's id to the save endpoint through the inherited
 * enviar call. The server's reply decides the outcome: its msg is shown, and the screen closes
 * only when the reply reports no error.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import org.json.JSONException;
import org.json.JSONObject;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.mobile.interfaces.ClienteWS;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

/**
 * Form of a new client of the user; name and id number are required. The client is saved on the
 * server and the screen closes.
 */
public class NuevoClienteActivity extends BaseActivity {

    /**
     * Filled in onCreate, so GuardarCliente must not run before the layout is set.
     */
    EditText razonSocial, cedula, direccion, celular, correo, ciudad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nuevo_cliente);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        razonSocial = (EditText) findViewById(R.id.razonSocial);
        cedula = (EditText) findViewById(R.id.cedula);
        direccion = (EditText) findViewById(R.id.direccion);
        celular = (EditText) findViewById(R.id.celular);
        correo = (EditText) findViewById(R.id.correo);
        ciudad = (EditText) findViewById(R.id.ciudad);
    }

    /**
     * Public, with a single View argument, which is the shape Android needs for a click handler
     * declared in a layout.
     */
    public void GuardarCliente(View view) {
        // Blank checks use trimmed text, so a name of only spaces is rejected and the method
        // returns before any request is built.
        if (razonSocial.getText().toString().trim().isEmpty()) {
            mostrarMensaje("Ingrese el nombre o razon social");
            return;
        }
        if (cedula.getText().toString().trim().isEmpty()) {
            mostrarMensaje("Ingrese la cedula o RUC");
            return;
        }
        ClienteWS clienteWS = new ClienteWS();
        clienteWS.setRazonSocial(razonSocial.getText().toString().trim());
        clienteWS.setCedula(cedula.getText().toString().trim());
        // Address, phone, email and city are optional and go out untrimmed, possibly empty.
        clienteWS.setDireccion(direccion.getText().toString());
        clienteWS.setCelular(celular.getText().toString());
        clienteWS.setCorreo(correo.getText().toString());
        clienteWS.setCiudad(ciudad.getText().toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", usuarioWS.getId());
            // The client goes into the body as a JSON string, not as a nested object, because
            // gson.toJson returns text.
            jsonObject.put("cliente", gson.toJson(clienteWS));
        } catch (JSONException e) {
            Log.d(Config.TAG, e.toString());
        }
        enviar(jsonObject.toString(), Config.GUARDAR_CLIENTE, new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                try {
                    JSONObject respuesta = new JSONObject(output.toString());
                    mostrarMensaje(respuesta.getString("msg"));
                    if (!respuesta.getBoolean("error")) {
                        finish();
                    }
                } catch (JSONException e) {
                    Log.e(Config.TAG, "Respuesta no valida " + e.toString());
                }
            }
        });
    }
}
