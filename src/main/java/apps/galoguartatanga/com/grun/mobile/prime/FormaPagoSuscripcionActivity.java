/*
 * Loads the subscription cost from the server when the screen opens. When Pagar runs, it sends the
 * client, the chosen payment form, the invitado flag and the user id. Both requests go through the
 * inherited enviar with a callback that parses the reply as JSON, and the screen closes only when
 * the payment reply reports no error.
 */
package apps.galoguartatanga.com.grun.mobile.prime;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

/**
 * The payment of a subscription: its cost from the server and the payment form that the
 * subscriber chooses. The subscription is sent for the client of the "clienteString" extra and
 * stays pending until the server validates the payment.
 */
public class FormaPagoSuscripcionActivity extends BaseActivity {

    /**
     * The spinner shows these strings, and Pagar sends the selected one as formaPago, so this
     * exact text is what the server receives.
     */
    static final String[] FORMAS_PAGO = {"Efectivo", "Transferencia", "Tarjeta de credito"};

    String clienteString;
    boolean invitado;
    TextView tvCosto;
    Spinner spinnerFormaPago;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forma_pago_suscripcion);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        clienteString = getIntent().getStringExtra("clienteString");
        invitado = getIntent().getBooleanExtra("invitado", false);
        tvCosto = (TextView) findViewById(R.id.tvCosto);
        spinnerFormaPago = (Spinner) findViewById(R.id.spinnerFormaPago);
        spinnerFormaPago.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, FORMAS_PAGO));

        // Sends an empty JSON object, and the reply must hold a numeric costo. The double is
        // appended as-is, so {"costo":10} shows "$10.0".
        enviar("{}", Config.WS_SUSCRIPCION_COSTO, new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                try {
                    tvCosto.setText("Costo de la suscripcion: $" + new JSONObject(output.toString()).getDouble("costo"));
                } catch (JSONException e) {
                    // A reply that isn't JSON or lacks costo is only logged, and the cost text
                    // stays as the layout left it.
                    Log.e(Config.TAG, "Respuesta no valida " + e.toString());
                }
            }
        });
    }

    public void Pagar(View view) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cliente", clienteString);
            jsonObject.put("formaPago", spinnerFormaPago.getSelectedItem().toString());
            jsonObject.put("invitado", invitado);
            // When no user is loaded, 0 is sent as idUsuario.
            jsonObject.put("idUsuario", usuarioWS == null ? 0 : usuarioWS.getId());
        } catch (JSONException e) {
            // A failed put is only logged, and the request still goes out with whatever keys were
            // added before it.
            Log.d(Config.TAG, e.toString());
        }
        enviar(jsonObject.toString(), Config.WS_SUSCRIPCION, new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                try {
                    JSONObject respuesta = new JSONObject(output.toString());
                    mostrarMensaje(respuesta.getString("msg"));
                    // The message is shown in both cases, and the screen stays open when the reply
                    // reports an error.
                    if (!respuesta.getBoolean("error")) {
                        finish();
                    }
                } catch (JSONException e) {
                    Log.e(Config.TAG, "Respuesta no valida " + e.toString());
                }
            }
        });
    }
}
