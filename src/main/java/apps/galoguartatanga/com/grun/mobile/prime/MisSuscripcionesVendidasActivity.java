package apps.galoguartatanga.com.grun.mobile.prime;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ListView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.grun.mobile.prime.adapter.AdapterClienteMECompras;
import apps.galoguartatanga.com.grun.mobile.prime.ws.SuscripcionWS;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

/**
 * The subscriptions that the user has sold, with their payment form and state.
 */
public class MisSuscripcionesVendidasActivity extends BaseActivity {

    ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_puntos);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Mis suscripciones vendidas");
        listview = (ListView) findViewById(R.id.listview);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", usuarioWS.getId());
        } catch (JSONException e) {
            Log.d(Config.TAG, e.toString());
        }
        enviar(jsonObject.toString(), Config.LISTA_SUSCRIPCION_BY_USUARIO, new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                try {
                    JSONObject respuesta = new JSONObject(output.toString());
                    if (respuesta.getBoolean("error")) {
                        mostrarMensaje(respuesta.getString("msg"));
                        return;
                    }
                    SuscripcionWS[] suscripciones = gson.fromJson(respuesta.get("data").toString(), SuscripcionWS[].class);
                    listview.setAdapter(new AdapterClienteMECompras(Arrays.asList(suscripciones), context));
                } catch (JSONException e) {
                    Log.e(Config.TAG, "Respuesta no valida " + e.toString());
                }
            }
        });
    }
}
