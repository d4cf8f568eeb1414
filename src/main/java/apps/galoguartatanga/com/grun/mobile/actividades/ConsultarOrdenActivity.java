/*
 * Shows the user's orders filtered by status through three buttons: pending sends status 1, in
 * progress 5, finished 8. Each Activar method gives its own button the filled oval, turns the
 * other two white, and calls Consultar. Consultar builds {"id": user id, "tipo": status} and
 * passes it to getOrden, which posts it and on reply fills the list from a JSON array of
 * OrdenStWS. onCreate opens on the pending view.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterOrden;
import apps.galoguartatanga.com.grun.mobile.interfaces.OrdenStWS;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultarOrdenActivity extends BaseActivity {

    @BindView(R.id.buttonPendientes)
    Button buttonPendientes;

    @BindView(R.id.buttonEnProceso)
    Button buttonEnProceso;

    @BindView(R.id.buttonFinalizados)
    Button buttonFinalizados;

    @BindView(R.id.listview)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultar_orden);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding must precede ActivarInicio below, which touches all three buttons and, through
        // the reply, the list.
        ButterKnife.bind(this);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_orange);



        ActivarInicio();

        buttonPendientes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ActivarInicio();
            }
        });


        buttonEnProceso.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ActivarEnProceso();
            }
        });


        buttonFinalizados.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ActivarFinalizadas();
            }
        });
    }

    public void ActivarInicio(){
        buttonPendientes.setBackground(getResources().getDrawable(R.drawable.button_oval_a));
        buttonEnProceso.setBackground(getResources().getDrawable(R.drawable.button_oval_white));
        buttonFinalizados.setBackground(getResources().getDrawable(R.drawable.button_oval_white));


        Consultar(1);
    }

    public void ActivarEnProceso() {
        buttonPendientes.setBackground(getResources().getDrawable(R.drawable.button_oval_white));
        buttonEnProceso.setBackground(getResources().getDrawable(R.drawable.button_oval_a));
        buttonFinalizados.setBackground(getResources().getDrawable(R.drawable.button_oval_white));


        Consultar(5);
    }

    public void ActivarFinalizadas(){
        buttonPendientes.setBackground(getResources().getDrawable(R.drawable.button_oval_white));
        buttonEnProceso.setBackground(getResources().getDrawable(R.drawable.button_oval_white));
        buttonFinalizados.setBackground(getResources().getDrawable(R.drawable.button_oval_a));


        Consultar(8);
    }

    /**
     * A JSONException from put skips the request and is only printed to standard output, so the
     * list keeps whatever it showed before.
     */
    public void Consultar(int status){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", usuarioWS.getId());
            jsonObject.put("tipo", status );

            getOrden(jsonObject.toString());
        } catch (JSONException e) {
            System.out.println(e.toString());
        }
    }


    /**
     * A null output skips the whole callback, leaving the previous status's orders on screen.
     */
    public void getOrden(String datos){

        AsyncResponse delegate = new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());
                        // The reply must be a bare JSON array; an object reply makes Gson throw,
                        // which the catch below handles.
                        final OrdenStWS[] lista = gson.fromJson(output.toString(), OrdenStWS[].class);

                        // An empty or null result leaves the list empty behind the toast.
                        listView.setAdapter(null);
                        if(lista != null){
                            // A reply of "[]" gives length 0 and the toast; a reply of "null"
                            // gives a null array and the same toast.
                            if(lista.length > 0){
                                AdapterOrden adapterOrden =  new AdapterOrden(Arrays.asList(lista), context);
                                listView.setAdapter(adapterOrden);
                            }else {
                                vistas.ShowToast(context,"No se encontro ninguna orden");
                            }
                        } else {
                            vistas.ShowToast(context,"No se encontro ninguna orden");
                        }



                    } catch (Exception e) {
                        // Any parse failure shows this toast after the list may already have been
                        // cleared above.
                        vistas.ShowToast(context,"Se produjo un error al intentar Descargar Orden");
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                    }
                }
            }
        };

        MyAsyncTaskPost myAsyncTaskPost = new MyAsyncTaskPost(delegate, this);
        myAsyncTaskPost.execute(datos, Config.WS_CONSULTAR_ORDEN);

    }
}
