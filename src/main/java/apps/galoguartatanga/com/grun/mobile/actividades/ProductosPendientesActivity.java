/*
 * Lists the signed-in user's pending products, fetched from a web service. It extends
 * AppCompatActivity directly, so it creates its own context, Gson, SQLite Database and UsuarioWS.
 * onCreate loads the stored user and calls Consultar, which wraps the user id as {"id": ...} and
 * hands the string to Enviar. Enviar posts it and fills the ListView when the reply arrives.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ListView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterProductoPendiente;
import apps.galoguartatanga.com.grun.mobile.db.DatabaseRealm;
import apps.galoguartatanga.com.grun.mobile.interfaces.ProductoPendienteWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.sqlite.Database;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.grun.utils.Vistas;
import apps.galoguartatanga.com.mobilecuador.R;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductosPendientesActivity extends AppCompatActivity {
    ListView mListView;
    Context context;
    DatabaseRealm databaseRealm = new DatabaseRealm();
    Database database;
    Gson gson = new Gson();
    /**
     * Placeholder that onCreate replaces with the user stored in the local database.
     */
    UsuarioWS usuarioWS = new UsuarioWS();
    Vistas vistas = new Vistas();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productos_pendientes);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // context must be set before the Database is built and before any request is sent, since
        // both use it.
        context = this;
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_orange);


        database = new Database(context);
        mListView = (ListView) findViewById(R.id.list);
        usuarioWS = database.getUsuarioWS();

        Consultar();

    }
    public void Consultar() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", usuarioWS.getId());
            // Enviar runs only if building the JSON succeeded. On a JSONException nothing is sent
            // and no message is shown.
            Enviar(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    public void Enviar(String json) {
        AsyncResponse asyncResponse = new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());
                        ProductoPendienteWS[] productoPendienteWSs = gson.fromJson(output.toString(), ProductoPendienteWS[].class);
                        // Arrays.asList wraps the parsed array in a fixed-size list backed by that
                        // array, and this list is what the adapter receives.
                        List<ProductoPendienteWS> productoPendienteWS = Arrays.asList(productoPendienteWSs);

                        AdapterProductoPendiente adapterProductoPendiente = new AdapterProductoPendiente(productoPendienteWS, context);
                        mListView.setAdapter(adapterProductoPendiente);


                    } catch (Exception e) {
                        // A null output is ignored silently, but a parse or adapter failure shows
                        // a toast and logs the exception.
                        vistas.ShowToast(context, "Se produjo un error al intentar Descargar clientes");
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                    }

                }
            }
        };


        // This activity is passed as the task's context, and the reply is delivered to
        // processFinish above.
        MyAsyncTaskPost myAsyncTask = new MyAsyncTaskPost(asyncResponse, this);
        myAsyncTask.execute(json, Config.WS_PRODUCTO_PENDIENTE);

    }
}
