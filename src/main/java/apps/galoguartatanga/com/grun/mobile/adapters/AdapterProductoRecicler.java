/*
 * Shows products in a RecyclerView, each row with the commercial name and an image loaded by
 * Picasso. The constructor keeps the given list and a copy of it in the same order. Binding takes
 * the name from the given list and the image and click data from the copy. Tapping a row starts
 * DetalleProductoActivity with the product as Gson JSON and its id as extras.
 */
package apps.galoguartatanga.com.grun.mobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.mobile.actividades.DetalleProductoActivity;
import apps.galoguartatanga.com.grun.mobile.interfaces.ProductoWSLite;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.mobilecuador.R;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

 public class AdapterProductoRecicler extends RecyclerView.Adapter<AdapterProductoRecicler.MyViewHolder> {
    public Context context;
    public List<ProductoWSLite> listaProductos;
    ArrayList<ProductoWSLite> arraylist;
    UsuarioWS usuarioWS;

     LinearLayout fila_producto;

    public AdapterProductoRecicler(List<ProductoWSLite> listaProductos, Context context, UsuarioWS usuarioWS) {
        this.listaProductos = listaProductos;
        this.usuarioWS = usuarioWS;
        this.context = context;
        arraylist = new ArrayList<ProductoWSLite>();
        arraylist.addAll(listaProductos);
    }
     Gson gson = new Gson();

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {



        // The row is inflated against the parent so its layout params apply. false leaves
        // attaching to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_producto_bb, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {



        // Taken from the copy made in the constructor. This item is serialized on click and
        // supplies the image.
        final ProductoWSLite productoWS = arraylist.get(position);
        // Clearing first keeps a recycled row from showing the previous product's name when this
        // product has no commercial name.
        holder.tvNombre.setText("");
        ProductoWSLite productoWSLite = listaProductos.get(position);
        Picasso.with(context).load(productoWS.getImagen()).into(holder.selectedImage);

        if (productoWSLite.getNombreComercial() != null){
            holder.tvNombre.setText(""+productoWSLite.getNombreComercial());
        }

        holder.fila_producto.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent intent = new Intent(context,DetalleProductoActivity.class);
                // The product travels as a JSON string under "producto", and its id separately
                // under "idproducto".
                intent.putExtra("producto", gson.toJson(productoWS));
                intent.putExtra("idproducto",productoWS.getId());
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The item count comes from the given list, while binding also indexes the copy, so both
        // lists need the same size.
        return listaProductos.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvNombre;
        ImageView selectedImage;
        LinearLayout fila_producto;



        public MyViewHolder(View itemView) {
            super(itemView);
            tvNombre = (TextView) itemView.findViewById(R.id.tvNombre);
            selectedImage = (ImageView) itemView.findViewById(R.id.selectedImage);
            fila_producto = (LinearLayout) itemView.findViewById(R.id.fila_producto);
        }
    }




}
