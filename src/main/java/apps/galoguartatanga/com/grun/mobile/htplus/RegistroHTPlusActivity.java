/*
 * Shows a sign-up form, checks the entered values and submits them to the registration web
 * service. Tapping the continue button runs guardar, which copies the fields into a ClienteWS. It
 * stops at the first failed check with a message, and otherwise builds a JSON body for
 * GuardarRegistro. That method posts the body with MyAsyncTaskPost; its callback either shows the
 * server's error text or opens the login screen and closes this one.
 */
package apps.galoguartatanga.com.grun.mobile.htplus;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.grun.mobile.interfaces.ClienteWS;
import apps.galoguartatanga.com.grun.mobile.prime.LoginIngresoActivity;
import apps.galoguartatanga.com.grun.sqlite.Database;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistroHTPlusActivity extends BaseActivity {

    @BindView(R.id.continuarAPago)
    Button continuarAPago;

    @BindView(R.id.et_razon)
    EditText razonSocial;
    @BindView(R.id.et_cedula_ruc)
    EditText cedula;
    @BindView(R.id.et_cel)
    EditText celular;
    @BindView(R.id.et_correo)
    EditText correo;
    @BindView(R.id.et_direccion_local)
    EditText direcion;
    @BindView(R.id.et_password)
    EditText password;

    // cliente WS
    ClienteWS  clienteWS = new ClienteWS();

    Database database=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro);

        ButterKnife.bind(this);
        // The field is shown because guardar rejects the form unless it holds at least six
        // characters.
        password.setVisibility(View.VISIBLE);
        database = new Database(this);

        continuarAPago.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guardar();
            }
        });
    }

    /**
     * Checks run in order, and the first failure shows its message and returns without sending
     * anything.
     */
    void guardar(){

        clienteWS.setCedula(cedula.getText().toString());
        clienteWS.setRazonSocial(razonSocial.getText().toString());
        clienteWS.setCelular(celular.getText().toString());
        clienteWS.setCorreo(correo.getText().toString());
        clienteWS.setDireccion(direcion.getText().toString());

        // validaciones
        if(clienteWS.getCedula().length() != 10  && clienteWS.getCedula().length() != 13 ){
            mostrarMensaje("Cedula o Ruc incorrecto");
            return;
        }

        // Requires at least three characters and an @ anywhere, so "a@b" passes.
        if(clienteWS.getCorreo().length() < 3 || !clienteWS.getCorreo().contains("@") ){
            mostrarMensaje("Correo invalido");
            return;
        }

        if(clienteWS.getDireccion().length() < 6){
            mostrarMensaje("Direccion incorrecta");
            return;
        }

        // The password is read straight from its field because clienteWS has no place for it.
        if(password.getText().length() < 6){
            mostrarMensaje("Contraseña invalida");
            return;
        }

        // The business name is uppercased and also sent as the name. For example, "tienda sol"
        // goes out as "TIENDA SOL".
        clienteWS.setRazonSocial(  clienteWS.getRazonSocial().toUpperCase() );
        clienteWS.setNombre(clienteWS.getRazonSocial());

        JSONObject data = new JSONObject();

        try {
            data.put("nombre", clienteWS.getNombre());
            data.put("cedula", clienteWS.getCedula());
            data.put("celular", clienteWS.getCelular());
            data.put("correo", clienteWS.getCorreo());
            data.put("password", password.getText().toString());
            data.put("direccion", clienteWS.getDireccion());
            data.put("ciudad", clienteWS.getCiudad());

            // Sending happens inside the try, so a JSONException from put stops the request and is
            // only printed.
            GuardarRegistro(data.toString());

        } catch (JSONException err){
            System.out.println(err.toString());
        }

    }

    /**
     * Passes the JSON text and Config.WS_REGISTRO_HTPLUS to MyAsyncTaskPost, and the reply arrives
     * in processFinish.
     */
    public void GuardarRegistro(final String json) {

        MyAsyncTaskPost myAsync = new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object response) {

                // A null reply is ignored without telling the user.
                if ( response != null ){
                    try {

                        Log.i(Config.TAG, "RESPONSE--> " + response.toString());
                        JSONObject jsonObject = new JSONObject(response.toString());

                        try {

                            // The reply must be a JSON object with a boolean "error". When it is
                            // true, "msg" is shown and the form stays open for correction.
                            if ( jsonObject.getBoolean("error")) {
                                mostrarMensaje(jsonObject.getString("msg"));
                            }
                            else {

                                // On success, the login screen starts and finish() removes this
                                // form, so Back does not return to it.
                                Intent intent = new Intent(context, LoginIngresoActivity.class);
                                startActivity(intent);

                                mostrarMensaje("Registro completo ! Se validara tu correo electronico");
                                finish();

                            }


                        } catch (Exception err) {
                            // Reached when "error" or "msg" is missing or has the wrong type.
                            mostrarMensaje("Ocurrio un error");
                            System.out.println("error registroHTplus =>  "+err.toString());
                        }

                    } catch (Exception err) {
                        mostrarMensaje("Ocurrio un error");
                        Log.e(Config.TAG, "error al consultar suscripcion  " + err.toString());
                    }
                }
            }
        }, context);
        myAsync.execute(json, Config.WS_REGISTRO_HTPLUS);
    }
}
