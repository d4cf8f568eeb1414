/*
 * Registration screen: it reads client data from six bound fields, checks it, and posts it to the
 * registration endpoint. gson, context, usuarioWS and prefEditor come from BaseActivity. A server
 * error opens the login screen. A success code creates a local demo user when no user is loaded,
 * then opens the start screen. Both paths finish this activity.
 */
package apps.galoguartatanga.com.grun.mobile.prime.registro;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.StartActivity;
import apps.galoguartatanga.com.grun.mobile.interfaces.ClienteWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.mobile.prime.LoginIngresoActivity;
import apps.galoguartatanga.com.grun.sqlite.Database;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistroActivity extends BaseActivity {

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

    /**
     * One instance is reused on every button press, and each press overwrites all five fields.
     */
    ClienteWS clienteWS = new ClienteWS();
    Database database = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro);
        ButterKnife.bind(this);
        // The database must exist before a server reply arrives, because the success path writes
        // the new user into it.
        database = new Database(this);


        continuarAPago.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guardar();
            }
        });
    }

    void guardar() {

        clienteWS.setCedula(cedula.getText().toString());
        clienteWS.setRazonSocial(razonSocial.getText().toString());
        clienteWS.setCelular(celular.getText().toString());
        clienteWS.setCorreo(correo.getText().toString());
        clienteWS.setDireccion(direcion.getText().toString());

        // Checks run in order and only the first failure is shown. The id must be 10 or 13
        // characters long, so a 12-character entry is rejected.
        if ((clienteWS.getCedula().length()!= 10) && (clienteWS.getCedula().length() != 13) ){
            mostrarMensaje("Cedula o Ruc incorrecto");
        }else if(clienteWS.getCorreo().length()<3 || !clienteWS.getCorreo().contains("@")){
            mostrarMensaje("Correo invalido");
        }else if(clienteWS.getDireccion().length()<6){
            mostrarMensaje("Direccion incorrecta");
        }else{

            // Razon social is upper-cased before sending and before it is reused as the local
            // user's name.
            clienteWS.setRazonSocial(clienteWS.getRazonSocial().toUpperCase());
            JSONObject params = new JSONObject();
            try {
                // The client is sent as a JSON string inside the "cliente" field, not as a nested
                // object, giving a body like {"cliente":"{\"cedula\":...}"}.
                params.put("cliente",gson.toJson(clienteWS));
                GuardarRegistro(params.toString());

            } catch (JSONException e) {
                System.out.println(e.toString());
            }
        }

    }


    /**
     * Posts the body to Config.WS_REGISTRO_USUARIO_PRIME in the background and handles the reply
     * in processFinish. A null reply does nothing.
     */
    public void GuardarRegistro(final String params){
        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object result) {
                if (result != null) {
                    try {
                        Log.i(Config.TAG,"RESPONSE--> "+result.toString());
                        JSONObject mainObject = new JSONObject(result.toString());
                        try {
                            // The inner try catches a reply that lacks "error", "msg", "codigo" or
                            // "id", shows a generic message and stays on this screen.
                            if (mainObject.getBoolean("error")){
                                mostrarMensaje(mainObject.getString("msg"));
                                Intent intent = new Intent(context, LoginIngresoActivity.class);
                                startActivity(intent);
                                finish();

                            }else if( mainObject.getInt("codigo") == 1 ){
                                // registrado de manera correcta

                                if (usuarioWS == null){
                                    // A local user is created only when none is loaded. It takes
                                    // the server's id, username "0", especial 5, and the
                                    // upper-cased razon social as its name.
                                    UsuarioWS nuevoUsuario = new UsuarioWS();
                                    nuevoUsuario.setId(mainObject.getInt("id"));
                                    nuevoUsuario.setUsername("0");
                                    nuevoUsuario.setEspecial(5);
                                    nuevoUsuario.setNombre(clienteWS.getRazonSocial());
                                    database.insertUsuarioWS(nuevoUsuario);
                                    // commit writes the demo flag synchronously, so it is stored
                                    // before StartActivity starts.
                                    prefEditor.putBoolean("demo",true);
                                    prefEditor.commit();
                                }
                                Intent intent = new Intent(context, StartActivity.class);
                                intent.putExtra("demo",true);
                                startActivity(intent);
                                finish();

                            }
                        }catch (Exception e){
                            mostrarMensaje("Ocurrio un error");
                            System.out.println(e.toString());
                        }

                    } catch (Exception e) {
                        Log.e(Config.TAG, "error al consultar suscripcion  " + e.toString());
                    }
                }
            }
        },context).execute(params,Config.WS_REGISTRO_USUARIO_PRIME);

    }

}
