/*
 * Shows invoice collection rows in a ListView: company, invoice number, total, amount collected,
 * balance and due date. When getView gets a recycled row, it reuses that row and its ViewHolder.
 * Otherwise it inflates adapter_cobro_pedido and caches the seven text views.
 */
package apps.galoguartatanga.com.grun.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.mobile.db.CobroPedidoDB;
import apps.galoguartatanga.com.mobilecuador.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterCobroPedido extends BaseAdapter {

    public Context context;
    public List<CobroPedidoDB> listaCobroPedidoDB = new ArrayList<CobroPedidoDB>();
    ArrayList<CobroPedidoDB> arraylist;

    public AdapterCobroPedido(List<CobroPedidoDB> listaCobroPedidoDB,
                              Context context) {
        this.listaCobroPedidoDB = listaCobroPedidoDB;
        this.context = context;
        this.arraylist = new ArrayList<CobroPedidoDB>();
        this.arraylist.addAll(listaCobroPedidoDB);

    }

    @Override
    public int getCount() {
        // Count, item and id all follow listaCobroPedidoDB, the same list the constructor
        // received.
        return listaCobroPedidoDB.size();
    }

    @Override
    public Object getItem(int i) {
        return listaCobroPedidoDB.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflating with a null parent leaves the layout params to the ListView; new holders are
        // cached through setTag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.adapter_cobro_pedido, null);
            holder = new ViewHolder();
            holder.tvempresa = (TextView) convertView.findViewById(R.id.tvempresa);
            holder.tvnumerofact = (TextView) convertView.findViewById(R.id.tvnumerofact);
            holder.tvtotal = (TextView) convertView.findViewById(R.id.tvtotal);
            holder.tvabono = (TextView) convertView.findViewById(R.id.tvabono);
            holder.tvsaldo = (TextView) convertView.findViewById(R.id.tvsaldo);
            holder.tvvencimiento = (TextView) convertView.findViewById(R.id.tvvencimiento);
            holder.text = (TextView) convertView.findViewById(R.id.text);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        CobroPedidoDB cobroPedidoDB = listaCobroPedidoDB.get(position);
        // A null entry skips every setText call, and the row is returned as it came in.
        if (cobroPedidoDB != null) {
            holder.tvempresa.setText(cobroPedidoDB.getEmpresa());
            holder.tvnumerofact.setText(cobroPedidoDB.getNumeroFactura());
            // Amounts are shown as their string form followed by " USD", so a total of 120.5 reads
            // "120.5 USD".
            holder.tvtotal.setText(cobroPedidoDB.getTotalFactura() + " USD");
            holder.tvabono.setText(cobroPedidoDB.getTotalCobrado() + " USD");

            // Both branches set the visibility because rows are recycled. A balance of 0 or less
            // hides text, and INVISIBLE still keeps its space in the layout; for example, 15.0
            // shows it and 0.0 hides it.
            if (cobroPedidoDB.getSaldo() > 0) {
                holder.text.setVisibility(View.VISIBLE);
            } else {
                holder.text.setVisibility(View.INVISIBLE);
            }

            holder.tvsaldo.setText(cobroPedidoDB.getSaldo() + " USD");
            // The value from the due-date getter is shown after the fixed prefix VENCE EL.
            holder.tvvencimiento.setText("VENCE EL "+cobroPedidoDB.getFechaVencimiento());
        }

        return convertView;
    }


    public class ViewHolder {
        TextView tvempresa, tvnumerofact, tvtotal, tvabono, tvsaldo, tvvencimiento, text;

    }
}
