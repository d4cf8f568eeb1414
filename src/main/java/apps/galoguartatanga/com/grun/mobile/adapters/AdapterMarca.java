/*
 * Feeds MarcaWS names into a selection widget, drawing each item as a single TextView from
 * adapter_marca. The list passed in is shared by this adapter and its ArrayAdapter superclass.
 * getDropDownView returns the same view as getView, so the open list looks like the selected item.
 */
package apps.galoguartatanga.com.grun.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.mobile.postventa.MarcaWS;
import apps.galoguartatanga.com.mobilecuador.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterMarca extends ArrayAdapter {

    /**
     * This is the caller's list itself. The ArrayAdapter superclass holds the same list.
     */
    public List<MarcaWS> lista = new ArrayList<>();
    public Context context;
    ArrayList<MarcaWS> arraylist;

    public AdapterMarca(List<MarcaWS> list, Context context) {
        // Resource 0 is never inflated by the superclass because getView and getDropDownView are
        // overridden. The same list is passed up so both sides see the same items.
        super(context, 0, list);
        this.lista = list;
        this.context = context;
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(list);
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Object getItem(int position) {
        return lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        AdapterMarca.ViewHolder holder;
        // A new row is inflated only when there is no recycled view. Otherwise the holder comes
        // back from the view's tag.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater
                    .inflate(R.layout.adapter_marca, null);
            holder = new AdapterMarca.ViewHolder();
            holder.marca = (TextView) view
                    .findViewById(R.id.marca);

            view.setTag(holder);
        } else {
            holder = (AdapterMarca.ViewHolder) view.getTag();
        }
        MarcaWS entity = lista.get(position);

        // String concatenation always gives text, and a null name shows as "null".
        holder.marca.setText(entity.getNombre() + "");

        return view;
    }

    /**
     * Dropdown rows are built by getView, so they use the same layout and text as the closed
     * widget.
     */
    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        return getView(position, view, parent);
    }

    public class ViewHolder {
        TextView marca;
    }

}
