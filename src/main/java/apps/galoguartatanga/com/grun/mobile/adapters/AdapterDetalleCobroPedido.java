/*
 * Shows the payments recorded against one collection in a ListView, one row per
 * DetalleCobroPedidoDB with date, payment method, amount, user and comment. Rows come from the
 * adapter_detalle_cobro_pedido layout. Each new row caches its five text views in a ViewHolder, so
 * recycled rows skip the lookups.
 */
package apps.galoguartatanga.com.grun.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.mobile.db.DetalleCobroPedidoDB;
import apps.galoguartatanga.com.mobilecuador.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterDetalleCobroPedido extends BaseAdapter {

    public Context context;
    public List<DetalleCobroPedidoDB> listaDetalleCobroPedidoDB = new ArrayList<DetalleCobroPedidoDB>();
    ArrayList<DetalleCobroPedidoDB> arraylist;

    public AdapterDetalleCobroPedido(List<DetalleCobroPedidoDB> listaDetalleCobroPedidoDB,
                                     Context context) {
        // The list is kept by reference, so changes the caller makes show up after
        // notifyDataSetChanged; arraylist is a separate copy taken at this point.
        this.listaDetalleCobroPedidoDB = listaDetalleCobroPedidoDB;
        this.context = context;
        this.arraylist = new ArrayList<DetalleCobroPedidoDB>();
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
        // The row position doubles as the item id.
        return i;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // holder is stored with setTag.
        if (convertView == null) {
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


        DetalleCobroPedidoDB detalleCobroPedidoDB = listaDetalleCobroPedidoDB.get(position);
        // Concatenating an empty string turns the date and payment method into text whatever their
        // type, and a null becomes the word null.
        holder.tvfecha.setText(detalleCobroPedidoDB.getFechacreacion() + "");
        holder.tvforma.setText(detalleCobroPedidoDB.getFormaPago() + "");
        // The amount is shown as its string form plus " USD"; for example, an abono of 50.0
        // displays as 50.0 USD.
        holder.tvvalor.setText(detalleCobroPedidoDB.getAbono() + " USD");
        holder.tvvendedor.setText(detalleCobroPedidoDB.getUsuariocreacion());
        holder.tvcomentario.setText(detalleCobroPedidoDB.getComentario());

        return convertView;
    }


    public class ViewHolder {
        TextView tvfecha, tvforma, tvvalor, tvvendedor, tvcomentario;

    }
}
