/*
 * Signs a user in against the login endpoint and sets up the session that the other screens use.
 * Ingresar checks the two fields and posts them through BaseActivity.enviar. On a reply without
 * "error" it stores the user, writes the preferences, sends the push token and hands over to
 * MenuActivity. The other handlers only open screens, and VerProductos opens the catalogue without
 * a login.
 */
package apps.galoguartatanga.com.grun;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONException;
import org.json.JSONObject;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.MenuActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.MenuProductoActivity;
import apps.galoguartatanga.com.grun.mobile.htplus.RegistroHTPlusActivity;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.mobile.prime.registro.RegistroActivity;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

/**
 * Login with user and password. On success the user replaces the stored one, the "prefs" values
 * that the screens read (subperfil, online) are written, the push token is sent and MenuActivity
 * opens. Also the way to the registration screens and to the catalogue as a visitor.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Both fields are looked up in onCreate, and the click handlers below read them.
     */
    EditText usuario, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        usuario = (EditText) findViewById(R.id.usuario);
        password = (EditText) findViewById(R.id.password);
    }

    public void Ingresar(View view) {
        // The user name is trimmed before the empty check but the password is not, so a password
        // of only spaces passes and is sent as typed.
        if (usuario.getText().toString().trim().isEmpty() || password.getText().toString().isEmpty()) {
            mostrarMensaje("Ingrese su usuario y contraseña");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("usuario", usuario.getText().toString().trim());
            jsonObject.put("password", password.getText().toString());
        } catch (JSONException e) {
            Log.d(Config.TAG, e.toString());
        }
        // enviar shows the connection message instead of calling back when there is no reply, so
        // processFinish here only sees a reply body.
        enviar(jsonObject.toString(), Config.WS_LOGIN, new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                try {
                    JSONObject respuesta = new JSONObject(output.toString());
                    // A reply with "error" true stops here with the server's "msg". A reply
                    // without an "error" key throws JSONException and ends in the catch below.
                    if (respuesta.getBoolean("error")) {
                        mostrarMensaje(respuesta.getString("msg"));
                        return;
                    }
                    UsuarioWS usuarioLogin = gson.fromJson(output.toString(), UsuarioWS.class);
                    // Delete before insert, so the store keeps a single user: the one that the
                    // next screen's BaseActivity.onCreate loads as usuarioWS.
                    database.deleteUsuarioWS();
                    database.insertUsuarioWS(usuarioLogin);
                    prefEditor.putInt("subperfil", respuesta.getInt("subperfil"));
                    prefEditor.putBoolean("online", respuesta.getBoolean("online"));
                    // commit writes synchronously, so "subperfil" and "online" are in place before
                    // MenuActivity starts.
                    prefEditor.commit();
                    // The token is sent without waiting for its reply. The menu opens at once, and
                    // finish takes the login off the back stack.
                    enviarToken(usuarioLogin.getId());
                    startActivity(new Intent(context, MenuActivity.class));
                    finish();
                } catch (JSONException e) {
                    Log.d(Config.TAG, "Respuesta de login no valida " + e.toString());
                    mostrarMensaje("Lo sentimos, no se pudo conectar al servidor");
                }
            }
        });
    }

    /**
     * Sends the push token of this device for the user who logged in.
     */
    private void enviarToken(int idUsuario) {
        JSONObject data = new JSONObject();
        try {
            data.put("mensaje", FirebaseInstanceId.getInstance().getToken());
            data.put("id", idUsuario);
        } catch (JSONException e) {
            Log.d(Config.TAG, e.toString());
        }
        // This uses MyAsyncTaskPost directly instead of enviar, so a failed token call shows no
        // message and its reply, or null, is only logged.
        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                Log.i(Config.TAG, "TOKEN--> " + output);
            }
        }, this).execute(data.toString(), Config.ACTUALIZAR_TOKEN);
    }

    public void Registrarse(View view) {
        startActivity(new Intent(context, RegistroActivity.class));
    }

    public void RegistrarseHTPlus(View view) {
        startActivity(new Intent(context, RegistroHTPlusActivity.class));
    }

    public void VerProductos(View view) {
        Intent intent = new Intent(context, MenuProductoActivity.class);
        // Marks the catalogue as opened by a visitor who has not gone through Ingresar.
        intent.putExtra("visitante", true);
        startActivity(intent);
    }
}
