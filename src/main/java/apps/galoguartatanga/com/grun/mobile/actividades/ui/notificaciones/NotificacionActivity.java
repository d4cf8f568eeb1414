/*
 * Loads the current user's notifications from a web service and lists them, or shows a centred
 * message when there are none. onCreate binds the views, wraps the user id in a JSON body and
 * calls getNotificaciones. Its callback later parses the data array with Gson and fills the list
 * through AdapterNotificacion. The callback relies on scroll and listView having been bound in
 * onCreate.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.notificaciones;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.notificaciones.adapters.AdapterNotificacion;
import apps.galoguartatanga.com.grun.services.AsyncResponseVolley;
import apps.galoguartatanga.com.grun.services.RequestPostVolleyServices;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificacionActivity extends BaseActivity {

    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.listView)
    ListView   listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificacion);
        // Binding comes before the request so that the views exist when the response arrives.
        ButterKnife.bind(this);
        JSONObject jsonsend = new JSONObject();
        try {
            // If building the body throws, the request is never sent and the screen stays empty.
            jsonsend.put("id", usuarioWS.getId());
            getNotificaciones(jsonsend);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getNotificaciones(JSONObject jsonObject) {
        // The request is sent by the constructor itself.
        new RequestPostVolleyServices(new AsyncResponseVolley() {
            @Override
            public void processFinish(Object output, boolean error) {

                // error marks a failed request; on success, output holds the JSON response.
                if (!error) {
                    JSONObject jsonResponse = (JSONObject) output;
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + jsonResponse.toString());
                        List<Notificacion> notificacions = new ArrayList<>();
                        // Reads the data field with the inherited Gson; a missing field throws and
                        // is caught below, which logs it and leaves the screen unchanged.
                        Notificacion[]     responses     = gson.fromJson(jsonResponse.get("data").toString(), Notificacion[].class);
                        // Gson yields null when data is JSON null; the empty list is then kept and
                        // the no-notifications message is shown.
                        if (responses != null) {
                            notificacions = Arrays.asList(responses);
                        }
                        if (notificacions.size() > 0) {
                            AdapterNotificacion adapterNotificacion = new AdapterNotificacion(notificacions, context);
                            listView.setAdapter(adapterNotificacion);
                        } else {
                            // The ScrollView holds a single child, so the list has to be removed
                            // before the message can be added.
                            scroll.removeAllViews();
                            TextView textView = new TextView(context);
                            textView.setText("NO TIENES NOTIFICACIONES");
                            textView.setGravity(Gravity.CENTER_HORIZONTAL);
                            scroll.addView(textView);
                        }
                    } catch (Exception ex) {
                        Log.d(Config.TAG, "Se produjo un error al renderizar los productos " + ex.toString());
                    }
                } else {
                    System.out.println(error);
                    // A failed request shows a generic message rather than the empty-state text.
                    mostrarMensaje("Ocurrio un error");
                }
            }
        }, Config.WS_NOTIFICACIONES, jsonObject, queue, app);
    }
}
