/*
 * Shows credit cards one per row in the platform's simple list layout. Each row shows either the
 * bank or the card type, as chosen when the adapter is built.
 */
package apps.galoguartatanga.com.grun.mobile.bancos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of credit cards: the bank's name when porBanco, else the card type.
 */
public class AdapterListaBancos extends ArrayAdapter<TarjetaCredito> {

    /**
     * The flag is final, so switching between bank names and card types needs a new adapter.
     */
    private final boolean porBanco;

    public AdapterListaBancos(List<TarjetaCredito> tarjetas, Context context, boolean porBanco) {
        super(context, android.R.layout.simple_list_item_1, tarjetas);
        this.porBanco = porBanco;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView fila = (TextView) super.getView(position, convertView, parent);
        TarjetaCredito tarjeta = getItem(position);
        // Only the chosen field is shown. If that field is null, the row shows the text "null".
        fila.setText(porBanco ? tarjeta.getBanco() : tarjeta.getTipoTarjeta());
        return fila;
    }
}
