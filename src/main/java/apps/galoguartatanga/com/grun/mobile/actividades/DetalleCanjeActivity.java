/*
 * Shows the current user's point redemptions: onCreate builds the JSON body {"id": user id}, and
 * getCanjes posts it to Config.WS_GET_CANJES through MyAsyncTaskPost. When the reply arrives,
 * processFinish parses it as a JSON array of CanjePuntosRecompensa and fills the bound list view
 * with an AdapterCanjes. A parse failure shows a message and logs it, and a null reply leaves the
 * list empty.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ListView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.actividades.canjes.AdapterCanjes;
import apps.galoguartatanga.com.grun.mobile.actividades.canjes.CanjePuntosRecompensa;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DetalleCanjeActivity extends BaseActivity {


    @BindView(R.id.listView)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_canje);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Binding must follow setContentView, which creates the list view, and must come before
        // the request, because the reply callback writes to listView.
        ButterKnife.bind(this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", usuarioWS.getId());
            getCanjes(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    public void getCanjes(String params) {

        MyAsyncTaskPost myAsyncTask = new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());
                        // The reply must be a top-level JSON array; an object or malformed text
                        // makes Gson throw, which lands in the catch below. Arrays.asList wraps
                        // the parsed array as a fixed-size list.
                        List<CanjePuntosRecompensa> data = Arrays.asList(gson.fromJson(output.toString(), CanjePuntosRecompensa[].class));
                        AdapterCanjes adapter = new AdapterCanjes(data, context);
                        listView.setAdapter(adapter);
                    } catch (Exception e) {
                        mostrarMensaje("Ocurrio un error");
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                    }
                }
            }
        }, context);
        myAsyncTask.execute(params, Config.WS_GET_CANJES);
    }

}
