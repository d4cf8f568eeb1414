/*
 * Shows service orders in a list, one row each, with the order number, intake date, status text
 * and IMEI. Rows are built from adapter_orden and recycled through a ViewHolder kept in each
 * view's tag. Items are read straight from the list passed in, and a copy of that list is kept in
 * arraylist.
 */
package apps.galoguartatanga.com.grun.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.mobile.db.DatabaseRealm;
import apps.galoguartatanga.com.grun.mobile.interfaces.OrdenStWS;
import apps.galoguartatanga.com.mobilecuador.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterOrden extends BaseAdapter {

    DatabaseRealm databaseRealm = new DatabaseRealm();
    /**
     * Replaced in the constructor by the caller's list itself, so changes the caller makes show up
     * after notifyDataSetChanged.
     */
    public List<OrdenStWS> listaOrdenes = new ArrayList<>();
    public Context context;
    ArrayList<OrdenStWS> arraylist;

    public AdapterOrden(List<OrdenStWS> listaOrdenes, Context context) {
        this.listaOrdenes = listaOrdenes;
        this.context = context;
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(listaOrdenes);
    }

    @Override
    public int getCount() {
        return listaOrdenes.size();
    }

    @Override
    public Object getItem(int position) {
        return listaOrdenes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated only the first time. Later calls take the cached holder from the
        // tag and just rebind the four texts.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater
                    .inflate(R.layout.adapter_orden, null);
            holder = new ViewHolder();
            holder.tvNumeroOrden = view.findViewById(R.id.tvNumeroOrden);
            holder.tvFechaIngreso = view.findViewById(R.id.tvFechaIngreso);
            holder.tvEstadoOrden = view.findViewById(R.id.tvEstadoOrden);
            holder.tvImei = view.findViewById(R.id.tvImei);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final OrdenStWS ordenStWS = listaOrdenes.get(position);
        // Concatenating with an empty string turns the order number into text for setText.
        holder.tvNumeroOrden.setText(ordenStWS.getNumeroOrden() + "");
        holder.tvFechaIngreso.setText(ordenStWS.getFechaIngreso());
        holder.tvEstadoOrden.setText(ordenStWS.getEstadoOrden());
        holder.tvImei.setText(ordenStWS.getImei());
        return view;
    }


    /**
     * Caches the four TextViews of one order row.
     */
    public class ViewHolder {
        TextView tvNumeroOrden, tvFechaIngreso, tvEstadoOrden, tvImei;
    }
}
