/*
 * Lists online payments in the platform's single-TextView row. It overwrites the text of each
 * inflated or recycled row with three lines built from the payment.
 */
package apps.galoguartatanga.com.grun.mobile.bancos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import apps.galoguartatanga.com.grun.mobile.db.CobroOnline;

/**
 * Rows of online payments: description, amount, bank and date.
 */
public class AdapterCobroOnline extends ArrayAdapter<CobroOnline> {

    public AdapterCobroOnline(List<CobroOnline> cobros, Context context) {
        super(context, android.R.layout.simple_list_item_1, cobros);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView fila = (TextView) super.getView(position, convertView, parent);
        CobroOnline cobro = getItem(position);
        // The row shows the amount with interest, not the base valor. For a description "Pedido"
        // with 112.0 with interest, it shows "Pedido", then "$112.0", two spaces and the bank,
        // then the creation date.
        fila.setText(cobro.getDescripcion() + "\n$" + cobro.getValorConInteres() + "  " + cobro.getBanco()
                + "\n" + cobro.getFechaCreacion());
        return fila;
    }
}
