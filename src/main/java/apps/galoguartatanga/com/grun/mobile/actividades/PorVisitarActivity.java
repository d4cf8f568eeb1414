/*
 * Shows the to-visit screen. It only inflates its layout and installs the layout's toolbar as the
 * action bar, with no data loading or click handling.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import apps.galoguartatanga.com.mobilecuador.R;

public class PorVisitarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_por_visitar);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

}
