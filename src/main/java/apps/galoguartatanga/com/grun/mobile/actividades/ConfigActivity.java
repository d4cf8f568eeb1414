/*
 * Shows the user's name and opens PerfilActivity from the profile button. ButterKnife binds both
 * views before the name is set and the listener is attached, since the fields are null until then.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ConfigActivity extends BaseActivity {

    @BindView(R.id.empresa) TextView empresa;

    @BindView(R.id.idPerfil) Button idPerfil;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_orange);


        // The empty-string concatenation turns a null name into the text "null" instead of passing
        // null to setText.
        empresa.setText(usuarioWS.getNombre() + "");


        idPerfil.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent i = new Intent(context, PerfilActivity.class);
                startActivity(i);

            }
        });

    }


}
