/*
 * Loads the products offered on credit from a web service into a grid, and on a tap opens
 * CalcularCuotaActivity for the chosen product. onCreate builds a request body holding the user id
 * and passes it to getProductos, which posts it asynchronously. The response callback parses the
 * JSON array, installs a new AdapterProducto and attaches the click listener.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterProducto;
import apps.galoguartatanga.com.grun.mobile.interfaces.ProductoWSLite;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductosParaCreditoActivity extends BaseActivity
{
    List<ProductoWSLite> lista = new ArrayList<ProductoWSLite>();
    AdapterProducto adapterProducto;
    @BindView(R.id.gridview) GridView gridview;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productos_para_credito);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding must happen before getProductos runs, because the response callback writes to
        // the bound grid.
        ButterKnife.bind(this);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_orange);

        JSONObject jsonObject = new JSONObject();

        try {
            // Without a signed-in user, the request still goes out with idusuario set to 0.
            if(usuarioWS != null)
                jsonObject.put("idusuario", usuarioWS.getId());
            else
                jsonObject.put("idusuario", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getProductos(jsonObject.toString());


    }

    public void getProductos(String json) {
        AsyncResponse asyncResponse = new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                // A null output skips everything, leaving the grid as it was.
                if (output != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());
                        // Replaced on every response; Arrays.asList gives a fixed-size list, so
                        // the adapter cannot add or remove items from it.
                        // A JSON null body makes fromJson return null, and asList then throws; the
                        // catch below only logs it and the grid stays empty.
                        ProductoWSLite[] array = gson.fromJson( output.toString(), ProductoWSLite[].class);
                        lista = Arrays.asList(array);
                        // The adapter also receives usuarioWS. Each response replaces the adapter,
                        // and the click listener below is attached again with it.
                        adapterProducto = new AdapterProducto(lista, context, usuarioWS);
                        gridview.setAdapter(adapterProducto);

                        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                                // getItemAtPosition returns the adapter's item, cast to
                                // ProductoWSLite. The extras carry its id, its name and its cash
                                // price (getContado, sent as valorEquipo) to the quota calculator.
                                ProductoWSLite productoWSLite = (ProductoWSLite) parent.getItemAtPosition(position);

                                Intent intent = new Intent(context, CalcularCuotaActivity.class);
                                intent.putExtra("id", productoWSLite.getId());
                                intent.putExtra("nombre", productoWSLite.getNombre());
                                intent.putExtra("valorEquipo", productoWSLite.getContado() );

                                startActivity(intent);

                            }

                        });


                    } catch (Exception e) {
                        // Any parse or adapter error is only logged, and the user sees no message.
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                    }
                }
            }
        };



        MyAsyncTaskPost myAsyncTask = new MyAsyncTaskPost(asyncResponse, context);
        // The body goes first and the endpoint from Config second; the result arrives in
        // processFinish above.
        myAsyncTask.execute(json, Config.WS_PRODUCTOS_PARA_CREDITO);

    }

}
