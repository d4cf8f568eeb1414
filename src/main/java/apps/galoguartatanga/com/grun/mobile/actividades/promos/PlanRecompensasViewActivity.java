/*
 * Shows a customer's rewards summary. On creation it fills in placeholder values and posts the
 * user's id to the points service; when the reply arrives it writes the total, the date, the
 * purchases, a progress bar capped at 10000 and a level badge. Two buttons open the points and
 * exchange detail screens. A third asks for confirmation, then posts a refund request through
 * Volley and shows the outcome with mostrarMensaje. usuarioWS, context, queue, app and
 * mostrarMensaje are not declared here and come from BaseActivity.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.promos;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.DetalleCanjeActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.DetallePuntosActivity;
import apps.galoguartatanga.com.grun.services.AsyncResponseVolley;
import apps.galoguartatanga.com.grun.services.RequestPostVolleyServices;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanRecompensasViewActivity extends BaseActivity {

    @BindView(R.id.total)
    TextView total;

    @BindView(R.id.fecha)
    TextView fecha;

    @BindView(R.id.totalCompras)
    TextView totalCompras;

    @BindView(R.id.imagenRangoActual)
    ImageView imagenRangoActual;

    @BindView(R.id.seekBarNivel)
    SeekBar seekBarNivel;

    @BindView(R.id.buttonDetalles)
    Button buttonDetalles;

    @BindView(R.id.buttonVerCanjes)
    Button buttonVerCanjes;

    @BindView(R.id.buttonSolicitarDevolucion)
    Button buttonSolicitarDevolucion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_recompensas_view);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_orange);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set, and it must come before the setText calls below, which would otherwise hit null
        // fields.
        ButterKnife.bind(this);

        JSONObject objJson = new JSONObject();
        try {
            objJson.put("id", usuarioWS.getId());

            // These placeholders stay on screen until the reply arrives, and remain if the reply
            // is null or fails to parse.
            total.setText("0");
            fecha.setText("Sin definir");
            totalCompras.setText("0");
            imagenRangoActual.setImageDrawable(getResources().getDrawable(R.drawable.rangoactual));
            this.getDatosCliente(objJson.toString());

        } catch (final JSONException e) {
            e.printStackTrace();
        }

        // Each detail button starts its screen with no extras, so nothing from this screen is
        // passed along.
        buttonDetalles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DetallePuntosActivity.class);
                startActivity(intent);
            }
        });

        buttonVerCanjes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DetalleCanjeActivity.class);
                startActivity(intent);
            }
        });

        buttonSolicitarDevolucion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refund request is sent only after the user taps "Si"; "No" just closes the
                // dialog.
                new AlertDialog.Builder(context)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Confirmacion")
                        .setMessage("Esta seguro que desea solicitar la devolucion de dolaresME ? ")
                        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                JSONObject datos = new JSONObject();
                                try {
                                    // The refund body uses the key "usuario", while the summary
                                    // request uses "id".
                                    datos.put("usuario", usuarioWS.getId());
                                    SolicitarDevolucionPuntos(datos);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        })
                        .setNegativeButton("No", null)
                        .show();

            }
        });


    }

    /**
     * Posts the given JSON string to WS_GET_PUNTOS_CLIENTES through MyAsyncTaskPost, and
     * processFinish updates the views from the reply. A null result changes nothing.
     */
    public void getDatosCliente(String jsonObject) {
        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object result) {
                if (result != null) {
                    try {
                        JSONObject rs = new JSONObject(result.toString());

                        // getInt drops any fraction, so the total always shows as a whole number.
                        total.setText(rs.getInt("total") + " USD");
                        fecha.setText(rs.getString("maxFecha") + " ");
                        // Each get call throws on a missing key and jumps to the catch below.
                        // Views set before that point keep their new values, and those after it
                        // keep their placeholders.
                        Double porcentaje = rs.getDouble("porcentaje");
                        Double valorCompra = rs.getDouble("totalComprado");
                        totalCompras.setText(valorCompra + " USD");

                        // Purchases map one to one onto the bar up to 10000: 2500.75 gives
                        // progress 2500, and 12000 gives a full bar.
                        seekBarNivel.setMax(10000);

                        if (valorCompra < 10000) {
                            seekBarNivel.setProgress(valorCompra.intValue());
                        } else
                            seekBarNivel.setProgress(10000);

                        // Only the exact lowercase names match; any other level leaves the image
                        // that was set in onCreate.
                        String nivel = rs.getString("nivel");
                        if (nivel.compareTo("cristal") == 0)
                            imagenRangoActual.setImageDrawable(getResources().getDrawable(R.drawable.rangoactual));

                        if (nivel.compareTo("dorado") == 0)
                            imagenRangoActual.setImageDrawable(getResources().getDrawable(R.drawable.dorado));

                        if (nivel.compareTo("black") == 0)
                            imagenRangoActual.setImageDrawable(getResources().getDrawable(R.drawable.black));

                    } catch (Exception e) {
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                    }
                }
            }
        }, context).execute(jsonObject, Config.WS_GET_PUNTOS_CLIENTES);
    }

    /**
     * Solicitar que se procese  los puntos
     * @param jsonObject
     */
    public void SolicitarDevolucionPuntos(JSONObject jsonObject) {
        // Building RequestPostVolleyServices with the endpoint, body, queue and app is all this
        // method does with it; the reply comes back through processFinish.
        new RequestPostVolleyServices(new AsyncResponseVolley() {
            @Override
            public void processFinish(Object result, boolean isError) {
                // A reply with "error": false shows the success message, and any other value or a
                // failed call shows the error message.
                if (!isError) {
                    JSONObject respuesta = (JSONObject) result;
                    System.out.println(respuesta.toString());
                    try {
                        // A reply without a boolean "error" key throws here and is only printed,
                        // so no message is shown.
                        if (!respuesta.getBoolean("error"))
                            mostrarMensaje("Datos Guardados Correctamente");
                        else
                            mostrarMensaje("Ocurrio un error");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    System.out.println(isError);
                    mostrarMensaje("Ocurrio un error");
                }

            }
        }, Config.WS_CANJEAR_PUNTOS, jsonObject, queue, app);
    }
}
