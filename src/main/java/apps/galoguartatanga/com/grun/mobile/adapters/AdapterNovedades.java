/*
 * Lists product news items with a title, a message and an image that Picasso loads from each
 * item's URL. Tapping the image calls mostrarImagen, which loads the same URL into a zoomable
 * PhotoView inside a dialog. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package apps.galoguartatanga.com.grun.mobile.adapters;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.mobile.interfaces.NovedadProductoWS;
import apps.galoguartatanga.com.mobilecuador.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class AdapterNovedades extends BaseAdapter {

    public List<NovedadProductoWS> listaNovedades;
    public Context context;
    ArrayList<NovedadProductoWS> arraylist;

    public AdapterNovedades(List<NovedadProductoWS> listaNovedades, Context context) {
        this.listaNovedades = listaNovedades;
        this.context = context;
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(listaNovedades);
    }

    @Override
    public int getCount() {
        return listaNovedades.size();
    }

    @Override
    public Object getItem(int position) {
        return listaNovedades.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is given. Recycled rows reuse the
        // holder from the tag.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater
                    .inflate(R.layout.adapter_novedades, null);
            holder = new ViewHolder();
            holder.tvtitulo = view.findViewById(R.id.tvtitulo);
            holder.tvdetalle = view.findViewById(R.id.tvdetalle);
            holder.image = view.findViewById(R.id.image);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        NovedadProductoWS entity = listaNovedades.get(i);
        // Concatenation turns a null title into the text "null" instead of passing null to
        // setText.
        holder.tvtitulo.setText(entity.getTitulo() + "");
        holder.tvdetalle.setText(entity.getMensaje());
        // Picasso loads asynchronously. On a recycled row, loading into the same ImageView
        // replaces the earlier request, so the old item's image does not land in this row.
        Picasso.with(context).load(entity.getUrl()).into(holder.image);
        // The click listener is replaced on each bind so it always opens the URL of the item now
        // in this row.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mostrarImagen(entity.getUrl());
            }
        });
        return view;
    }

    /**
     * Builds a vertical container holding a full-width PhotoView. Its height wraps the image, and
     * setAdjustViewBounds keeps the aspect ratio. It loads the image into the PhotoView and shows
     * it as the whole content of a dialog with no buttons.
     */
    public void mostrarImagen(String imagen) {

        LinearLayout contenedor = new LinearLayout(context);
        contenedor.setOrientation(LinearLayout.VERTICAL);
        PhotoView photoView = new PhotoView(context);
        photoView.setAdjustViewBounds(true);
        contenedor.addView(photoView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        Picasso.with(context).load(imagen).into(photoView);
        new AlertDialog.Builder(context).setView(contenedor).show();
    }

    /**
     * Caches the title, detail and image views of one row.
     */
    public class ViewHolder {
        TextView tvtitulo, tvdetalle;
        ImageView image;
    }
}
