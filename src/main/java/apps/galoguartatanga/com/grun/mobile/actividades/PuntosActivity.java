/*
 * Shows the customer's points summary: total, last date, amount bought, a progress bar capped at
 * 10000 and an image for the current level. onCreate binds the views, fills them with defaults,
 * then posts the user id through getDatosCliente. The callback overwrites the defaults from the
 * JSON reply. The details button opens DetallePuntosActivity independently of the request.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.json.JSONException;
import org.json.JSONObject;

public class PuntosActivity extends BaseActivity {

    @BindView(R.id.total) TextView total;
    @BindView(R.id.fecha) TextView fecha;
    @BindView(R.id.totalCompras) TextView totalCompras;
    @BindView(R.id.seekBarNivel) SeekBar seekBarNivel;
    @BindView(R.id.imagenRangoActual) ImageView imagenRangoActual;
    @BindView(R.id.buttonDetalles) Button buttonDetalles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puntos);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_orange);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // ButterKnife.bind must run before any of the bound views is touched below.
        ButterKnife.bind(this);

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("id", usuarioWS.getId());
            // Defaults shown until the reply arrives. They are kept for any field the reply
            // handling never reaches.
            total.setText("0");
            fecha.setText("Sin definir");
            totalCompras.setText("0");
            imagenRangoActual.setImageDrawable( getResources().getDrawable(R.drawable.rangoactual));
            getDatosCliente(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        buttonDetalles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, DetallePuntosActivity.class);
                startActivity(intent);
            }
        });

    }

    public void getDatosCliente(String json) {
        AsyncResponse asyncResponse = new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {


                        JSONObject object = new JSONObject(output.toString());
                        // Fields are read in order, and getInt, getString and getDouble throw when
                        // a key is missing or not convertible. A failure midway therefore leaves
                        // earlier fields updated and later ones at their defaults. For example, a
                        // missing porcentaje leaves the total and date set, but the amount, bar
                        // and image unchanged.
                        total.setText(object.getInt("total") + " USD");
                        fecha.setText(object.getString("maxFecha") + " ");
                        double porcentaje = object.getDouble("porcentaje");
                        double totalComprado = object.getDouble("totalComprado");
                        // Printed with Java's double formatting, so 100 appears as "100.0 USD".
                        totalCompras.setText(totalComprado + " USD");
                        seekBarNivel.setMax(10000);


                        // The bar is clamped at its maximum. A totalComprado of 2500.75 gives
                        // progress 2500 because the cast truncates, while 12500 gives 10000.
                        if(totalComprado < 10000)
                            seekBarNivel.setProgress((int) totalComprado);
                        else
                            seekBarNivel.setProgress(10000);

                        String nivel = object.getString("nivel");

                        // Matching is exact and case-sensitive. Any other level keeps the image
                        // already shown, which at first is the rangoactual default.
                        if(nivel.compareTo("cristal") == 0)
                            imagenRangoActual.setImageDrawable( getResources().getDrawable(R.drawable.rangoactual));
                        if(nivel.compareTo("dorado") == 0)
                            imagenRangoActual.setImageDrawable( getResources().getDrawable(R.drawable.dorado));
                        if(nivel.compareTo("black") == 0)
                            imagenRangoActual.setImageDrawable( getResources().getDrawable(R.drawable.black));


                    } catch (Exception e) {
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                    }
                }
            }
        };



        // The reply is handled by processFinish above, and a null output leaves the defaults in
        // place.
        MyAsyncTaskPost myAsyncTask = new MyAsyncTaskPost(asyncResponse, this);
        myAsyncTask.execute(json, Config.WS_GET_PUNTOS_CLIENTES);

    }

}
