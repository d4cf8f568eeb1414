package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.db.DatabaseRealm;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.services.AplicationSingleton;
import apps.galoguartatanga.com.grun.sqlite.Database;
import apps.galoguartatanga.com.grun.utils.AppUtils;
import apps.galoguartatanga.com.grun.utils.Vistas;
import io.realm.Realm;

/**
 * Base of the app's screens: the logged-in user (null for a visitor), the SQLite and Realm
 * stores, the "prefs" preferences, the request queue and the message helper, all ready before
 * the subclass's onCreate code runs.
 */
public class BaseActivity extends AppCompatActivity {

    public Context context;
    public UsuarioWS usuarioWS;
    public Database database;
    public DatabaseRealm databaseRealm;
    public Realm realm;
    public Gson gson;
    public RequestQueue queue;
    public AplicationSingleton app;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor prefEditor;
    public Vistas vistas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first; mostrarMensaje and the subclasses use it.
        context = this;
        database = new Database(this);
        // Read once per screen. A user stored later is seen only by screens created afterwards.
        usuarioWS = database.getUsuarioWS();
        databaseRealm = new DatabaseRealm();
        realm = Realm.getDefaultInstance();
        gson = new Gson();
        app = (AplicationSingleton) getApplication();
        queue = app.getmRequestQueue();
        // Every screen opens the same "prefs" file, so the values LoginActivity writes are seen
        // everywhere.
        sharedPreferences = getSharedPreferences("prefs", MODE_PRIVATE);
        // One editor per screen; what is put on it is saved only on commit or apply.
        prefEditor = sharedPreferences.edit();
        vistas = new Vistas();
    }

    /**
     * The Up arrow of the toolbar goes back to the screen before.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void mostrarMensaje(String mensaje) {
        vistas.ShowToast(context, mensaje);
    }

    /**
     * Rounds half up; for example 2.345 with two decimals gives 2.35.
     */
    public static double redondearDecimales(double valorInicial, int numeroDecimales) {
        // valueOf starts from the double's shortest decimal text. That is why 2.345 gives 2.35 and
        // not 2.34, as the binary value would.
        return BigDecimal.valueOf(valorInicial).setScale(numeroDecimales, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * The first letter in upper case and the rest in lower case: "aNA" gives "Ana".
     */
    public String capitalizeText(String texto) {
        if (texto == null || texto.isEmpty()) {
            return texto;
        }
        // Case is changed with the device's default locale.
        return texto.substring(0, 1).toUpperCase() + texto.substring(1).toLowerCase();
    }

    /**
     * The current time in milliseconds, used to make transaction codes unique.
     */
    public String getTime() {
        // Two calls within the same millisecond return the same text.
        return String.valueOf(System.currentTimeMillis());
    }

    public String getFecha() {
        // Day first and a 24-hour clock, in the device's locale.
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Posts json to url; the reply goes to respuesta, and no reply shows the connection message.
     */
    public void enviar(String json, String url, final AsyncResponse respuesta) {
        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                // Null stands for no connection, a timeout or an error status. The caller's
                // respuesta only ever receives a reply.
                if (output == null) {
                    mostrarMensaje("Lo sentimos, no se pudo conectar al servidor");
                } else {
                    respuesta.processFinish(output);
                }
            }
        }, this).execute(json, url);
    }

    public void clearCache() {
        AppUtils.deleteCache(this);
    }
}
