/*
 * Shows the customer's figures: a total, the amount purchased, a level image and ticket counts per
 * brand, plus buttons that open the plan and ticket detail screens. onCreateView uses the stored
 * subperfil to decide whether these figures are shown. If they are, it resets them to zero and
 * fires two independent POSTs with the user id: getDatosCliente fills the totals and level, and
 * getTicketsClientes fills the per-brand rows, in whichever order they return. Otherwise the whole
 * scroll content is replaced by a no-promotions message. SolicitarDevolucionPuntos posts a body to
 * Config.WS_CANJEAR_PUNTOS and reports the server's error flag. The host must be MenuActivity,
 * whose preferences, user, request queue and app object are used here.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.promos;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.actividades.MenuActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.promos.PlanRecompensasViewActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.promos.TicketsViewActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.tickets.Tickets;
import apps.galoguartatanga.com.grun.services.AsyncResponseVolley;
import apps.galoguartatanga.com.grun.services.RequestPostVolleyServices;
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
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PromosFragment extends Fragment {

    MenuActivity                     menuActivity;
    @BindView(R.id.scrollview)
    ScrollView                       scrollview;
    @BindView(R.id.total)
    TextView                         total;
    @BindView(R.id.totalCompras)
    TextView                         totalCompras;
    @BindView(R.id.imagenRangoActual)
    ImageView                        imagenRangoActual;
    @BindView(R.id.buttonVerMasPlan)
    Button                           btnVerMasPlan;
    @BindView(R.id.vermastickets)
    TextView                         verMasTickets;
    Context                          context;
    @BindView(R.id.container)
    LinearLayout                     container;
    @BindView(R.id.buttonVerDetallesTickets)
    Button                           buttonVerDetallesTickets;
    /**
     * Replaced by the parsed response in getTicketsClientes and only read there, for the grouping.
     */
    List<Tickets>                    ticketsList             = new ArrayList<>();
    Gson                             gson                    = new Gson();
    /**
     * Decided once in onCreateView; it chooses between the data requests and the empty-state
     * message.
     */
    boolean puedeVerPrecios = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_promos, container, false);
        ButterKnife.bind(this, view);
        // Stored in a field because the dialog and the response callbacks build views and intents
        // from it.
        context = getContext();
        menuActivity = (MenuActivity) getActivity();
        menuActivity.cambiarColorToolBar(1);
        verMasTickets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MostrarDialog();
            }
        });
        // A missing key defaults to 0, so users without a stored subperfil see the data; for
        // example, 0 or 1 shows it and 2 hides it.
        if (menuActivity.sharedPreferences.getInt("subperfil", 0) > 1) {
            puedeVerPrecios = false;
        } else {
            puedeVerPrecios=true;
        }
        btnVerMasPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PlanRecompensasViewActivity.class);
                startActivity(intent);
            }
        });

        buttonVerDetallesTickets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TicketsViewActivity.class);
                startActivity(intent);
            }
        });



        if (puedeVerPrecios) {
        /*Cargar Datos*/
            JSONObject obj      = new JSONObject();
            try {
                obj.put("id", menuActivity.usuarioWS.getId());
                // Placeholder values stay until getDatosCliente replaces them; the level image
                // starts as the rangoactual drawable.
                total.setText("0");
                totalCompras.setText("0");
                imagenRangoActual.setImageDrawable(getResources().getDrawable(R.drawable.rangoactual));
                // Both requests share the same body and run independently, so either callback may
                // run first.
                getDatosCliente(obj.toString());
                getTicketsClientes(obj.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Removes the ScrollView's only child, which detaches the bound totals, rows and
            // buttons and leaves only the message.
            scrollview.removeAllViews();
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(R.color.textColorAux));
            textView.setText("No existen promociones activas");
            scrollview.addView(textView);
        }
        return view;
    }

    /**
     * Sends jsonObject to Config.WS_CANJEAR_PUNTOS and reports the outcome through the host's
     * mostrarMensaje.
     */
    public void SolicitarDevolucionPuntos(JSONObject jsonObject) {
        new RequestPostVolleyServices(new AsyncResponseVolley() {
            @Override
            public void processFinish(Object output, boolean error) {

                // The outer flag is the transport result; the body carries its own error field,
                // which is checked below.
                if (!error) {
                    JSONObject jsonResponse = (JSONObject) output;
                    System.out.println(jsonResponse.toString());
                    try {
                        // A body without a boolean error field throws here, and the exception is
                        // only printed, so the user sees no message.
                        boolean error2 = jsonResponse.getBoolean("error");
                        if (!error2) {
                            menuActivity.mostrarMensaje("Datos Guardados Correctamente");
                        } else {
                            menuActivity.mostrarMensaje("Ocurrio un error");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    // Transport failures are only printed to standard output; no message is shown.
                    System.out.println(error);
                }
            }
        }, Config.WS_CANJEAR_PUNTOS, jsonObject, menuActivity.queue, menuActivity.app);
    }

    /**
     * Builds a new dialog on each call; its return button dismisses it.
     */
    public void MostrarDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_ticket_info);
        dialog.setTitle("Informacion Importante");

        Button dialogButton = (Button) dialog.findViewById(R.id.btnReturn);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The window size is set after setContentView and before show, so the dialog spans the
        // full screen width.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Task para consultar los tickets del cliente
     *
     * @param json data
     */
    public void getTicketsClientes(String json) {
        MyAsyncTaskPost myAsyncTaskPost = new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {
                        // Only the Tickets fields marked @Expose are filled; the others keep their
                        // default values.
                        Tickets[] responses = new GsonBuilder()
                                .excludeFieldsWithoutExposeAnnotation()
                                .create()
                                .fromJson(output.toString(), Tickets[].class);
                        // An empty array leaves the container's existing rows in place; a result
                        // of JSON null throws at length and is logged below.
                        if (responses.length > 0) {
                            ticketsList = Arrays.asList(responses);
                            HashMap<String, Integer> hashMap = new HashMap<>();
                            for (Tickets tickets : ticketsList) {
                                // Counts tickets per brand. For a brand not yet in the map, get
                                // returns null and unboxing it throws, which is swallowed, so num
                                // stays 0 and then becomes 1. For brands A, B, A this yields A=2
                                // and B=1.
                                int num = 0;
                                try {
                                    num = hashMap.get(tickets.getMarca());
                                } catch (Exception ex) {
                                }
                                num++;
                                hashMap.put(tickets.getMarca(), num);
                            }
                            LayoutInflater inflater =
                                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            TextView       tvMarca;
                            TextView       tvNumTickets;
                            // Cleared first so that a repeated response does not append duplicate
                            // rows.
                            container.removeAllViews();
                            Set<HashMap.Entry<String, Integer>> set = hashMap.entrySet();
                            // HashMap iteration order is unspecified, so the rows do not follow
                            // the order of the response.
                            for (HashMap.Entry<String, Integer> elemento : set) {
                                View vi = inflater.inflate(R.layout.layout_tickets, null);
                                tvMarca = (TextView) vi.findViewById(R.id.tvMarca);
                                tvNumTickets = (TextView) vi.findViewById(R.id.tvNumTickets);
                                tvMarca.setText("Compras en marca " + elemento.getKey());
                                // For example, a count of 2 is shown as "2 tickets".
                                tvNumTickets.setText(elemento.getValue() + " tickets");
                                container.addView(vi);
                            }


                        }
                    } catch (Exception ex) {
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + ex.toString());
                    }

                }
            }
        }, menuActivity);
        myAsyncTaskPost.execute(json, Config.WS_GET_TICKETS);
    }

    /**
     * Task para consultar los puntos y el nivel del cliente
     *
     * @param json data
     */
    public void getDatosCliente(String json) {
        MyAsyncTaskPost myAsyncTaskPost = new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(output.toString());
                        // getInt truncates a fractional total, so 12.7 is shown as "12 USD", while
                        // totalCompras below keeps decimals, so 12 is shown as "12.0 USD".
                        total.setText(jsonObject.getInt("total") + " USD");
                        // The value is discarded, but a missing or non-numeric porcentaje still
                        // throws here and skips the rest, leaving totalCompras and the level image
                        // unchanged.
                        jsonObject.getDouble("porcentaje");
                        totalCompras.setText(jsonObject.getDouble("totalComprado") + " USD");
                        String nivel = jsonObject.getString("nivel");
                        // These are exact, case-sensitive matches; any other level keeps the image
                        // already shown, which starts as rangoactual.
                        if (nivel.compareTo("cristal") == 0) {
                            imagenRangoActual.setImageDrawable(getResources().getDrawable(R.drawable.rangoactual));

                        }
                        if (nivel.compareTo("dorado") == 0) {
                            imagenRangoActual.setImageDrawable(getResources().getDrawable(R.drawable.dorado));
                        }
                        if (nivel.compareTo("black") == 0) {
                            imagenRangoActual.setImageDrawable(getResources().getDrawable(R.drawable.black));
                        }
                    } catch (Exception ex) {
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + ex.toString());
                    }

                }
            }
        }, menuActivity);
        myAsyncTaskPost.execute(json, Config.WS_GET_PUNTOS_CLIENTES);
    }
}
