/*
 * Shows ProductoWSLite items in a list view: each row has the commercial name, the product code, a
 * stock label and an image loaded by Picasso. The constructor keeps the given list for display and
 * a separate copy of it. filter rebuilds the displayed list from that copy and calls
 * notifyDataSetChanged, so getCount, getItem and getView read the current filtered list. Two
 * helper methods open simple dialogs, one with a bold title and one with an image read from a path
 * under /sdcard. A static helper tells whether a content URI query returns any row.
 */
package apps.galoguartatanga.com.grun.mobile.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.mobile.interfaces.ProductoWSLite;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.mobilecuador.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterProducto extends BaseAdapter {
    public Context context;
    public List<ProductoWSLite> listaProductos;
    /**
     * Copy of the full list taken in the constructor. filter searches this copy, so a shorter
     * search text after a longer one can bring items back.
     */
    ArrayList<ProductoWSLite> arraylist;
    String baseUrl = "https://tienda.example/wp-content/uploads/";
    boolean online = false;
    SharedPreferences sharedPreferences = null;
    final SharedPreferences.Editor prefEditor;
    UsuarioWS usuarioWS;

    public AdapterProducto(List<ProductoWSLite> listaProductos, Context context, UsuarioWS usuarioWS) {
        this.listaProductos = listaProductos;
        this.context = context;
        arraylist = new ArrayList<ProductoWSLite>();
        arraylist.addAll(listaProductos);
        sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        prefEditor = sharedPreferences.edit();
        // Read once from the private "prefs" file, and false when the key is absent. Later changes
        // to the preference are not seen by this adapter.
        online = sharedPreferences.getBoolean("online", false);
        this.usuarioWS = usuarioWS;

    }

    @Override
    public int getCount() {
        return listaProductos.size();
    }

    @Override
    public Object getItem(int position) {
        return listaProductos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        TextView tvNombre;
        TextView tvPrecio;
        ImageView selectedImage;
        TextView tvStock;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its child views are looked up once, then stored in the tag. A
        // recycled row takes its holder back from the tag and skips the lookups.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.adapter_producto_b, null);
            holder = new ViewHolder();
            holder.tvNombre = (TextView) convertView.findViewById(R.id.tvNombre);
            holder.tvPrecio = (TextView) convertView.findViewById(R.id.tvPrecio);
            holder.selectedImage = (ImageView) convertView.findViewById(R.id.selectedImage);
            holder.tvStock = (TextView) convertView.findViewById(R.id.tvStock);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProductoWSLite productoWSLite = listaProductos.get(position);
        holder.tvNombre.setText("" + productoWSLite.getNombreComercial());
        // The view named for the price receives the product code as text.
        holder.tvPrecio.setText("" + productoWSLite.getCodigo());
        // -1000 is checked before the ranges, and none of the branches below matches it, so the
        // label stays "En stock".
        if (productoWSLite.getCantidad() == -1000) holder.tvStock.setText("En stock");

        // 0 and 1 to 9 are shown exactly, so 7 gives "Ultimo(s) 7 Disponibles". 10 to 50 shows
        // +10, 51 to 100 shows +50, 101 to 500 shows +100 and above 500 shows +500. A negative
        // amount other than -1000 matches no branch and sets no text.
        if (productoWSLite.getCantidad() == 0) {
            holder.tvStock.setText("0 disponibles");
        } else if (productoWSLite.getCantidad() < 10 && productoWSLite.getCantidad() > 0) {
            holder.tvStock.setText("Ultimo(s) " + productoWSLite.getCantidad() + " Disponibles");
        } else if (productoWSLite.getCantidad() >= 10 && productoWSLite.getCantidad() <= 50) {
            holder.tvStock.setText(" +10 " + " Disponibles");
        } else if (productoWSLite.getCantidad() > 50 && productoWSLite.getCantidad() <= 100) {
            holder.tvStock.setText(" +50 " + " Disponibles");
        } else if (productoWSLite.getCantidad() > 100 && productoWSLite.getCantidad() <= 500) {
            holder.tvStock.setText(" +100 " + " Disponibles");
        } else if (productoWSLite.getCantidad() > 500) {
            holder.tvStock.setText(" +500 " + " Disponibles");
        }
        Picasso.with(context).load(productoWSLite.getImagen()).into(holder.selectedImage);

        // With no user the stock label is hidden but still takes its space in the row, because
        // INVISIBLE is used rather than GONE.
        if (usuarioWS == null)
            holder.tvStock.setVisibility(View.INVISIBLE);

        return convertView;
    }

    /**
     * Builds a vertical layout in code, with the product name bold and centred at the top and a
     * second text view below it with a wider left margin, and shows it in a dialog.
     */
    public void VerCaracteristicar(ProductoWSLite productoWSLite) {

        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setPadding(10, 5, 5, 5);

        TextView titulo = new TextView(context);
        titulo.setText(productoWSLite.getNombre());
        titulo.setTypeface(Typeface.DEFAULT_BOLD);
        titulo.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
        ll.addView(titulo, new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));

        TextView tvDetalle = new TextView(context);

        LayoutParams tituloParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tituloParams.setMargins(12, 5, 5, 5);

        ll.addView(tvDetalle, tituloParams);


        new AlertDialog.Builder(context).setView(ll).show();



    }

    public void NumberPick(ProductoWSLite productoWSLite) {

        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);



        ImageView imagen = new ImageView(context);
        // The image is read from a file named after the product code, so code "A12" loads
        // /sdcard/A12.png.
        imagen.setImageURI(Uri.parse("/sdcard/" + productoWSLite.getCodigo() + ".png"));
        imagen.setAdjustViewBounds(true);
        ll.addView(imagen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        new AlertDialog.Builder(context).setView(ll).show();

    }

    /**
     * Returns true only if the query returns at least one row. A null cursor or an empty result
     * gives false. The cursor is closed here.
     */
    public static boolean checkURIResource(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                return cursor.moveToFirst();
            } finally {
                cursor.close();
            }
        }
        return false;
    }

    // Filtra la lista por nombre o codigo
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // A new list is built rather than clearing the old one, so the copy made in the
        // constructor stays whole. An empty search text restores every item.
        listaProductos = new ArrayList<ProductoWSLite>();
        if (charText.length() == 0) {
            listaProductos.addAll(arraylist);
        } else {
            for (ProductoWSLite productoWSLite : arraylist) {
                // Name is tested first and code second, and else-if adds an item that matches both
                // only once. For example, "cab" matches the name "Cable" after both are
                // lowercased.
                if (charText.length() != 0 && productoWSLite.getNombre().toLowerCase(Locale.getDefault()).contains(charText)) {
                    listaProductos.add(productoWSLite);
                } else if (charText.length() != 0 && productoWSLite.getCodigo().toLowerCase(Locale.getDefault()).contains(charText)) {
                    listaProductos.add(productoWSLite);
                }
            }
        }
        // Makes the list view ask getCount and getView again, so the rows reflect the new list.
        notifyDataSetChanged();
    }
}
