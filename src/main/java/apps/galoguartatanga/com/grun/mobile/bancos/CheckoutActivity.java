/*
 * Records the payment plan chosen on an earlier screen and opens the card checkout page for it.
 * onCreate reads the bank, months, card type, installment value, interest flag and total from the
 * Intent, then calls GenerarCompra. GenerarCompra writes these onto the active CobroOnline record
 * inside a Realm transaction, serializes a detached copy and hands it to guardarFactura.
 * guardarFactura posts that JSON; when the reply's error flag is false it builds the checkout URL
 * from the saved record and loads it into the bound WebView, and otherwise it shows a failure
 * message.
 */
package apps.galoguartatanga.com.grun.mobile.bancos;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.webkit.WebView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.grun.mobile.db.CobroOnline;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public class CheckoutActivity extends BaseActivity {

    /**
     * These hold the plan chosen upstream and are copied from the launching Intent in onCreate; a
     * missing extra leaves null, 0 or false. All of them are written onto the stored charge, and
     * some are reused in the checkout URL.
     */
    String banco;
    int meses;
    double cuotas;
    @BindView(R.id.webView1)
    WebView webView;
    boolean conInteres;
    double totalConInteres = 0;
    String tipoTarjeta = "";
    private ProgressDialog progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ButterKnife.bind(this);

        Intent intent = getIntent();
        totalConInteres = intent.getDoubleExtra("total", 0);
        banco = intent.getStringExtra("banco");
        meses = intent.getIntExtra("meses", 0);
        tipoTarjeta = intent.getStringExtra("tipoTarjeta");
        cuotas = intent.getDoubleExtra("cuotas", 0);
        conInteres = intent.getBooleanExtra("conInteres", false);

        // Runs at once, so the charge is saved and the checkout page requested every time onCreate
        // runs.
        GenerarCompra();
    }

    public void GenerarCompra() {

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        CobroOnline cobro = databaseRealm.getCobroOnlineDBManager().getCobroactivo();
        // Setters on a Realm-managed object must run inside a write transaction. The commit comes
        // before serializing so that the copy carries the new values.
        realm.beginTransaction();
        cobro.setBanco(banco);
        cobro.setMeses(meses);
        cobro.setTipoTarjeta(tipoTarjeta);
        cobro.setConInteres(conInteres);
        cobro.setValorCuotas(cuotas);
        cobro.setValorConInteres(totalConInteres);
        cobro.setIdUsuario(usuarioWS.getId());
        realm.commitTransaction();

        // copyFromRealm yields a detached object that Gson reads field by field, and only
        // @Expose-annotated fields reach the JSON.
        String data = gson.toJson(realm.copyFromRealm(cobro));
        try {
            JSONObject jsonObject = new JSONObject();
            // The charge JSON is embedded as a string value under "data", so the server receives a
            // JSON string inside a JSON object rather than a nested object.
            jsonObject.put("data", data);
            guardarFactura(jsonObject.toString());
        } catch (Exception e) {
        }
    }

    /**
     * Posts the body to Config.CREAR_COBRO_ONLINE and handles the reply in processFinish, where a
     * null output is dropped without any message.
     */
    public void guardarFactura(String data) {

        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {

                if (output != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());
                        JSONObject jso = new JSONObject(output.toString());
                        // A reply without an "error" key throws and shows the error message.
                        Boolean error = jso.getBoolean("error");

                        if (!error) {
                            // The amount, sale id and installment value come from the record the
                            // server returns, while the card type and months come from this
                            // screen's fields.
                            CobroOnline cob = gson.fromJson(jso.get("data").toString(), CobroOnline.class);
                            String URL = "http://shop.example:3030/checkout?amount=" + cob.getValor() + "&type=" + tipoTarjeta + "&sale=" + cob.getId() + "&n=" + meses + "&c=" + cob.getValorCuotas();
                            webView.loadUrl(URL);
                        } else {
                            mostrarMensaje("No se pudo Guardar tu compra, intentalo mas tarde ! ");
                        }
                    } catch (Exception ex) {
                        mostrarMensaje("No se pudo Guardar tu compra, intentalo mas tarde ! ");
                        Log.e(Config.TAG, "Lo sentimos, no se pudo conectar al servidor " + ex.toString());
                    }
                }
            }
        }, CheckoutActivity.this).execute(data, Config.CREAR_COBRO_ONLINE);
    }

}
