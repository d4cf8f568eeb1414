/*
 * Looks up a phone's warranty by IMEI on the shared activity_imei layout, using only its first
 * button. The click checks the IMEI, wraps it in SincronizarDatosWS as its mensaje and serializes
 * that with Gson. buscarImei posts the result through enviar and maps the reply onto
 * ConsultaImeiWS.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.mobile.interfaces.ConsultaImeiWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.SincronizarDatosWS;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

/**
 * Warranty look-up of a phone by its 15-digit IMEI: model, purchase, invoice and whether it is
 * still under warranty.
 */
public class BuscarImeiStActivity extends BaseActivity {

    EditText imei;
    TextView resultado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imei);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imei = (EditText) findViewById(R.id.imei);
        resultado = (TextView) findViewById(R.id.resultado);
        // The layout has two buttons, but this screen needs only one, so the second is hidden.
        findViewById(R.id.botonB).setVisibility(View.GONE);
        Button buscar = (Button) findViewById(R.id.botonA);
        buscar.setText("Consultar garantia");
        buscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same rule as the credit screens applies: exactly 15 characters, counted
                // without trimming.
                if (imei.getText().toString().length() != 15) {
                    mostrarMensaje("Imei incorrecto, debe contener 15 caracteres");
                    return;
                }
                SincronizarDatosWS consulta = new SincronizarDatosWS();
                consulta.setMensaje(imei.getText().toString());
                buscarImei(gson.toJson(consulta));
            }
        });
    }

    public void buscarImei(String json) {
        // The result is cleared first, so a failed or not-found look-up leaves nothing from the
        // previous IMEI on screen.
        resultado.setText("");
        enviar(json, Config.WS_BUSCAR_IMEI, new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                // output cannot be null here, because enviar shows the connection message instead
                // of calling back.
                Log.i(Config.TAG, "RESPONSE--> " + output.toString());
                ConsultaImeiWS consulta = gson.fromJson(output.toString(), ConsultaImeiWS.class);
                // When the IMEI is not found, the result stays empty and only the toast appears.
                if (!consulta.isEncontro()) {
                    mostrarMensaje("Imei no encontrado en nuestra Base de datos");
                    return;
                }
                // Shows four lines: the model, the purchase date, the invoice number, and one of
                // two warranty messages chosen by isTieneGarantia.
                resultado.setText(consulta.getNombredelModelo()
                        + "\nFecha de compra: " + consulta.getFechaCompra()
                        + "\nFactura: " + consulta.getNumeroFactura()
                        + "\n" + (consulta.isTieneGarantia() ? "Imei Dentro del periodo de garantia"
                        : "Imei no se encuentra dentro de la fecha de garantia"));
            }
        });
    }
}
