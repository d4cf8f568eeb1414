/*
 * Shows a subscription screen that first asks a web service about the current user's subscription
 * and then collects billing data for the payment screen. onCreate binds the views, fills the
 * locked code field with the user id and posts that id through consultar; the reply writes the
 * service message into suscripcion and, when codigo is 1, shows the line_con_subscripcion panel.
 * The continue button starts disabled and the terms checkbox toggles it. Pressing it runs guardar,
 * which copies the form into clienteWS, checks it and hands it as JSON to
 * FormaPagoSuscripcionActivity before closing this screen.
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
import android.widget.CompoundButton;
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

public class SubscripcionActivity extends BaseActivity {
    /**
     * Each guardar call overwrites this object's fields with the form contents; reseteatCampos
     * replaces it with a fresh one.
     */
    ClienteWS clienteWS = new ClienteWS();
    /**
     * Nothing here changes modo, so at 0 it makes onCreate prefill and lock the code field.
     */
    int modo = 0;
    @BindView(R.id.suscripcion)
    TextView suscripcion;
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
    /**
     * Taken from the launching intent's "invitado" extra, default false; guardar passes true to
     * the next screen whatever this holds.
     */
    boolean invitado = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscripcion);
        Toolbar myChildToolbar =
                findViewById(R.id.toolbar);
        setSupportActionBar(myChildToolbar);
        // Get a support ActionBar corresponding to this toolbar
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);


        // Binding has to come after setContentView because the views are looked up in the inflated
        // layout; every @BindView field stays null until this call.
        ButterKnife.bind(this);
        searchableSpinner.setTitle("Seleccione su ciudad");
        searchableSpinner.setPositiveButton("OK");
        invitado = getIntent().getBooleanExtra("invitado", false);
        if (modo == 0) {
            et_codigo.setText(usuarioWS.getId() + "");
            et_codigo.setEnabled(false);
        }
        // The request body is {"id": <user id>}; the answer comes back later through the callback
        // built in consultar, so the status text can fill in after the screen is visible.
        JSONObject jsonModel = new JSONObject();
        try {
            jsonModel.put("id", usuarioWS.getId());
            consultar(jsonModel.toString());
        } catch (JSONException e) {
            System.out.println(e.toString());
        }
        buttonMasInformacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Payment is blocked until the terms box is checked; the checkbox listener below is the
        // only code in this class that enables the button again.
        continuarAPago.setEnabled(false);
        continuarAPago.setBackgroundColor(getResources().getColor(R.color.black_overlay));

        continuarAPago.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guardar();
            }
        });
        cbTerminos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Unchecking disables the button again and resets its background to the overlay
                // colour, so accepting and then revoking the terms blocks payment once more.
                if (isChecked) {
                    continuarAPago.setEnabled(true);
                } else {
                    continuarAPago.setEnabled(false);
                    continuarAPago.setBackgroundColor(getResources().getColor(R.color.black_overlay));
                }

            }
        });

    }

    /**
     * Empties the five data fields and starts a new ClienteWS so no earlier values leak into the
     * next guardar; the code field and the terms checkbox are left as they are.
     */
    public void reseteatCampos() {
        razonSocial.setText("");
        cedula.setText("");
        celular.setText("");
        correo.setText("");
        direcion.setText("");
        clienteWS = new ClienteWS();
    }

    /**
     * Checks run in order and stop at the first failure with a message: ID length, then e-mail,
     * then address. The phone is copied but not checked.
     */
    void guardar() {
        clienteWS.setCedula(cedula.getText().toString());
        clienteWS.setRazonSocial(razonSocial.getText().toString());
        clienteWS.setCelular(celular.getText().toString());
        clienteWS.setCorreo(correo.getText().toString());
        clienteWS.setDireccion(direcion.getText().toString());

        // Only lengths 10 or 13 pass, e.g. a 10-digit ID or a 13-digit tax number; 11 or 12
        // characters, or an empty field, are rejected.
        if (clienteWS.getCedula().length() != 10 && clienteWS.getCedula().length() != 13) {
            mostrarMensaje("Cedula o Ruc incorrecto");
            return;
        }
        // A minimal check: "a@b" passes (length 3 and an @), while "ab" or "abc" fail.
        if (clienteWS.getCorreo().length() < 3 || !clienteWS.getCorreo().contains("@")) {
            mostrarMensaje("Correo invalido");
            return;
        }

        // Addresses shorter than 6 characters fail, e.g. "Av 12" (5) is rejected and "Av 123" (6)
        // passes.
        if (clienteWS.getDireccion().length() < 6) {
            mostrarMensaje("Direccion incorrecta");
            return;
        }
        // The business name is upper-cased only after every check passes, just before serialising.
        clienteWS.setRazonSocial(clienteWS.getRazonSocial().toUpperCase());
        Intent intent = new Intent(context, FormaPagoSuscripcionActivity.class);
        intent.putExtra("clienteString", gson.toJson(clienteWS));
        intent.putExtra("invitado", true);
        startActivity(intent);
        // Closing this activity keeps it off the back stack, so going back from the payment screen
        // does not return to this form.
        finish();

    }


    /**
     * Posts the JSON body to the subscription-lookup endpoint and updates the screen from the
     * reply. A null reply changes nothing; a reply missing "error", "msg" or, on success, "codigo"
     * throws inside the try and is only logged.
     */
    public void consultar(String json) {
        MyAsyncTaskPost myAsyncTaskPost = new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());
                        JSONObject jsonModel = new JSONObject(output.toString());
                        // Both branches show the server's "msg"; only a non-error reply with
                        // codigo 1 also reveals the subscription panel.
                        if (jsonModel.getBoolean("error")) {
                            suscripcion.setText(jsonModel.getString("msg"));
                        } else {
                            int codigo = jsonModel.getInt("codigo");
                            suscripcion.setText(jsonModel.getString("msg"));
                            if (codigo == 1) {
                                line_con_subscripcion.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        Log.e(Config.TAG, " error al guardar suscripcion " + e.toString());
                    }
                }
            }
        }, context);
        myAsyncTaskPost.execute(json, Config.WS_PRIME_SUSCRIPCION_CONSULTA);
    }
}
