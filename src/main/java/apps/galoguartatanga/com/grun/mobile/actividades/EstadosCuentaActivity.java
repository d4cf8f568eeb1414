/*
 * Fetches the logged-in user's account statements from the server and lists them. onCreate wraps
 * the user id from the inherited usuarioWS in a JSON body and hands it to getEstadosCuenta.
 * getEstadosCuenta posts that body through MyAsyncTaskPost to Config.GET_ESTADOS_CUENTA. Its
 * callback expects an envelope whose "code" is "OK" and whose "data" holds an array, which Gson
 * turns into ArchivosLocalCliente items for the list. Every other outcome ends in a toast.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.estadoscuenta.AdapterArchivosLocalCliente;
import apps.galoguartatanga.com.grun.mobile.estadoscuenta.ArchivosLocalCliente;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EstadosCuentaActivity extends BaseActivity {

    @BindView(R.id.listview)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estados_cuenta);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding runs after setContentView, so listView exists in the layout. It also runs before
        // the request starts, so the callback finds the list already bound.
        ButterKnife.bind(this);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", usuarioWS.getId());
            getEstadosCuenta(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getEstadosCuenta(final JSONObject jsonObject) {

        System.out.print(jsonObject);
        MyAsyncTaskPost task = new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object respuesta) {

                if (respuesta != null) {

                    try {

                        System.out.println(respuesta.toString());
                        JSONObject jsonObject = new JSONObject(respuesta.toString());

                        // compareTo(...) == 0 demands the exact text "OK". A reply without a
                        // "code" key throws JSONException, which lands in the catch below.
                        if (jsonObject.getString("code").compareTo("OK") == 0) {
                            ArchivosLocalCliente[] estadosCuenta =
                                    gson.fromJson(jsonObject.getString("data"), ArchivosLocalCliente[].class);

                            // Gson returns null when the data text is empty or "null", and that
                            // gives the no-results toast. An empty array "[]" instead yields an
                            // empty list with no toast.
                            if (estadosCuenta != null) {
                                List lista = Arrays.asList(estadosCuenta);
                                AdapterArchivosLocalCliente miAdapter = new AdapterArchivosLocalCliente(lista, context);
                                listView.setAdapter(miAdapter);
                            } else {
                                vistas.ShowToast(context, "No se encontraron resultados");
                            }

                        } else {
                            vistas.ShowToast(context, "Se produjo un error al consultar  estados de cuenta");
                        }


                    } catch (Exception ex) {
                        vistas.ShowToast(context, "Se produjo un error al intentar Descargar estados de cuenta");
                    }
                } else {
                    // A null response gets the same message as a failure while parsing.
                    vistas.ShowToast(context, "Se produjo un error al intentar Descargar estados de cuenta");
                }
            }
        }, this);


        task.execute(jsonObject.toString(), Config.GET_ESTADOS_CUENTA);
    }
}
