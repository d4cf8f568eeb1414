/*
 * Lists a customer's purchase tickets and a count per brand. On creation it posts the user's id to
 * WS_GET_TICKETS, and the search button maps the spinner's month name to a number and posts the id
 * and month to WS_CONSULTAR_TICKETS_POR_MES. Each reply is parsed as a JSON array of Tickets with
 * Gson, the total is shown, tickets are counted per brand into one inflated row each in container,
 * and the list goes to a new AdapterTickets. ticketsList holds whichever reply was handled last.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.promos;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.tickets.AdapterTickets;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.tickets.Tickets;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketsViewActivity extends BaseActivity {

    @BindView(R.id.tvTotalTickets)
    TextView tvTotalTickets;

    @BindView(R.id.spinnerMeses)
    Spinner spinnerMeses;

    @BindView(R.id.btnBuscar)
    Button btnBuscar;

    /**
     * Each non-empty reply replaces this with a new fixed-size list rather than adding to it.
     */
    List<Tickets> ticketsList = new ArrayList<>();

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.container)
    LinearLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets_view);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_orange);
        ButterKnife.bind(this);

        JSONObject objJson = new JSONObject();
        try {
            // usuarioWS and context are not declared here and come from BaseActivity.
            objJson.put("id", usuarioWS.getId());

            this.getTicketsClientes(objJson.toString());

        } catch (final JSONException e) {
            e.printStackTrace();
        }

        btnBuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                JSONObject objJson = new JSONObject();
                try {
                    objJson.put("id", usuarioWS.getId());

                    String mes = spinnerMeses.getSelectedItem().toString();
                    int mesNumero = 0;

                    // Only June through December are mapped: "Agosto" gives 8, while any other
                    // text leaves mesNumero at 0, which is still sent.
                    switch (mes) {
                        case "Junio":
                            mesNumero = 6;
                            break;
                        case "Julio":
                            mesNumero = 7;
                            break;
                        case "Agosto":
                            mesNumero = 8;
                            break;
                        case "Septiembre":
                            mesNumero = 9;
                            break;
                        case "Octubre":
                            mesNumero = 10;
                            break;
                        case "Noviembre":
                            mesNumero = 11;
                            break;
                        case "Diciembre":
                            mesNumero = 12;
                            break;
                    }
                    // The month goes in as a number, next to the same "id" key that the first load
                    // uses.
                    objJson.put("mes", mesNumero);

                    getTicketsClientesByMes(objJson.toString());
                } catch (final JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }


    /**
     * The list and the brand rows are emptied before the request, so results of an earlier search
     * are not shown while this one loads.
     */
    public void getTicketsClientesByMes(String jsonObject) {
        tvTotalTickets.setText("");
        AdapterTickets adapterTickets = new AdapterTickets(new ArrayList<Tickets>(), context);
        listView.setAdapter(adapterTickets);
        container.removeAllViews();
        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object result) {
                if (result != null) {
                    try {
                        // With the Expose filter, only the Tickets fields marked @Expose are
                        // filled from the reply.
                        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                        // A reply that is not a JSON array of ticket objects throws here and is
                        // only logged.
                        Tickets[] miLista = gson.fromJson(result.toString(), Tickets[].class);
                        // An empty array leaves the emptied list and brand rows, and the total
                        // label stays blank.
                        if (miLista.length > 0) {
                            // Arrays.asList wraps the array in a fixed-size list, so the list
                            // cannot grow or shrink.
                            ticketsList = Arrays.asList(miLista);
                            tvTotalTickets.setText(ticketsList.size() + " Tickets");
                            HashMap<String, Integer> stringMap = new HashMap<String, Integer>();
                            for (Tickets item : ticketsList) {
                                int val = 0;
                                // On a brand's first ticket, get returns null and unboxing it
                                // throws. The empty catch keeps val at 0, so the count becomes 1;
                                // for brands A, B, A the map ends as A=2, B=1.
                                try {
                                    val = stringMap.get(item.getMarca());
                                } catch (Exception e) {
                                }
                                val++;
                                stringMap.put(item.getMarca(), val);
                            }

                            LayoutInflater inflater = (LayoutInflater) context
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            // HashMap has no defined order, so the brand rows may appear in any
                            // order from one reply to the next.
                            container.removeAllViews();
                            for (Map.Entry<String, Integer> entry : stringMap.entrySet()) {
                                View v = inflater.inflate(R.layout.layout_tickets, null);
                                TextView tvMarca = (TextView) v.findViewById(R.id.tvMarca);
                                TextView tvNumTickets = (TextView) v.findViewById(R.id.tvNumTickets);
                                // This label has a trailing space that the label built in
                                // getTicketsClientes lacks.
                                tvMarca.setText("Compras en marca " + entry.getKey() + " ");
                                tvNumTickets.setText(entry.getValue() + " tickets");
                                container.addView(v);
                            }


                            //pintar
                            AdapterTickets adapterTickets = new AdapterTickets(ticketsList, context);
                            // Each reply gets a new adapter rather than updating the one already
                            // set.
                            listView.setAdapter(adapterTickets);
                        }
                    } catch (Exception e) {
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                    }
                }
            }
        }, context).execute(jsonObject, Config.WS_CONSULTAR_TICKETS_POR_MES);
    }


    /**
     * Handles the reply as getTicketsClientesByMes does, but against WS_GET_TICKETS and without
     * emptying the list or the brand rows first. They keep their content until a non-empty reply
     * replaces it.
     */
    public void getTicketsClientes(String jsonObject) {
        tvTotalTickets.setText("");
        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object result) {
                // A null result leaves the label blank and the rest of the screen unchanged.
                if (result != null) {
                    try {
                        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                        Tickets[] miLista = gson.fromJson(result.toString(), Tickets[].class);
                        // An empty array also leaves the label blank.
                        if (miLista.length > 0) {
                            ticketsList = Arrays.asList(miLista);
                            tvTotalTickets.setText(ticketsList.size() + " Tickets");
                            HashMap<String, Integer> stringMap = new HashMap<String, Integer>();
                            for (Tickets item : ticketsList) {
                                int val = 0;
                                try {
                                    // Counts per brand in the same way as getTicketsClientesByMes,
                                    // where the unboxing failure on a brand's first ticket is
                                    // swallowed and the count starts from 0.
                                    val = stringMap.get(item.getMarca());
                                } catch (Exception e) {
                                }
                                val++;
                                stringMap.put(item.getMarca(), val);
                            }

                            LayoutInflater inflater = (LayoutInflater) context
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            // Clearing first keeps brand rows from an earlier reply from stacking
                            // up with the new ones.
                            container.removeAllViews();
                            for (Map.Entry<String, Integer> entry : stringMap.entrySet()) {
                                View v = inflater.inflate(R.layout.layout_tickets, null);
                                TextView tvMarca = (TextView) v.findViewById(R.id.tvMarca);
                                TextView tvNumTickets = (TextView) v.findViewById(R.id.tvNumTickets);
                                tvMarca.setText("Compras en marca " + entry.getKey());
                                tvNumTickets.setText(entry.getValue() + " tickets");
                                container.addView(v);
                            }


                            //pintar
                            AdapterTickets adapterTickets = new AdapterTickets(ticketsList, context);
                            listView.setAdapter(adapterTickets);
                        }
                    } catch (Exception e) {
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                    }
                }
            }
        }, context).execute(jsonObject, Config.WS_GET_TICKETS);
    }

}
