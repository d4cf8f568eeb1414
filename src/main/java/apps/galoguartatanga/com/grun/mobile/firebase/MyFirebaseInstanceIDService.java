/*
 * Sends the device's refreshed Firebase messaging token to the backend together with the stored
 * user's id. When Firebase reports a new token, onTokenRefresh reads the locally stored user. Only
 * if there is one does sendRegistrationToServer pack the token and id into JSON and hand it to
 * actualizarToken, which POSTs it off the main thread. Nothing is retried, and the server's reply
 * is never read.
 */
package apps.galoguartatanga.com.grun.mobile.firebase;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.sqlite.Database;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.grun.utils.Vistas;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.gson.Gson;

import java.net.URI;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseIIDService";

    Context context;
    Database database;
    UsuarioWS usuarioWS;
    Vistas vistas=new Vistas();

    Gson gson=new Gson();

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token bb: " + refreshedToken);

        // The service itself serves as the Context used to open the local database.
        context = this;

        database = new Database(context);

        usuarioWS = database.getUsuarioWS();

        // With no stored user there is no id to pair with the token, so nothing is sent.
        if(usuarioWS != null){
            sendRegistrationToServer(refreshedToken);
        }

    }

    /**
     * Builds a body like {"mensaje": token, "id": user id}. If put throws, the exception is only
     * printed and the partly filled object is still sent.
     */
    private void sendRegistrationToServer(String token) {
        JSONObject data = new JSONObject();

        try {
            data.put("mensaje", token);
            data.put("id", usuarioWS.getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        actualizarToken(data.toString());
    }

    /**
     * Android forbids network I/O on the main thread, so the POST runs in an AsyncTask's
     * doInBackground.
     */
    public void actualizarToken(final String json) {
        // enviar el token al servidor
        AsyncTask<Void, Void, Void> tarea = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {

                try {
                    DefaultHttpClient httpClient = new DefaultHttpClient();

                    HttpPost post = new HttpPost();
                    // seteamos todas las cabeceras
                    post.setHeader("Content-type", "application/json;charset=utf-8");
                    post.setHeader("Accept", "application/json");

                    // url de destino
                    URI uri = new URI(Config.ACTUALIZAR_TOKEN);
                    post.setURI(uri);

                    // data
                    StringEntity cuerpo = new StringEntity(json, "UTF-8");
                    cuerpo.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json;charset=utf-8"));
                    cuerpo.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/x-www-form-urlencoded;charset=utf-8"));

                    post.setEntity(cuerpo);

                    // ejecutamos
                    httpClient.execute(post);

                } catch (Exception ex) {
                    // Any failure, such as a malformed Config.ACTUALIZAR_TOKEN URI or no
                    // connection, is only logged, and the caller is never told.
                    Log.d(Config.TAG, "ERROR CATCH: " + ex.toString());
                }

                return null;
            }

            // Nothing is done with the outcome once the background work ends.
            @Override
            protected void onPostExecute(Void u) {
            }
        };
        tarea.execute();
    }
}
