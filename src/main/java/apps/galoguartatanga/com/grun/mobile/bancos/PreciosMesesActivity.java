package apps.galoguartatanga.com.grun.mobile.bancos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.grun.mobile.db.CobroOnline;
import apps.galoguartatanga.com.mobilecuador.R;

/**
 * The instalment plans of the chosen card for the amount being paid: the "total" extra, or where
 * it is 0 the balance of the payment in progress. Each plan adds its interest and commission (in
 * percent) and splits the total into its months; plans whose minimum the amount does not reach
 * are left out. A plan opens CheckoutActivity.
 */
public class PreciosMesesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_bancos);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The card arrives as JSON in the "tarjeta" extra, together with its plans.
        final TarjetaCredito tarjeta = gson.fromJson(getIntent().getStringExtra("tarjeta"), TarjetaCredito.class);
        double total = getIntent().getDoubleExtra("total", 0);
        // A total of 0 counts as "no amount passed". The app then falls back to the active
        // payment's valor, or stays at 0 when there is no active payment.
        if (total == 0) {
            CobroOnline cobro = databaseRealm.getCobroOnlineDBManager().getCobroactivo();
            total = cobro == null ? 0 : cobro.getValor();
        }
        getSupportActionBar().setTitle(tarjeta.getBanco() + " $" + total);

        // planes holds only the plans that are shown, in row order, so a row's position indexes it
        // directly.
        final List<Interes> planes = new ArrayList<>();
        List<String> filas = new ArrayList<>();
        for (Interes interes : tarjeta.getIntereses()) {
            // A plan is listed when the amount reaches its minimum; an equal amount counts.
            if (total >= interes.getMinimo()) {
                planes.add(interes);
                // For example, 100 at 10% interest and 2% commission over 12 months gives a total
                // of 112 in 12 instalments of 9.33.
                double conInteres = totalConInteres(total, interes);
                filas.add(interes.getMeses() + " meses: " + interes.getMeses() + " cuotas de $"
                        + redondearDecimales(conInteres / interes.getMeses(), 2) + " (total $" + conInteres + ")");
            }
        }
        // Copied into a final because total is reassigned above and the anonymous listener can
        // only capture a final value.
        final double valor = total;
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, filas));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Interes interes = planes.get(position);
                // Recomputed from the same amount and plan, so the amount sent matches what the
                // row shows.
                double conInteres = totalConInteres(valor, interes);
                Intent intent = new Intent(context, CheckoutActivity.class);
                intent.putExtra("total", conInteres);
                intent.putExtra("banco", tarjeta.getBanco());
                intent.putExtra("meses", interes.getMeses());
                intent.putExtra("tipoTarjeta", tarjeta.getTipoTarjeta());
                intent.putExtra("cuotas", redondearDecimales(conInteres / interes.getMeses(), 2));
                // True only when the plan has a positive interest. A commission on its own does
                // not set it.
                intent.putExtra("conInteres", interes.getInteresCL() > 0);
                startActivity(intent);
            }
        });
    }

    /**
     * The amount with the plan's interest and commission: 100 at 10% and 2% gives 112.
     */
    static double totalConInteres(double total, Interes interes) {
        // Interest and commission are added before scaling, so they are not compounded. The result
        // is rounded to 2 decimals.
        return redondearDecimales(total * (1 + (interes.getInteresCL() + interes.getComisionB()) / 100), 2);
    }
}
