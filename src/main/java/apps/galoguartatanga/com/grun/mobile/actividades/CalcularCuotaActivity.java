/*
 * Shows the monthly instalment of a product and passes it on to the credit application. The
 * product id, name and cash price arrive as intent extras. The spinner sets meses, and each change
 * recomputes getCuota. Continuar sends the instalment with the other values to
 * SolicitudCreditoActivity.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import apps.galoguartatanga.com.mobilecuador.R;

/**
 * The monthly instalment of a product sold on credit: its cash price split into the chosen
 * months. Continuing opens the credit application with the product, months, instalment and total.
 */
public class CalcularCuotaActivity extends BaseActivity {

    /**
     * Boxed Integers let the array back the ArrayAdapter directly, and the spinner's positions
     * index into it.
     */
    static final Integer[] MESES = {3, 6, 9, 12};

    int idProducto;
    String nombre;
    double total;
    /**
     * This matches the spinner's first position, so the text set at the end of onCreate agrees
     * with the selection shown.
     */
    int meses = MESES[0];
    TextView tvCuota;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calcular_cuota);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        idProducto = getIntent().getIntExtra("id", 0);
        nombre = getIntent().getStringExtra("nombre");
        // Missing extras give 0, so the price and every instalment then show as 0.0.
        total = getIntent().getDoubleExtra("valorEquipo", 0);
        ((TextView) findViewById(R.id.tvNombre)).setText(nombre);
        ((TextView) findViewById(R.id.tvValor)).setText("Precio: $" + total);
        tvCuota = (TextView) findViewById(R.id.tvCuota);

        Spinner spinnerMeses = (Spinner) findViewById(R.id.spinnerMeses);
        spinnerMeses.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, MESES));
        spinnerMeses.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                meses = MESES[position];
                tvCuota.setText(meses + " cuotas de $" + getCuota());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        tvCuota.setText(meses + " cuotas de $" + getCuota());
    }

    public double getCuota() {
        // Rounds half up to cents. A price of 100 over 3 months gives 33.333… and so 33.33, and
        // over 12 months gives 8.33. Since 12 × 8.33 is 99.96, Continuar also sends the unrounded
        // total as a separate extra.
        return redondearDecimales(total / meses, 2);
    }

    public void Continuar(View view) {
        Intent intent = new Intent(context, SolicitudCreditoActivity.class);
        intent.putExtra("id", idProducto);
        intent.putExtra("nombre", nombre);
        intent.putExtra("meses", meses);
        intent.putExtra("cuota", getCuota());
        intent.putExtra("total", total);
        startActivity(intent);
    }
}
