/*
 * Shows each account statement file as one list row, with its name on the first line and its date
 * on the second.
 */
package apps.galoguartatanga.com.grun.mobile.estadoscuenta;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of account statement files: name and date.
 */
public class AdapterArchivosLocalCliente extends ArrayAdapter<ArchivosLocalCliente> {

    public AdapterArchivosLocalCliente(List<ArchivosLocalCliente> archivos, Context context) {
        super(context, android.R.layout.simple_list_item_1, archivos);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // simple_list_item_1 has a TextView as its root, which is what makes this cast hold; the
        // superclass reuses convertView when one is given.
        TextView fila = (TextView) super.getView(position, convertView, parent);
        ArchivosLocalCliente archivo = getItem(position);
        // A null name or date shows as the word null.
        fila.setText(archivo.getNombre() + "\n" + archivo.getFecha());
        return fila;
    }
}
