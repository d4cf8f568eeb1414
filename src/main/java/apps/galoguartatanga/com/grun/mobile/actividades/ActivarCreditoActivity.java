/*
 * Sends an IMEI with the user's id to one of two endpoints and shows the server's "msg" in the
 * result view. onCreate wires each button to a label and a URL, taken by index from acciones and
 * urls. BloqueoActivity reuses the whole screen by replacing those two arrays.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

/**
 * Activation of a phone sold on credit: the sale is looked up by its IMEI, then its activation is
 * requested. Each request sends the IMEI and the user, and the server's message is shown.
 */
public class ActivarCreditoActivity extends BaseActivity {

    EditText imei;
    TextView resultado;
    /** The label and the endpoint of each of the two buttons. */
    String[] acciones = {"Buscar venta", "Solicitar activacion"};
    /**
     * These are fields rather than constants because a subclass constructor sets them before
     * onCreate reads them, as BloqueoActivity does. Index i goes with button i of botones.
     */
    String[] urls = {Config.WS_BUSCAR_IMEI_VENTA, Config.WS_RECIBIR_SOLICITUD_ACTIVACION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imei);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imei = (EditText) findViewById(R.id.imei);
        resultado = (TextView) findViewById(R.id.resultado);
        int[] botones = {R.id.botonA, R.id.botonB};
        for (int i = 0; i < botones.length; i++) {
            // Each pass makes its own final copy, so each button's listener keeps its own URL.
            final String url = urls[i];
            Button boton = (Button) findViewById(botones[i]);
            boton.setText(acciones[i]);
            boton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    solicitar(url);
                }
            });
        }
    }

    public void solicitar(String url) {
        // The text must be exactly 15 characters, counted without trimming. Any other length stops
        // before the request.
        if (imei.getText().toString().length() != 15) {
            mostrarMensaje("Imei incorrecto, debe contener 15 caracteres");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imei", imei.getText().toString());
            // usuarioWS is the user that BaseActivity loaded from the store.
            jsonObject.put("id", usuarioWS.getId());
        } catch (JSONException e) {
            Log.d(Config.TAG, e.toString());
        }
        enviar(jsonObject.toString(), url, new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                try {
                    // A reply that is not JSON or has no "msg" is only logged, and the previous
                    // text stays on screen.
                    resultado.setText(new JSONObject(output.toString()).getString("msg"));
                } catch (JSONException e) {
                    Log.e(Config.TAG, "Respuesta no valida " + e.toString());
                }
            }
        });
    }
}
