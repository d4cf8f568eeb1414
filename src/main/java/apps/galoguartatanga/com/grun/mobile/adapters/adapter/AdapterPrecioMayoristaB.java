/*
 * Renders the price tiers as plain TextViews built in code, with no layout inflation. The caller
 * chooses the highlighted row through setSelectedIndex. Because setSelectedIndex only stores the
 * index, the caller must also call notifyDataSetChanged so that getView repaints the backgrounds.
 */
package apps.galoguartatanga.com.grun.mobile.adapters.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import apps.galoguartatanga.com.grun.mobile.interfaces.PrecioMayorista;

/**
 * The price tiers of a product, one row each (name, value, minimum units, notes); the chosen tier
 * is highlighted.
 */
public class AdapterPrecioMayoristaB extends BaseAdapter {

    private final List<PrecioMayorista> precios;
    private final Context context;
    /**
     * -1 matches no position, so no row is highlighted until a tier is chosen.
     */
    private int selectedIndex = -1;

    /** categoria is the product's category; every category shows its tiers alike. */
    public AdapterPrecioMayoristaB(List<PrecioMayorista> precios, Context context, int categoria) {
        this.precios = precios;
        this.context = context;
    }

    /**
     * Any value outside 0 to getCount()-1 simply leaves every row unhighlighted. The change shows
     * only when getView runs again.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return precios.size();
    }

    @Override
    public Object getItem(int position) {
        return precios.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled view is reused as is. Text, padding and background are all set on every call,
        // so a reused row keeps nothing from its old position.
        TextView fila = view == null ? new TextView(context) : (TextView) view;
        PrecioMayorista precio = precios.get(position);
        String texto = precio.getPrecio() + "  $" + precio.getValor();
        // A minimum of 0 or less adds no line. For example, tier "Mayorista" at 4.5 with 12
        // minimum units shows "Mayorista  $4.5", then "Desde 12 unidades".
        if (precio.getUnidadesMinimas() > 0) {
            texto += "\nDesde " + precio.getUnidadesMinimas() + " unidades";
        }
        if (precio.getObservaciones() != null) {
            texto += "\n" + precio.getObservaciones();
        }
        fila.setText(texto);
        // These padding values are in pixels, not density-independent units.
        fila.setPadding(16, 12, 16, 12);
        // The transparent case is set explicitly so that a recycled row that was highlighted
        // before does not stay highlighted.
        fila.setBackgroundColor(position == selectedIndex ? Color.rgb(255, 224, 178) : Color.TRANSPARENT);
        return fila;
    }
}
