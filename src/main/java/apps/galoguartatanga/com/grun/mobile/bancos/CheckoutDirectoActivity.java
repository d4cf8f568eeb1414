/*
 * Saves a single-payment online charge and opens the card payment page for it. onCreate rounds the
 * Intent amount and turns it into a cents string, then GenerarCompra builds a new CobroOnline with
 * that amount and the observations and posts it through guardarFactura. When the reply's error
 * flag is false, the callback reads the customer details, builds the payment query string and
 * configures the WebView. It then loads the page and installs a client that grants page permission
 * requests only to https pages on the base URL's host. A failed or malformed reply shows a generic
 * error message.
 */
package apps.galoguartatanga.com.grun.mobile.bancos;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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

public class CheckoutDirectoActivity extends BaseActivity {

    @BindView(R.id.webView1)
    WebView webView;

    private ProgressDialog progressBar;

    /**
     * Kept so that the WebChromeClient's runnable can post back to the UI thread.
     */
    Activity activity;

    /**
     * Base of the payment page URL, with the query string appended after the '?'. Its host also
     * decides which pages have their permission requests granted.
     */
    String URL_PRODUBANCO = "https://shop.example/pagar?";
    /**
     * Rebuilt on every successful reply, so parameters from an earlier reply never accumulate.
     */
    StringBuilder stringBuilderParametros = new StringBuilder();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_directo);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ButterKnife.bind(this);

        activity = this;


        // When an extra is missing, the Intent defaults give an amount of 0, a user id of 0 and
        // null observations.
        double valor = getIntent().getDoubleExtra("valor", 0);

        int id_usuario = getIntent().getIntExtra("id_usuario",0);
        String observaciones = getIntent().getStringExtra("obs");


        double valorRound = redondearDecimales(valor,2);
        String res= ""+valorRound;


        // Example: for an entered 12.5 the rounded value prints as "12.5" and the split gives
        // ["12","5"]. The one-digit fraction is padded to "12.50", and removing the point leaves
        // "1250"; 3.75 gives "375" directly.
        String []arrayVal = res.split("\\.");

        // Pad to two decimals, then drop the point to send the amount in cents
        if(arrayVal[1].length()==1){
            res = res + "0";
        }

        res = res.replace(".","");


        GenerarCompra(valorRound, res, id_usuario, observaciones);



    }


    /**
     * Receives both the rounded amount, which is stored on the charge, and the cents string, which
     * is used only in the payment URL.
     */
    public void GenerarCompra(double valor, String valorString, int id_usuario, String obs) {

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        // A fresh unmanaged record with empty bank and card fields, zero months and installments,
        // and no interest. Because it is not Realm-managed, it is serialized directly without
        // copyFromRealm.
        CobroOnline cobro = new CobroOnline();


        cobro.setBanco("");
        cobro.setMeses(0);
        cobro.setTipoTarjeta("");
        cobro.setConInteres(false);
        cobro.setValorCuotas(0);
        cobro.setValorConInteres(valor);
        cobro.setIdUsuario(id_usuario);

        cobro.setIdUsuario(usuarioWS.getId());
        cobro.setDescripcionComision(obs);


        String data = gson.toJson(cobro);
        try {
            JSONObject jsonObject = new JSONObject();
            // As in the installment checkout, the record's JSON is sent as a string value under
            // "data".
            jsonObject.put("data", data);
            guardarFactura(jsonObject.toString(), valorString);
        } catch (Exception e) {
        }
    }

    /**
     * The final valor parameter is the cents string, captured by the reply callback for the
     * montoTotal parameter.
     */
    public void guardarFactura(String data, final String valor) {

        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {

                if (output != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());
                        JSONObject jso = new JSONObject(output.toString());
                        Boolean error = jso.getBoolean("error");

                        if (!error) {
                            CobroOnline cob = gson.fromJson(jso.get("data").toString(), CobroOnline.class);

                            // Every customer field must be present in the reply. A missing key
                            // throws JSONException, and the catch below turns it into the generic
                            // failure message.
                            String correo = jso.get("correo").toString();
                            String direccion = jso.get("direccion").toString();
                            String ciudad = jso.get("ciudad").toString();
                            String razon = jso.get("razon").toString();
                            String celular = jso.get("celular").toString();
                            String provincia = jso.get("provincia").toString();
                            String producto = jso.get("producto").toString();
                            String idcliente = jso.get("idcliente").toString();


                            stringBuilderParametros = new StringBuilder();
                            // Free-text values pass through Uri.encode so that spaces and symbols
                            // are percent-escaped, while the amount and order id are appended as
                            // they are. The string ends with a fixed apellido=0 and no trailing
                            // '&'.
                            stringBuilderParametros.append("montoTotal="+valor+"&");
                            stringBuilderParametros.append("idPedido="+cob.getId()+"&");
                            stringBuilderParametros.append("nombre="+Uri.encode(razon)+"&");
                            stringBuilderParametros.append("ciudad="+Uri.encode(ciudad)+"&");
                            stringBuilderParametros.append("direccion="+Uri.encode(direccion)+"&");
                            stringBuilderParametros.append("provincia="+Uri.encode(provincia)+"&");
                            stringBuilderParametros.append("correo="+Uri.encode(correo)+"&");
                            stringBuilderParametros.append("celular="+Uri.encode(celular)+"&");
                            stringBuilderParametros.append("desProducto="+Uri.encode(producto)+"&");
                            stringBuilderParametros.append("idCliente="+Uri.encode(idcliente)+"&");
                            stringBuilderParametros.append("apellido=0");

                            String URL = URL_PRODUBANCO + stringBuilderParametros.toString();

                            // Settings are applied before loadUrl, so JavaScript and DOM storage
                            // are already on for the first page.
                            setUpWebViewDefaults(webView);


                            System.out.println(URL);

                            webView.loadUrl(URL);

                            webView.setWebChromeClient(new WebChromeClient() {

                                @Override
                                public void onPermissionRequest(final PermissionRequest request) {
                                    // The decision is posted to the UI thread through the stored
                                    // activity.
                                    activity.runOnUiThread(new Runnable() {
                                        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                                        @Override
                                        public void run() {
                                            String host = Uri.parse(URL_PRODUBANCO).getHost();
                                            Uri origin = request.getOrigin();
                                            if (origin != null && host != null
                                                    && "https".equals(origin.getScheme())
                                                    && host.equalsIgnoreCase(origin.getHost())) {
                                                request.grant(request.getResources());
                                            } else {
                                                request.deny();
                                            }
                                        }
                                    });
                                }
                            });

                        } else {
                            mostrarMensaje("No se pudo Guardar tu compra, intentalo mas tarde ! ");
                        }
                    } catch (Exception ex) {
                        mostrarMensaje("No se pudo Guardar tu compra, intentalo mas tarde ! ");
                        Log.e(Config.TAG, "Lo sentimos, no se pudo conectar al servidor " + ex.toString());
                    }
                }
            }
        }, CheckoutDirectoActivity.this).execute(data, Config.CREAR_COBRO_ONLINE);
    }


    /**
     * Called once per successful reply, just before the page loads.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setUpWebViewDefaults(WebView webView) {
        WebSettings settings = webView.getSettings();

        // Enable Javascript
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);


// Hide zoom buttons on API 11+ tablets
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(false);
        }

// Enable remote debugging on API 19+ devices for debuggable builds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // A plain WebViewClient keeps navigation inside this WebView instead of passing links to
        // another app.
        webView.setWebViewClient(new WebViewClient());


        // Third-party cookies are accepted for this WebView only, so pages loaded in it may set
        // cookies for other domains.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }

}
