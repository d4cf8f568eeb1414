/*
 * Fills the same adapter_detalle_cobro_pedido row layout as the DB-backed payment adapter, but
 * from DetalleCobroPedidoWS objects: one row per payment with date, payment method, amount, user
 * and comment. getCount, getItem and getView all read listaDetalleCobroPedidoDB, the list handed
 * to the constructor. arraylist holds a copy taken at construction.
 */
package apps.galoguartatanga.com.grun.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.mobile.interfaces.DetalleCobroPedidoWS;
import apps.galoguartatanga.com.mobilecuador.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterDetalleCobroPedidoWS extends BaseAdapter {

    public Context context;
    public List<DetalleCobroPedidoWS> listaDetalleCobroPedidoDB = new ArrayList<DetalleCobroPedidoWS>();
    ArrayList<DetalleCobroPedidoWS> arraylist;

    public AdapterDetalleCobroPedidoWS(List<DetalleCobroPedidoWS> listaDetalleCobroPedidoDB,
                                       Context context) {
        this.listaDetalleCobroPedidoDB = listaDetalleCobroPedidoDB;
        this.context = context;
        this.arraylist = new ArrayList<DetalleCobroPedidoWS>();
        this.arraylist.addAll(listaDetalleCobroPedidoDB);

    }

    @Override
    public int getCount() {
        return listaDetalleCobroPedidoDB.size();
    }

    @Override
    public Object getItem(int i) {
        return listaDetalleCobroPedidoDB.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Rows are inflated only when there is nothing to recycle; each new row's five text
            // views go into a ViewHolder kept as the row's tag.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.adapter_detalle_cobro_pedido, null);
            holder = new ViewHolder();
            holder.tvfecha = (TextView) convertView.findViewById(R.id.tvfecha);
            holder.tvforma = (TextView) convertView.findViewById(R.id.tvforma);
            holder.tvvalor = (TextView) convertView.findViewById(R.id.tvvalor);
            holder.tvvendedor = (TextView) convertView.findViewById(R.id.tvvendedor);
            holder.tvcomentario = (TextView) convertView.findViewById(R.id.tvcomentario);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // The position from the ListView indexes the same list that getCount measures, so it stays
        // within 0 to size minus 1.
        DetalleCobroPedidoWS detalleCobroPedidoWS = listaDetalleCobroPedidoDB.get(position);
        // The + "" turns the date and payment method into text; a null value prints as the word
        // null.
        holder.tvfecha.setText(detalleCobroPedidoWS.getFechacreacion() + "");
        holder.tvforma.setText(detalleCobroPedidoWS.getFormaPago() + "");
        // The abono value is followed by " USD", so 12.75 shows as 12.75 USD.
        holder.tvvalor.setText(detalleCobroPedidoWS.getAbono() + " USD");
        holder.tvvendedor.setText(detalleCobroPedidoWS.getUsuariocreacion());
        holder.tvcomentario.setText(detalleCobroPedidoWS.getComentario());

        return convertView;
    }


    public class ViewHolder {
        TextView tvfecha, tvforma, tvvalor, tvvendedor, tvcomentario;

    }
}
