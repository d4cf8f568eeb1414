/*
 * Collects an amount and observations for an online charge. When both pass validar, it stores a
 * local CobroOnline record and opens CheckoutDirectoActivity with the amount, user id and
 * observations as extras. In the click handler, validation runs first, the Realm write second and
 * the next screen last.
 */
package apps.galoguartatanga.com.grun.mobile.bancos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.grun.mobile.db.CobroOnline;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CobroOnlineActivity extends BaseActivity {

    @BindView(R.id.valor)
    EditText valor;
    @BindView(R.id.observaciones)
    EditText observaciones;
    @BindView(R.id.btnBanco)
    Button btnBanco;
    @BindView(R.id.imgViewFrontal)
    ImageView imgViewFrontal;
    @BindView(R.id.btnAgregarBanco)
    Button btnAgregarBanco;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cobro_online);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);

        btnBanco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (validar()) {
                    crear();
                    Intent tarjeta = new Intent(context, CheckoutDirectoActivity.class);
                    // validar has already parsed this text, so this conversion does not fail here.
                    tarjeta.putExtra("valor", new Double(valor.getText().toString()));
                    tarjeta.putExtra("id_usuario", usuarioWS.getId());
                    tarjeta.putExtra("obs", observaciones.getText().toString());
                    startActivity(tarjeta);
                }

            }
        });

    }

    /**
     * Checks the observations first; fewer than 3 characters stops there, so only one message is
     * shown per tap.
     */
    boolean validar() {
        if (observaciones.getText().toString().length() < 3) {
            mostrarMensaje("Ingrese las observaciones");
            return false;
        }
        // Examples: "abc" throws and shows the value message; "0" or "-5" parses but fails the
        // greater-than-zero check; "12.5" returns true.
        try {
            double val = Double.parseDouble(valor.getText().toString());
            if (val <= 0) {
                mostrarMensaje("Ingrese un valor correcto");
                return false;
            }
            return true;
        } catch (Exception ex) {
            mostrarMensaje("Ingrese un valor correcto");
        }
        return false;
    }

    /**
     * Builds and persists the charge record under the next free key from the CobroOnline manager.
     * The transaction string joins getTime() and the user id with a hyphen.
     */
    void crear() {
        CobroOnline cobro = new CobroOnline();
        cobro.setDescripcion(observaciones.getText().toString());
        cobro.setId(databaseRealm.getCobroOnlineDBManager().nextKey(CobroOnline.class));
        cobro.setTransaccion(getTime() + "-" + usuarioWS.getId());
        cobro.setValor(Double.parseDouble(valor.getText().toString()));
        databaseRealm.getCobroOnlineDBManager().create(cobro);
    }
}
