/*
 * Shows a list of subscription records and narrows it by a search text. The constructor keeps the
 * given list as the displayed list (listaCliente) and also copies it into arraylist, the full set
 * that every filter call starts from. getView fills each row from listaCliente, reusing recycled
 * rows through a ViewHolder stored in the view's tag. filter rebuilds listaCliente from that copy
 * and calls notifyDataSetChanged so the list redraws with the new count and items.
 */
package apps.galoguartatanga.com.grun.mobile.prime.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.mobile.prime.ws.SuscripcionWS;
import apps.galoguartatanga.com.mobilecuador.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterClienteMECompras extends BaseAdapter {
    /**
     * Rows shown right now; at first it is the caller's own list, and after any filter call it is
     * a new list.
     */
    public List<SuscripcionWS> listaCliente = new ArrayList<>();
    public Context context;
    /**
     * Full set copied once at construction, so later changes to the caller's list never reach it.
     */
    ArrayList<SuscripcionWS> arraylist;

    public AdapterClienteMECompras(List<SuscripcionWS> data, Context context) {
        this.listaCliente = data;
        this.context = context;
        arraylist = new ArrayList<>();
        arraylist.addAll(data);
    }

    public int getCount() {
        return this.listaCliente.size();
    }

    public Object getItem(int i) {
        return this.listaCliente.get(i);
    }

    public long getItemId(int i) {
        // The id is the row position, so it changes when filtering moves a record.
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view, and its holder is saved in
        // the tag so later reuse skips the findViewById lookups.
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.adapter_suscripciones_vendidas, null);
            holder = new ViewHolder();
            holder.tvnombre = (TextView) view.findViewById(R.id.tvnombre);
            holder.tvEstado = (TextView) view.findViewById(R.id.tvEstado);
            holder.tvFechaCreacion = (TextView) view.findViewById(R.id.tvFechaCreacion);
            holder.tvPago = (TextView) view.findViewById(R.id.tvPago);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        SuscripcionWS ws = listaCliente.get(i);
        holder.tvnombre.setText(ws.getRazonSocial());
        holder.tvFechaCreacion.setText("Creado el  " + ws.getFechaCreacion());
        holder.tvPago.setText("forma de pago: " + ws.getFormaPago());
        // Status codes 0, 1 and 2 map to pending verification, active and unavailable.
        if (ws.getEstado() == 0) {
            holder.tvEstado.setText("Suscripcion pendiente de verificacion");
        } else if (ws.getEstado() == 1) {
            holder.tvEstado.setText("Suscripcion activa");
        } else if (ws.getEstado() == 2) {
            holder.tvEstado.setText("Suscripcion no disponible");
        }
        return view;
    }

    public void filter(String charText) {
        // The search is case-insensitive because both sides are lower-cased with the device
        // locale.
        String s = charText.toLowerCase(Locale.getDefault());
        listaCliente = new ArrayList<>();
        // An empty search restores every record from the full copy.
        if (s.length() == 0) {
            listaCliente.addAll(arraylist);
        } else {
            for (SuscripcionWS dt : arraylist) {
                // The cedula is checked first, and the else-if means a record matching both fields
                // is added once; for example "09" matches a cedula of "0912345678".
                if (s.length() != 0 && dt.getCedula().toLowerCase(Locale.getDefault()).contains(s)) {
                    listaCliente.add(dt);
                } else if (dt.getRazonSocial() != null) {
                    if (s.length() != 0 && dt.getRazonSocial().toLowerCase(Locale.getDefault()).contains(s)) {
                        listaCliente.add(dt);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public class ViewHolder {
        TextView tvnombre, tvEstado, tvPago, tvFechaCreacion;
    }
}
