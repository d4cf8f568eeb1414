/*
 * Lists the reward points of the current user. onCreate sets up a toolbar with up navigation,
 * binds the list and posts {"id": user id} to Config.WS_GET_PUNTOS_BY_CLIENTE. The reply is an
 * object whose boolean "error" gates a "data" array of RecompensaPuntosSerializable, which
 * AdapterDetallePuntos renders.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ListView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterDetallePuntos;
import apps.galoguartatanga.com.grun.mobile.ws.RecompensaPuntosSerializable;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DetallePuntosActivity extends BaseActivity {


    @BindView(R.id.listview)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_puntos);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title and back arrow take the accent color and an orange arrow drawable.
        // getSupportActionBar returns the toolbar's bar only after the setSupportActionBar call
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_orange);
        // Must precede the request, because the reply handler writes to listView.
        ButterKnife.bind(this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", usuarioWS.getId());
            getDatosCliente(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void getDatosCliente(String params) {

        MyAsyncTaskPost myAsyncTask = new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {
                        JSONObject jsonObjectdatos = new JSONObject(output.toString());
                        // When the server reports "error": true, nothing is shown and no message
                        // appears; only exceptions reach the user.
                        if (!jsonObjectdatos.getBoolean("error")) {
                            // A missing "error" or "data" key throws JSONException, which the
                            // catch below reports.
                            List<RecompensaPuntosSerializable> data = Arrays.asList(gson.fromJson(jsonObjectdatos.get("data").toString(), RecompensaPuntosSerializable[].class));
                            AdapterDetallePuntos adapter = new AdapterDetallePuntos(data, context);
                            listView.setAdapter(adapter);
                        }
                    } catch (Exception e) {
                        mostrarMensaje("Ocurrio un error");
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                    }
                }
            }
        }, this);
        // The JSON body and the endpoint constant are the two arguments MyAsyncTaskPost runs with,
        // and the reply comes back through processFinish above.
        myAsyncTask.execute(params, Config.WS_GET_PUNTOS_BY_CLIENTE);
    }
}
