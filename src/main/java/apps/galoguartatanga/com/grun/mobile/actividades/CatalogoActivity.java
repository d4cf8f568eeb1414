package apps.galoguartatanga.com.grun.mobile.actividades;

import android.os.Bundle;
import android.widget.CheckBox;

import apps.galoguartatanga.com.mobilecuador.R;
import butterknife.ButterKnife;

/**
 * The catalogue's categories, each with a check box: phones, beauty, appliances and accessories.
 */
public class CatalogoActivity extends BaseActivity {

    CheckBox cbCelulares;
    CheckBox cbBelleza;
    CheckBox cbElectro;
    CheckBox cbAccesorios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogo);
        // Must follow setContentView, so the views already exist when they are bound.
        ButterKnife.bind(this);
    }
}
