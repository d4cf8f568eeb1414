/*
 * Turns each point movement into one row of the platform's single-TextView list layout.
 * ArrayAdapter keeps the list and recycles rows, and getView only replaces the text of the row it
 * gets back.
 */
package apps.galoguartatanga.com.grun.mobile.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import apps.galoguartatanga.com.grun.mobile.ws.RecompensaPuntosSerializable;

/**
 * Rows of point movements: date, concept and points.
 */
public class AdapterDetallePuntos extends ArrayAdapter<RecompensaPuntosSerializable> {

    public AdapterDetallePuntos(List<RecompensaPuntosSerializable> puntos, Context context) {
        super(context, android.R.layout.simple_list_item_1, puntos);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates a new row or reuses convertView. The cast only works because
        // android.R.layout.simple_list_item_1 has a bare TextView as its root.
        TextView fila = (TextView) super.getView(position, convertView, parent);
        RecompensaPuntosSerializable movimiento = getItem(position);
        // The row has two lines. For concept "Compra" and 50 points, the first line is the date,
        // two spaces and "Compra", and the second line is "50 puntos".
        fila.setText(movimiento.getFecha() + "  " + movimiento.getConcepto() + "\n" + movimiento.getPuntos() + " puntos");
        return fila;
    }
}
