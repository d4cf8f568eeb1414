/*
 * Lists the user's collection records in two modes, "cobrar" and "pagados", switched by two
 * buttons whose backgrounds mark the active one, plus a button that opens EstadosCuentaActivity.
 * Each mode builds a SincronizarCobrosWS with the user id and a mode message and hands its JSON to
 * setFacturasToServer. That method empties the list, posts the request, and on reply converts each
 * CobroPedidoWS into a CobroPedidoDB for display while keeping each record's JSON by id for the
 * detail screen. onCreate opens in the "cobrar" mode.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterCobroPedido;
import apps.galoguartatanga.com.grun.mobile.db.CobroPedidoDB;
import apps.galoguartatanga.com.grun.mobile.interfaces.CobroPedidoWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.SincronizarCobrosWS;
import apps.galoguartatanga.com.grun.mobile.utils.ConvertirWsToDB;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CobroActivity extends BaseActivity {

    /**
     * Found with findViewById in onCreate, like listView and buttonPagados; only
     * buttonEstadoCuenta is bound by ButterKnife.
     */
    Button buttonCobrar;

    ListView listView;

    Button buttonPagados;

    /**
     * One converter instance serves every record of every response.
     */
    ConvertirWsToDB convertirWsToDB  = new ConvertirWsToDB();

    @BindView(R.id.buttonEstadoCuenta)
    Button buttonEstadoCuenta;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cobro);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_orange);

        // The binding and the three findViewById lookups below must come before ActivarInicio and
        // ConsultarPorCobrar, which use those fields.
        ButterKnife.bind(this);

        listView = (ListView) findViewById(R.id.listView);
        buttonPagados = (Button) findViewById(R.id.buttonPagados);
        buttonCobrar = (Button) findViewById(R.id.buttonCobrado);


        ActivarInicio();

        ConsultarPorCobrar();


        buttonCobrar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ActivarInicio();
                ConsultarPorCobrar();
            }
        });


        buttonPagados.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ActivarPagados();
                ConsultarPagados();

            }
        });


        buttonEstadoCuenta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, EstadosCuentaActivity.class));
            }
        });

    }

    /**
     * The selected button gets the filled oval and the other the white one; ActivarPagados is the
     * mirror image.
     */
    public void ActivarInicio() {
        buttonCobrar.setBackground(getResources().getDrawable(R.drawable.button_oval_a));
        buttonPagados.setBackground(getResources().getDrawable(R.drawable.button_oval_white));


    }

    public void ActivarPagados() {
        buttonPagados.setBackground(getResources().getDrawable(R.drawable.button_oval_a));
        buttonCobrar.setBackground(getResources().getDrawable(R.drawable.button_oval_white));
    }


    /**
     * Request message "cobrar"; ConsultarPagados sends the same shape with "pagados".
     */
    public void ConsultarPorCobrar() {

        SincronizarCobrosWS sincronizarCobrosWS = new SincronizarCobrosWS();
        sincronizarCobrosWS.setIdUsuario(usuarioWS.getId());
        sincronizarCobrosWS.setMensaje("cobrar");

        setFacturasToServer(gson.toJson(sincronizarCobrosWS));

    }

    public void ConsultarPagados() {

        SincronizarCobrosWS datos = new SincronizarCobrosWS();
        datos.setIdUsuario(usuarioWS.getId());
        datos.setMensaje("pagados");

        setFacturasToServer(gson.toJson(datos));

    }



    /**
     * Clears the list at once with an empty adapter, so the previous mode's rows vanish while the
     * request runs and stay gone if it fails or the output is null. Each reply builds its own map
     * from record id to that record's JSON; the click listener closes over it, so every new reply
     * replaces both the adapter and the listener. Example: records with ids 7 and 9 give map keys
     * 7 and 9, and tapping the row for 9 sends record 9's JSON.
     */
    public void setFacturasToServer(String datos) {
        ArrayList<CobroPedidoDB> facturas = new ArrayList<>();
        AdapterCobroPedido adapter = new AdapterCobroPedido(facturas, context);
        listView.setAdapter(adapter);

        AsyncResponse delegate = new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());
                        SincronizarCobrosWS sincronizarCobrosWS = gson.fromJson(output.toString(), SincronizarCobrosWS.class);
                        // When the server flags an error, only a toast appears and the list stays
                        // empty.
                        if(!sincronizarCobrosWS.isError()){

                            // If this list is null the loop throws, and the catch below turns that
                            // into the generic error toast.
                            List<CobroPedidoWS> cobroPedidoWSList =  sincronizarCobrosWS.getCobroWS();
                            List<CobroPedidoDB> pedidoDBList =  new ArrayList<>();


                            final HashMap<Integer, String> datos = new HashMap<Integer,String>();

                            for(CobroPedidoWS cobro: cobroPedidoWSList){
                                // Ids are narrowed to int; two records with the same id both show
                                // as rows, but the map keeps only the later one's JSON.
                                datos.put(cobro.getId().intValue() ,gson.toJson(cobro) );
                                pedidoDBList.add(convertirWsToDB.cobroPedidoWStoCobroPedidoDB(cobro));
                            }

                            AdapterCobroPedido adapterCobro =  new AdapterCobroPedido(pedidoDBList, context);
                            listView.setAdapter(adapterCobro);

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                                    final Object item = adapterView.getItemAtPosition(position);
                                    CobroPedidoDB facturaDB = (CobroPedidoDB) item;

                                    Intent detallePedido = new Intent(context,DetalleCobroPedidoActivity.class);
                                    // The whole JSON of the tapped record is passed under the "id"
                                    // extra, not just its id.
                                    detallePedido.putExtra("id",datos.get(facturaDB.getId()));

                                    startActivity(detallePedido);

                                }
                            });

                            adapterCobro.notifyDataSetChanged();




                        }else {
                            vistas.ShowToast(context,"No se encontraron datos");
                        }



                    } catch (Exception e) {
                        // Any parse or conversion failure ends here, with the list left empty.
                        vistas.ShowToast(context,"Se produjo un error ");
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                    }
                }
            }
        };

        MyAsyncTaskPost myAsyncTaskPost = new MyAsyncTaskPost(delegate, this);
        myAsyncTaskPost.execute(datos, Config.GET_COBROS_BY_CLIENTE);


    }


}
