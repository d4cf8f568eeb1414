/*
 * Lists clients in a ListView, showing each one's razón social, cédula and address, and can narrow
 * the list by a search string. The constructor keeps the given list for display plus a separate
 * full copy. filter rebuilds the displayed list from that copy and notifies the view. getCount,
 * getItem and getView all read the displayed list.
 */
package apps.galoguartatanga.com.grun.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.mobile.interfaces.ClienteWS;
import apps.galoguartatanga.com.mobilecuador.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterCliente extends BaseAdapter {

    public Context context;
    public List<ClienteWS> listaCliente = new ArrayList<ClienteWS>();
    /**
     * Full, unfiltered copy that filter always searches, so an earlier filter never shrinks the
     * results of a later one.
     */
    ArrayList<ClienteWS> arraylist;

    public AdapterCliente(List<ClienteWS> listaCliente,
                          Context context) {
        this.listaCliente = listaCliente;
        this.context = context;
        this.arraylist = new ArrayList<ClienteWS>();
        this.arraylist.addAll(listaCliente);

    }

    @Override
    public int getCount() {
        return listaCliente.size();
    }

    @Override
    public Object getItem(int i) {
        return listaCliente.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position in the current filtered list, so it changes when the list is
        // filtered.
        return i;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.adapter_clientes_listview, null);
            holder = new ViewHolder();
            holder.tvnombre = (TextView) convertView.findViewById(R.id.tvnombre);
            holder.tvcedula = (TextView) convertView.findViewById(R.id.tvcedruc);
            holder.tvinformacion = (TextView) convertView.findViewById(R.id.informacion);


            // The holder is stored on the row, so a recycled row skips the findViewById calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        ClienteWS clienteWS = listaCliente.get(position);

        holder.tvnombre.setText(clienteWS.getRazonSocial());
        // Appending an empty string turns the value into text; a null cédula shows as the word
        // null.
        holder.tvcedula.setText(clienteWS.getCedula() + "");
        holder.tvinformacion.setText(clienteWS.getDireccion());

        return convertView;
    }

    // Filter Class
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // A fresh list is built on each call, so the list passed to the constructor is never
        // changed.
        listaCliente = new ArrayList<ClienteWS>();
        if (charText.length() == 0) {
            listaCliente.addAll(arraylist);
        } else {
            for (ClienteWS wp : arraylist) {
                // A missing cédula or razón social is skipped.
                if (charText.length() != 0 && wp.getCedula() != null && wp.getCedula().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    listaCliente.add(wp);
                } else if (wp.getRazonSocial() != null && charText.length() != 0 && wp.getRazonSocial().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    listaCliente.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }


    public class ViewHolder {
        TextView tvnombre, tvcedula, tvinformacion;

    }
}
