/*
 * Feeds a ListView with one row per CanjePuntosRecompensa, filling six TextViews from the item at
 * each position. getCount and getItem read the list passed to the constructor. getView inflates a
 * row only when the ListView hands it no view to recycle, and caches that row's TextViews in a
 * ViewHolder stored as the row's tag so later calls skip the lookups.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.canjes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import apps.galoguartatanga.com.mobilecuador.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterCanjes extends BaseAdapter {

    //datos con los que va a trabajar el adaptador
    public List<CanjePuntosRecompensa> canjePuntosRecompensaArrayList = new ArrayList<>();
    //contexto donde se va a llamar el layout
    public Context context;
    ArrayList<CanjePuntosRecompensa> arraylist;

    public AdapterCanjes(List<CanjePuntosRecompensa> canjePuntosRecompensaArrayList, Context context) {
        // The list is kept by reference, so changes the caller makes to it show up in getCount and
        // getView, while arraylist below holds a copy of the contents taken at construction time.
        this.canjePuntosRecompensaArrayList = canjePuntosRecompensaArrayList;
        this.context = context;
        this.arraylist = new ArrayList<CanjePuntosRecompensa>();
        this.arraylist.addAll(canjePuntosRecompensaArrayList);
    }

    @Override
    public int getCount() {
        return canjePuntosRecompensaArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return canjePuntosRecompensaArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to an item only while the list order
        // does not change.
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent){

        ViewHolder holder;

        // Recycled rows already carry a ViewHolder in their tag, so only a fresh inflate needs the
        // findViewById lookups.
        if(v == null){
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.adapter_canjes_listview, null);
            holder = new ViewHolder();
           //datos que se van a agregar en el listview
            holder.fechaCorte = (TextView) v.findViewById(R.id.fechaCorte);
            holder.fechaInicio = (TextView) v.findViewById(R.id.fechaInicio);
            holder.fechaFin = (TextView) v.findViewById(R.id.fechaFin);
            holder.procesado = (TextView) v.findViewById(R.id.procesado);
            holder.valorCompras= (TextView) v.findViewById(R.id.valorCompras);
            holder.dolaresME = (TextView) v.findViewById(R.id.dolaresME);

            v.setTag(holder);
        }else
            holder = (ViewHolder)v.getTag();

        // Every field is set on each call because a recycled row still shows the text of the item
        // it last displayed.
        CanjePuntosRecompensa canjePuntosRecompensaItem = canjePuntosRecompensaArrayList.get(position);
        holder.fechaCorte.setText(canjePuntosRecompensaItem.getFechaCorte());
        holder.fechaInicio.setText(canjePuntosRecompensaItem.getRangoInicio());
        holder.fechaFin.setText(canjePuntosRecompensaItem.getRangoFin());
        // Doubles print in Java's default form, so an amount of 5 shows as "5.0 USD".
        holder.dolaresME.setText(canjePuntosRecompensaItem.getDolaresme() +" USD");
        // The boolean prints as "true " or "false ".
        holder.procesado.setText(canjePuntosRecompensaItem.isCanjeado()+" ");
        holder.valorCompras.setText(canjePuntosRecompensaItem.getTotalVentas()+" USD");

        return v;
    }

    /**
     * Holds a row's TextViews so that findViewById runs once per inflated row rather than on every
     * bind.
     */
    public class ViewHolder{
        TextView fechaCorte;
        TextView fechaInicio;
        TextView fechaFin;
        TextView procesado;
        TextView dolaresME;
        TextView valorCompras;

    }
}
