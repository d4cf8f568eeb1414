/*
 * Feeds ModeloWS names into a list or selection widget. Each item is a single TextView, and it
 * reuses the adapter_marca layout and its marca view. Items are read from the list passed in,
 * which is also handed to the ArrayAdapter superclass.
 */
package apps.galoguartatanga.com.grun.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.mobile.postventa.ModeloWS;
import apps.galoguartatanga.com.mobilecuador.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterModeloWS extends ArrayAdapter {

    public List<ModeloWS> lista = new ArrayList<>();
    public Context context;
    ArrayList<ModeloWS> arraylist;

    public AdapterModeloWS(List<ModeloWS> list, Context context) {
        // Passes resource 0 and the same list to ArrayAdapter. getView is overridden, so main rows
        // never inflate resource 0.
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
        AdapterModeloWS.ViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater
                    .inflate(R.layout.adapter_marca, null);
            holder = new AdapterModeloWS.ViewHolder();
            holder.marca = (TextView) view
                    .findViewById(R.id.marca);

            view.setTag(holder);
        } else {
            holder = (AdapterModeloWS.ViewHolder) view.getTag();
        }
        ModeloWS entity = lista.get(position);

        // Concatenation turns the name into text, and a null name shows as "null".
        holder.marca.setText(entity.getNombre() + "");

        return view;
    }

    public class ViewHolder {
        TextView marca;
    }

}
