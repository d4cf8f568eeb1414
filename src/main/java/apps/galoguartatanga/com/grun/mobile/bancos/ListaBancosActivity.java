/*
 * Shows one row per bank from the card list served at Config.GET_TARJETAS_BANCOS and leads on to
 * PreciosMesesActivity. onCreate starts the GET, and its callback stores every card in listTotal,
 * reduces them to one card per bank with getList and binds that list. Tapping a bank calls dialog,
 * which uses buscarBanco to collect that bank's cards into a dialog list. Tapping a card there
 * starts PreciosMesesActivity with the card as JSON and the total.
 */
package apps.galoguartatanga.com.grun.mobile.bancos;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskGet;
import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListaBancosActivity extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;

    /**
     * Forwarded as the "total" extra when a card is chosen.
     */
    double total = 0;

    Gson gson=new Gson();


    /**
     * listTotal holds every card from the server, listaBancoTarjetaUnicos holds one card per bank
     * for the main list, and listaBancoTarjetaSeleccionado holds the cards of the bank last
     * tapped.
     */
    List<TarjetaCredito> listaBancoTarjetaUnicos=new ArrayList<>();
    List<TarjetaCredito> listaBancoTarjetaSeleccionado=new ArrayList<>();
    List<TarjetaCredito> listTotal=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_bancos);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);

        consultarTarjetasBanco();

    }

    // Keeps the first card found for each bank
    public void getList(List<TarjetaCredito> items){
        // A HashMap keeps no order, so the bank list need not follow the server's order. A card
        // with a null bank is kept once under the null key.
        Map<String,TarjetaCredito> map = new HashMap<String,TarjetaCredito>();


        for(TarjetaCredito m : items)
            if (map.get(m.getBanco()) == null)
                map.put(m.getBanco(), m);


        listaBancoTarjetaUnicos = new ArrayList(map.values());
    }

    /**
     * Matches the bank name exactly and case-sensitively. The result replaces the previous
     * selection instead of adding to it.
     */
    public void  buscarBanco(String nombre){
        listaBancoTarjetaSeleccionado = new ArrayList<>();
        for(TarjetaCredito m : listTotal)
            if (m.getBanco().compareTo(nombre)==0)
                listaBancoTarjetaSeleccionado.add(m);

    }

    public  void  consultarTarjetasBanco(){

        new MyAsyncTaskGet(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {

                if (output != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());

                        // A reply that parses to null, such as the body "null", leaves listTotal
                        // empty and skips getList. The adapter then shows whatever unique list was
                        // built before, which is empty on the first load.
                        TarjetaCredito [] tm = gson.fromJson(output.toString(), TarjetaCredito[].class);
                        listTotal=new ArrayList<>();
                        if (tm != null)
                        {
                            // Arrays.asList returns a fixed-size list backed by the parsed array.
                            listTotal = Arrays.asList(tm);
                            getList(listTotal);
                        }


                        // The adapter is built only after the reply arrives, so the list stays
                        // empty until the request finishes.
                        AdapterListaBancos adapter=new AdapterListaBancos(listaBancoTarjetaUnicos,context,true);

                        listView.setAdapter(adapter);

                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapter, View view, int position, long arg) {
                                TarjetaCredito tarjeta = (TarjetaCredito) adapter.getItemAtPosition(position);
                                dialog(tarjeta);
                            }
                        });


                    } catch (Exception ex) {
                        // Failures are only logged here, and no message is shown to the user.
                        Log.e(Config.TAG, "Lo sentimos, no se pudo conectar al servidor " + ex.toString());
                    }
                }
            }
        }, ListaBancosActivity.this).execute(Config.GET_TARJETAS_BANCOS);

    }


    /**
     * Filters the full list by the tapped card's bank, then shows those cards in a full-screen,
     * cancelable dialog whose rows open PreciosMesesActivity.
     */
    public  void dialog(TarjetaCredito tarjeta){

        buscarBanco(tarjeta.getBanco());
        final Dialog dialog=new Dialog(context);

        dialog.setContentView(R.layout.dialog_tarjetas);

        ListView listViewDialog= (ListView) dialog.findViewById(R.id.listView);

        AdapterListaBancos adapter=new AdapterListaBancos(listaBancoTarjetaSeleccionado,context,false);

        listViewDialog.setAdapter(adapter);

        listViewDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long arg) {
                TarjetaCredito tarjeta = (TarjetaCredito) adapter.getItemAtPosition(position);
                Intent tarjetaItem=new Intent(context,PreciosMesesActivity.class);
                // The card travels as JSON text because the Intent carries it as a string extra.
                tarjetaItem.putExtra("tarjeta",gson.toJson(tarjeta));
                tarjetaItem.putExtra("total",total);
                startActivity(tarjetaItem);
            }
        });



        // The window's current attributes are copied before the size is changed, so only the width
        // and height become match-parent.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom( dialog.getWindow().getAttributes() );
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.setCancelable(true);
        dialog.getWindow().setAttributes(layoutParams);



        dialog.show();
    }
}
