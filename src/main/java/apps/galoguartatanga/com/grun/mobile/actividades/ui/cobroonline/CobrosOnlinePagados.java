/*
 * Lists the current user's online payments. onCreate sets up the layout and toolbar and binds the
 * list view. It then builds a JSON body with the id from usuarioWS and hands it to consultarPagos,
 * which posts it to Config.CONSULTAR_COBRO_ONLINE in the background. The reply callback fills the
 * list when the reply's error flag is false and shows a message otherwise.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.cobroonline;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ListView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.grun.mobile.bancos.AdapterCobroOnline;
import apps.galoguartatanga.com.grun.mobile.db.CobroOnline;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CobrosOnlinePagados extends BaseActivity {

    @BindView(R.id.listview)
    ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cobros_online_pagados);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must follow setContentView so that listview is found before the response arrives.
        ButterKnife.bind(this);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", usuarioWS.getId());
            consultarPagos(jsonObject.toString());
        } catch (JSONException e) {
            // If put fails, the request is never sent, and the list stays empty with no message
            // shown.
            e.printStackTrace();
        }
    }

    public void consultarPagos(final String json){
        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object result) {
                // A null result is ignored silently, and neither the list nor a message appears.
                if(result != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + result.toString());
                        JSONObject resultJSON = new JSONObject(result.toString());
                        // The reply must be an object with a boolean "error". For example,
                        // {"error":false,"data":[...]} fills the list, while a missing key throws
                        // and is handled by the catch below.
                        if (!resultJSON.getBoolean("error")) {
                            CobroOnline[] cobroOnlines = gson.fromJson(resultJSON.get("data").toString(), CobroOnline[].class);
                            // Arrays.asList gives a fixed-size list backed by the parsed array.
                            List<CobroOnline> listCobroOnline = Arrays.asList(cobroOnlines);

                            AdapterCobroOnline adapterview = new AdapterCobroOnline(listCobroOnline, context);
                            listview.setAdapter(adapterview);
                        } else {
                            mostrarMensaje("No se pudo consultar tus pagos, intentalo mas tarde ! ");
                        }
                    } catch (Exception e) {
                        mostrarMensaje("No se pudo consultar tus pagos, intentalo mas tarde ! ");
                        Log.e(Config.TAG, "Lo sentimos, no se pudo conectar al servidor " + e.toString());
                    }
                }
            }
        }, this).execute(json, Config.CONSULTAR_COBRO_ONLINE);
    }

}
