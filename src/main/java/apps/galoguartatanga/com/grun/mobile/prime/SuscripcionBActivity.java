/*
 * Runs a second subscription form where the user types a code that is checked against a web
 * service before collecting billing data for payment. Leaving the code field posts its text
 * through consultar; the reply shows the associated name or the error in asociado and sets
 * encontroCodigo. The continue button requires the terms checkbox, warns when no code was found
 * but still proceeds, and guardar validates the form and hands clienteWS as JSON to
 * FormaPagoSuscripcionActivity.
 */
package apps.galoguartatanga.com.grun.mobile.prime;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.grun.mobile.interfaces.ClienteWS;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import org.json.JSONException;
import org.json.JSONObject;

public class SuscripcionBActivity extends BaseActivity {

    /**
     * Filled from the form on each guardar call; only fields that pass the checks reach the next
     * screen.
     */
    ClienteWS clienteWS = new ClienteWS();

    @BindView(R.id.buttonMasInformacion)
    Button buttonMasInformacion;
    @BindView(R.id.continuarAPago)
    Button continuarAPago;
    @BindView(R.id.line_con_subscripcion)
    LinearLayout line_con_subscripcion;
    @BindView(R.id.et_razon)
    EditText razonSocial;
    @BindView(R.id.et_cedula_ruc)
    EditText cedula;
    @BindView(R.id.et_cel)
    EditText celular;
    @BindView(R.id.et_correo)
    EditText correo;
    @BindView(R.id.search)
    SearchableSpinner searchableSpinner;
    @BindView(R.id.et_direccion_local)
    EditText direcion;
    @BindView(R.id.et_codigo)
    EditText et_codigo;
    @BindView(R.id.cb_terminos)
    CheckBox cbTerminos;
    boolean invitado = false;
    /**
     * True only after the latest lookup returned a non-error reply; it is reset on every focus
     * loss before the new request is sent.
     */
    boolean encontroCodigo = false;
    @BindView(R.id.asociado)
    TextView asociado;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suscripcion_b);
        Toolbar myChildToolbar =
                findViewById(R.id.toolbar);
        setSupportActionBar(myChildToolbar);
        // Get a support ActionBar corresponding to this toolbar
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);


        // Must follow setContentView; the listeners below use bound fields that are null until
        // this call.
        ButterKnife.bind(this);

        invitado = getIntent().getBooleanExtra("invitado", false);

        et_codigo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Reacts only when focus leaves the field. Clearing the flag first means a code
                // found earlier does not count while a new lookup for edited text is still
                // pending.
                if (!hasFocus) {
                    encontroCodigo = false;
                    JSONObject jsonModel = new JSONObject();
                    try {
                        // The raw text is sent as the id, so an empty field is still posted, as
                        // {"id": ""}.
                        jsonModel.put("id", et_codigo.getText().toString());
                        consultar(jsonModel.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        continuarAPago.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other screen, the button is always enabled and the checkbox is
                // checked at click time instead.
                if (cbTerminos.isChecked()) {
                    // A missing or still-pending lookup only triggers a notice; saving goes ahead
                    // either way.
                    if (!encontroCodigo) {
                        mostrarMensaje("No se encontro codigo, se creara con tu cuenta");
                    }
                    guardar();

                } else {
                    mostrarMensaje("Necesitas aceptar los terminos y condiciones");
                }
            }
        });


    }

    /**
     * Same checks as the other subscription screen: ID length 10 or 13, e-mail of at least 3
     * characters with an @, address of at least 6; the first failure shows a message and stops.
     */
    void guardar() {
        clienteWS.setCedula(cedula.getText().toString());
        clienteWS.setRazonSocial(razonSocial.getText().toString());
        clienteWS.setCelular(celular.getText().toString());
        clienteWS.setCorreo(correo.getText().toString());
        clienteWS.setDireccion(direcion.getText().toString());

        if (clienteWS.getCedula().length() != 10 && clienteWS.getCedula().length() != 13) {
            mostrarMensaje("Cedula o Ruc incorrecto");
            return;
        }
        if (clienteWS.getCorreo().length() < 3 || !clienteWS.getCorreo().contains("@")) {
            mostrarMensaje("Correo invalido");
            return;
        }

        if (clienteWS.getDireccion().length() < 6) {
            mostrarMensaje("Direccion incorrecta");
            return;
        }
        // The business name is upper-cased only after validation, right before serialising.
        clienteWS.setRazonSocial(clienteWS.getRazonSocial().toUpperCase());
        Intent intent = new Intent(context, FormaPagoSuscripcionActivity.class);
        intent.putExtra("clienteString", gson.toJson(clienteWS));
        intent.putExtra("invitado", true);
        startActivity(intent);
        // Finishing here keeps the form off the back stack once payment starts.
        finish();

    }


    /**
     * Posts the JSON body to the subscriber endpoint. A null reply leaves both the label and
     * encontroCodigo as they were; a reply without the expected keys throws and is only logged,
     * which also leaves the flag false.
     */
    public void consultar(String json) {
        MyAsyncTaskPost myAsyncTaskPost = new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());
                        JSONObject jsonModel = new JSONObject(output.toString());
                        // On error the server message replaces the label; on success the label
                        // shows "nombre" and only then does the code count as found.
                        if (jsonModel.getBoolean("error")) {
                            asociado.setText(jsonModel.getString("msg"));
                            encontroCodigo = false;
                        } else {
                            asociado.setText(jsonModel.getString("nombre"));
                            encontroCodigo = true;
                        }
                    } catch (Exception e) {
                        Log.e(Config.TAG, " error al guardar suscripcion " + e.toString());
                    }
                }
            }
        }, context);
        myAsyncTaskPost.execute(json, Config.WS_GET_SUSCRIPTOR);
    }

}
