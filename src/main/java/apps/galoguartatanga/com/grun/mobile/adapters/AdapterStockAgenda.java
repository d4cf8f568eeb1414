/*
 * Shows a table of warehouses, one row each, with the warehouse name, stock, reserved and incoming
 * quantities and the available amount. getView binds a BodegaCantidadPac to a recycled or newly
 * inflated row through a ViewHolder and alternates the row colors.
 */
package apps.galoguartatanga.com.grun.mobile.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.mobile.interfaces.BodegaCantidadPac;
import apps.galoguartatanga.com.mobilecuador.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only adapter over the list passed to the constructor, which it keeps as given.
 */
public class AdapterStockAgenda extends BaseAdapter {
    public Context context;
    public List<BodegaCantidadPac> lista=new ArrayList<>();
    /**
     * A copy of the starting list, made in the constructor.
     */
    ArrayList<BodegaCantidadPac> arraylist;


    public AdapterStockAgenda(List<BodegaCantidadPac> lista, Context context){
        this.lista = lista;
        this.context=context;
        this.arraylist = new ArrayList<BodegaCantidadPac>();
        this.arraylist.addAll(lista);

    }
    @Override
    public int getCount() {
        return this.lista.size();
    }

    @Override
    public Object getItem(int position) {
        return this.lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Colors are set on every call because a recycled row keeps the colors of the position it last
     * showed.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.layout_detalle_stock_bodegas, null);
            holder = new ViewHolder();
            holder.tvNombre= (TextView)convertView.findViewById(R.id.tvNombre);
            holder.tvStock= (TextView)convertView.findViewById(R.id.tvStock);
            holder.tvReservado= (TextView)convertView.findViewById(R.id.tvReservado);
            holder.tvPorllegar= (TextView)convertView.findViewById(R.id.tvPorLlegar);
            holder.tvdisponible= (TextView)convertView.findViewById(R.id.tvdisponible);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Odd rows are white with black text and even rows gray with white text.
        if(position%2==1){
            convertView.setBackgroundColor(Color.WHITE);
            holder.tvNombre.setTextColor(Color.BLACK);
            holder.tvStock.setTextColor(Color.BLACK);
            holder.tvReservado.setTextColor(Color.BLACK);
            holder.tvPorllegar.setTextColor(Color.BLACK);
            holder.tvdisponible.setTextColor(Color.BLACK);

        }else
        {


            // Position 0 is even, so the first row is gray.
            convertView.setBackgroundColor(Color.GRAY);
            holder.tvNombre.setTextColor(Color.WHITE);
            holder.tvStock.setTextColor(Color.WHITE);
            holder.tvReservado.setTextColor(Color.WHITE);
            holder.tvPorllegar.setTextColor(Color.WHITE);
            holder.tvdisponible.setTextColor(Color.WHITE);

        }

        // Each number is shown as its string form, with no formatting.
        BodegaCantidadPac  bodegaCantidadPac=lista.get(position);
        holder.tvNombre.setText(bodegaCantidadPac.getNombreBodega());
        holder.tvStock.setText(bodegaCantidadPac.getCantidad()+"");
        holder.tvReservado.setText(bodegaCantidadPac.getReservada()+"");
        holder.tvPorllegar.setText(bodegaCantidadPac.getPorllegar()+"");
        holder.tvdisponible.setText(bodegaCantidadPac.getDisponible()+"");

        return convertView;
    }

    /**
     * Holds the five text views of a row so they are found only once.
     */
    public class ViewHolder {
        TextView tvNombre;
        TextView tvStock;
        TextView tvReservado;
        TextView tvPorllegar;
        TextView tvdisponible;

    }

}
