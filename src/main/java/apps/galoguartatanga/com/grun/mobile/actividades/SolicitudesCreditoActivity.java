/*
 * Loads the user's records from a server endpoint and lists them, one text row each, in a plain
 * ListView. onCreate posts the user's id to url and, on a reply without error, hands the data
 * array to mostrar; a reply flagged as error shows only its msg.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

/**
 * The credit applications that the user has sent: applicant, product instalments and state. A
 * list of the user's records from the server, which MisSuscripcionesVendidasActivity shares.
 */
public class SolicitudesCreditoActivity extends BaseActivity {

    protected ListView listview;
    /** The screen's title and the endpoint that lists the user's records. */
    protected String titulo = "Solicitudes de crédito";
    /**
     * onCreate reads both fields once, so a subclass must assign them before that, for example in
     * its own field initializers.
     */
    protected String url = Config.WS_LISTA_SOLICITUD_RETAIL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_detalle_puntos layout, which must hold both toolbar and listview.
        setContentView(R.layout.activity_detalle_puntos);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(titulo);
        listview = (ListView) findViewById(R.id.listview);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", usuarioWS.getId());
        } catch (JSONException e) {
            Log.d(Config.TAG, e.toString());
        }
        enviar(jsonObject.toString(), url, new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                try {
                    JSONObject respuesta = new JSONObject(output.toString());
                    // When error is true the list is left without an adapter.
                    if (respuesta.getBoolean("error")) {
                        mostrarMensaje(respuesta.getString("msg"));
                        return;
                    }
                    mostrar(respuesta.getJSONArray("data"));
                } catch (JSONException e) {
                    Log.e(Config.TAG, "Respuesta no valida " + e.toString());
                }
            }
        });
    }

    /** One row per application. */
    protected void mostrar(JSONArray solicitudes) throws JSONException {
        // Row example: nombre N, cedula C, meses 12, valorCuota 25.5 and estado E give 'N  C' and
        // then, on a new line, '12 cuotas de $25.5  E'; getDouble means a fee of 25 prints as
        // 25.0. An empty array still sets an adapter, with no rows.
        List<String> filas = new ArrayList<>();
        for (int i = 0; i < solicitudes.length(); i++) {
            // A record missing any of the five keys throws, and the catch in processFinish logs
            // it; the adapter is set only after the loop, so then no rows are shown at all.
            JSONObject solicitud = solicitudes.getJSONObject(i);
            filas.add(solicitud.getString("nombre") + "  " + solicitud.getString("cedula")
                    + "\n" + solicitud.getInt("meses") + " cuotas de $" + solicitud.getDouble("valorCuota")
                    + "  " + solicitud.getString("estado"));
        }
        listview.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, filas));
    }
}
