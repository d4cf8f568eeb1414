/*
 * Shows a list of products, each with its stock and price, and lets the user add a product as a
 * line on an open invoice. getView binds each row and wires three buttons: the photo opens a
 * larger image, the features button opens a text dialog, and the add button finds or creates an
 * unsaved invoice before calling NumberPickProducto. Confirming that dialog goes to
 * AgregarDetalle, which stores the line and then calls CalcularFactura to recompute the invoice's
 * subtotal, tax and total. filter rebuilds the visible listaProductos from the arraylist snapshot
 * taken in the constructor.
 */
package apps.galoguartatanga.com.grun.mobile.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import apps.galoguartatanga.com.grun.mobile.actividades.InterfazReloadData;
import apps.galoguartatanga.com.grun.mobile.db.DatabaseRealm;
import apps.galoguartatanga.com.grun.mobile.db.DetalleFacturaDB;
import apps.galoguartatanga.com.grun.mobile.db.ProductoDB;
import apps.galoguartatanga.com.grun.mobile.interfaces.DetalleFacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.FacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.sqlite.Database;
import apps.galoguartatanga.com.mobilecuador.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * List adapter over ProductoDB rows, with invoice editing done through the shared DatabaseRealm
 * and a reload callback.
 */
public class AdapterProductoRes extends BaseAdapter {
    public Context context;
    /**
     * The list currently shown, which filter replaces with a new list; arraylist keeps the full
     * set.
     */
    public List<ProductoDB> listaProductos;
    InterfazReloadData interfazReloadData;
     Database database;
    UsuarioWS usuarioWS;
    ArrayList<ProductoDB> arraylist;
    DatabaseRealm databaseRealm;
    /**
     * Tax rate applied in CalcularFactura: a subtotal of 10.50 gives a tax of 1.26.
     */
    double porcentajeIVA = 0.12;


    /**
     * The user is read once here from the sqlite Database, so a later change to it is not seen by
     * rows already bound.
     */
    public AdapterProductoRes(List<ProductoDB> lista, Context context,DatabaseRealm databaseRealm,InterfazReloadData interfazReloadData) {

        listaProductos = lista;
        this.context = context;
        // Snapshot of the starting list, so filter can always search every product whatever
        // listaProductos currently holds.
        this.arraylist = new ArrayList<ProductoDB>();
        this.arraylist.addAll(listaProductos);
        database = new Database(context);
        usuarioWS=database.getUsuarioWS();
        this.databaseRealm=databaseRealm;
        this.interfazReloadData=interfazReloadData;
    }

    /**
     * Builds and shows the quantity dialog for one product on invoice idFactura; OK passes the
     * parsed quantity to AgregarDetalle.
     */
    public void NumberPickProducto(final ProductoDB productoDB,  final int idFactura) {


        final EditText editCantidad = new EditText(context);

        editCantidad.setInputType(InputType.TYPE_CLASS_NUMBER);

        editCantidad.setHint("Cantidad");
        editCantidad.setGravity(Gravity.CENTER);
        editCantidad.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);



        // the price options are built but not added to the group
        final RadioGroup radioGroup = new RadioGroup(context);
        final RadioButton radioMayorista = new RadioButton(context);
        radioMayorista.setText(productoDB.getMayorista() + "/M");
        final RadioButton radioEspecial = new RadioButton(context);
        radioEspecial.setText(productoDB.getEspecial() + "/E");
        final RadioButton radioSuperEspecial = new RadioButton(context);
        radioSuperEspecial.setText(productoDB.getSuperEspecial() + "/SE");
        final RadioButton radioContado = new RadioButton(context);
        radioContado.setText(productoDB.getContado() + "/SSE");
        final RadioButton radioNoExiste = new RadioButton(context);
        radioNoExiste.setText(productoDB.getNoexiste() + "/NE");

        final EditText editComentarioPrecio = new EditText(context);

        editComentarioPrecio.setHint("Comentario");
        editComentarioPrecio.setGravity(Gravity.CENTER);
        editComentarioPrecio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        editComentarioPrecio.setInputType(InputType.TYPE_CLASS_TEXT);


        LinearLayout layout=new LinearLayout(context);

        layout.setOrientation(LinearLayout.VERTICAL);

        layout.addView(editCantidad,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));


        LinearLayout.LayoutParams pa = new  LinearLayout.LayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        ImageView imagen=new ImageView(context);
        // The image path is built from the product code, and the same path is used in getView and
        // NumberPick.
        imagen.setImageURI(Uri.parse("/sdcard/"+productoDB.getCodigo()+".png"));
        imagen.setAdjustViewBounds(true);
        LinearLayout.LayoutParams paFoto = new  LinearLayout.LayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);

        System.out.println("CATEGORIA "+productoDB.getCategoria()+" ");

        // The price comment field is shown only for category 3; for other products its text is
        // still read on OK and comes back empty.
        if(productoDB.getCategoria()==3) {
            layout.addView(editComentarioPrecio, pa);
        }

        layout.addView(radioGroup,pa);

        layout.addView(imagen, paFoto);

        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {

                                int cantidad;
                                String precio;
                                try{
                                    String textoCantidad = editCantidad.getText().toString();
                                    // The price is always the contado value and not a selection
                                    // from the dialog, so it is never an empty string.
                                    precio = productoDB.getContado() + "";
                                    // Empty or non-numeric text throws here and shows the first
                                    // toast; the dialog then closes without adding anything.
                                    cantidad = Integer.parseInt(textoCantidad);
                                }catch (Exception e){

                                    Toast toast=Toast.makeText(context," Seleccione una cantidad correcta",Toast.LENGTH_SHORT) ;
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                    return;
                                }
                                // A quantity of 0 passes parsing but is rejected here.
                                if(cantidad>0 && precio.length()>0) {
                                    databaseRealm.getDetallesByFacturaId(idFactura);

                                    AgregarDetalle(productoDB,cantidad,precio,editComentarioPrecio.getText().toString(),idFactura);

                                }
                                    else
                                {
                                    Toast toast=Toast.makeText(context," Seleccione una cantidad correcta y el precio",Toast.LENGTH_SHORT) ;
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }

                            }
                        })
                .setNegativeButton(android.R.string.cancel, null)
                .show();

    }


    /**
     * Adds one line to invoice idFactura, capped at 15 lines; the line total is recomputed from
     * contado, not from the precio argument.
     */
    public void AgregarDetalle(ProductoDB productoDB,int cantidad,String precio,String comentario, int idFactura){


        List<DetalleFacturaWS> detalles=databaseRealm.getDetallesByFacturaId(idFactura);


        // The limit counts the lines already stored, so the 15th line is accepted and the 16th is
        // refused.
        if(detalles.size()<15){

            DetalleFacturaDB detalleFacturaDB=new DetalleFacturaDB();

            detalleFacturaDB.setCantidad(cantidad);


            detalleFacturaDB.setProductoId(productoDB.getId());
            detalleFacturaDB.setFacturaId(idFactura);
            detalleFacturaDB.setComentarioProducto("");
            detalleFacturaDB.setComentarioPrecio(comentario);
            detalleFacturaDB.setPrecioUnitarioVenta(productoDB.getContado());
            // Line total is quantity times unit price, rounded to 2 places: 4 × 1.25 gives 5.0.
            detalleFacturaDB.setTotal(redondearDecimales(detalleFacturaDB.getCantidad()*detalleFacturaDB.getPrecioUnitarioVenta(),2));




            // The insert must run before CalcularFactura so the new line is part of the invoice
            // sum.
            databaseRealm.insertarDetalleFacturaDBDirecto(detalleFacturaDB);

            Toast.makeText(context,"Producto agregado correctamente",Toast.LENGTH_SHORT).show();
            interfazReloadData.Recargar();

            CalcularFactura(idFactura);

        }else{

            Toast.makeText(context,"Solo se permite maximo 15 items por factura ",Toast.LENGTH_SHORT).show();

        }

    }
    @Override
    public int getCount() {
        return this.listaProductos.size();
    }

    @Override
    public Object getItem(int position) {
        return this.listaProductos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses convertView through the ViewHolder tag, so every field must be set on each call or it
     * keeps the last row's values.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.adapter_producto, null);
            holder = new ViewHolder();

            holder.tvnombre = convertView.findViewById(R.id.tvdescripcion);
            holder.tvcod = convertView.findViewById(R.id.tvcodigo);
            holder.tvEmpresa= convertView.findViewById(R.id.tvempresa);
            holder.tvdisp = convertView.findViewById(R.id.tvdisp);

            holder.tvPrecioMayorista= convertView.findViewById(R.id.tvpmayorista);

            holder.foto=convertView.findViewById(R.id.foto);
            holder.btCaracteristicas=convertView.findViewById(R.id.caracteristicas);
            holder.tablaprecio=convertView.findViewById(R.id.tablaprecio);
            holder.botonAdd=convertView.findViewById(R.id.add);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ProductoDB productoDB = listaProductos.get(position);
        holder.tvnombre.setText(productoDB.getNombre()+"");
        // The alternate code is shown only when it has more than 3 characters after trimming.
        if(productoDB.getCodigob()!=null && productoDB.getCodigob().trim().length()>3) {
            holder.tvcod.setText("" + productoDB.getCodigob());
        } else {
            holder.tvcod.setText("");
        }
        holder.tvEmpresa.setText(productoDB.getEmpresa()+"");
        // Available stock is quantity minus sold: 10 and 4 show 6.
        holder.tvdisp.setText((productoDB.getCantidad()-productoDB.getVendido())+"");

        // The user's latitud value is truncated to an int, so 1.9 also shows prices; any other
        // value hides the price table.
        if(new Double(""+usuarioWS.getLatitud()).intValue()==1) {
            holder.tvPrecioMayorista.setText(""+productoDB.getContado());
            // With prices shown, the code field shows the main code and replaces the alternate
            // code set above.
            holder.tvcod.setText(""+productoDB.getCodigo());
        }
        else {
            // The table is hidden in this branch but never made visible again in the other, so a
            // recycled row keeps it hidden.
            holder.tablaprecio.setVisibility(View.INVISIBLE);
            holder.tvPrecioMayorista.setText("");
        }
        holder.btCaracteristicas.setText("Caracteristicas");

        Uri uri=Uri.parse("/sdcard/"+productoDB.getCodigo()+".png");


        // The photo is set only when the resolver check finds no row for the path.
        if(!checkURIResource(context,uri)) {
            holder.foto.setImageURI(uri);
            holder.foto.setAdjustViewBounds(true);
        }




  holder.foto.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          NumberPick(productoDB);
      }
  });

        holder.btCaracteristicas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VerCaracteristicar(productoDB);
            }
        });


        holder.botonAdd.setOnClickListener(new View.OnClickListener() {
            // Each listener stores its own invoice id, and each click sets it again before use.
            int idFactura = 0;
            @Override
            public void onClick(View v) {
                // Reuses the latest unsaved invoice, so repeated adds go to the same invoice until
                // it is saved.
                FacturaWS ultimaFacturaWSNoGuardadaV = databaseRealm.getUltimaFacturaWSNoGuardada();

                if(ultimaFacturaWSNoGuardadaV==null){
                    FacturaWS facturaWS=new FacturaWS();
                    facturaWS.setOnline(false);
                    facturaWS.setGuardado(0);
                    facturaWS.setSubTotal(0.0);
                    facturaWS.setTotalIVA(0.0);
                    facturaWS.setVendedor(usuarioWS.getNombre());
                    facturaWS.setVendedorId(usuarioWS.getId());

                    // A new invoice starts unsaved with zero totals; its id comes from the insert.
                    idFactura=databaseRealm.insertarFacturaWS(facturaWS);

                }else
                idFactura=ultimaFacturaWSNoGuardadaV.getId();

                NumberPickProducto(productoDB,idFactura);
            }
        });

        return convertView;
    }

    /**
     * Caches a row's views so findViewById runs only when a row is first inflated.
     */
    public class ViewHolder {
        TextView tvnombre;
        TextView tvcod;
        TextView tvEmpresa;
        TextView tvdisp;
        TextView tvPrecioMayorista;
        Button btCaracteristicas;
        ImageView foto;
        TableLayout tablaprecio;
        Button botonAdd;
    }
    /**
     * True only when the resolver returns a cursor with at least one row; a null cursor gives
     * false. The same check as AdapterProducto's, which also closes the cursor.
     */
    public static boolean checkURIResource(Context context,Uri uri){
        return AdapterProducto.checkURIResource(context, uri);
    }
    /**
     * Shows the product name in bold above its feature list, built by
     * listaSeccionesCaracteristicas.
     */
    public void VerCaracteristicar(ProductoDB productoDB){

        LinearLayout layout=new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(10,5,5,5);

        TextView titulo = new TextView(context);
        titulo.setText(productoDB.getNombre());
        titulo.setTypeface(Typeface.DEFAULT_BOLD);
        titulo.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        LinearLayout.LayoutParams paParrafo = new LinearLayout.LayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        layout.addView(titulo,paParrafo );

        TextView review = new TextView(context);

        review.setText(listaSeccionesCaracteristicas(productoDB));


        LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        pa.setMargins(12,5,5,5);


        layout.addView(review,pa);

        new AlertDialog.Builder(context)
                .setView(layout)
                .show();

    }
    /**
     * Splits the features text into sections on '#' and items on '*', with a newline before each
     * section and each item: "A*B#C" gives "\n\nA\nB\n\nC". A null value gives "", and so does
     * "#", since the split drops trailing empty strings and returns no parts.
     */
    public String listaSeccionesCaracteristicas(ProductoDB productoDB){
        System.out.println(productoDB.getCaracteristicas());
        String listaSecciones="";

        if(productoDB.getCaracteristicas()!=null){
            System.out.println(productoDB.getCaracteristicas());

            String seccionesCadena[]=productoDB.getCaracteristicas().split("#");//se obtiene las secciones


            if(seccionesCadena.length>0){
                StringBuilder sb=new StringBuilder();

                for(String s1 :seccionesCadena){
                    sb.append("\n");

                    String caracteristicas[]=  s1.split("\\*");

                    for(String s :caracteristicas){

                        sb.append("\n");
                        sb.append(s);

                    }

                }

                listaSecciones=sb.toString();

            }



        }

        return listaSecciones;

    }

    /**
     * Shows only the product photo, taken from the same path that getView uses.
     */
    public void NumberPick(ProductoDB productoDB) {

        LinearLayout layout=new LinearLayout(context);


        layout.setOrientation(LinearLayout.VERTICAL);



        ImageView imagen=new ImageView(context);
        imagen.setImageURI(Uri.parse("/sdcard/"+productoDB.getCodigo()+".png"));
        imagen.setAdjustViewBounds(true);
        LinearLayout.LayoutParams paFoto = new LinearLayout.LayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        layout.addView(imagen, paFoto);

        new AlertDialog.Builder(context)
                .setView(layout)
                .show();


    }


    // Filter Class
    public void filter(String charText) {
        // The search text and each name or alternate code are lowercased with the default locale,
        // so the match ignores case.
        charText = charText.toLowerCase(Locale.getDefault());
        listaProductos = new ArrayList<>();
        // Empty text restores every product from the snapshot.
        if (charText.length() == 0) {
            listaProductos.addAll(arraylist);
        } else {
                for (ProductoDB wp :arraylist) {
                    if (charText.length() != 0 && wp.getNombre().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        listaProductos.add(wp);
                    } else if (charText.length() != 0 && wp.getCodigob() != null &&
                            wp.getCodigob()
                            .toLowerCase(Locale.getDefault()).contains(charText)) {
                        listaProductos.add(wp);

                    }
                }
        }
        // Without this call the list would keep showing the old rows.
        notifyDataSetChanged();


    }


    /**
     * Rounds half up to the given number of places, from the value as it prints, so 1.005 gives
     * 1.01.
     */
    public static double redondearDecimales(double valorInicial, int numeroDecimales) {
        BigDecimal bigDecimal = BigDecimal.valueOf(valorInicial);
        bigDecimal = bigDecimal.setScale(numeroDecimales, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    /**
     * Recomputes invoice idFactura from every stored line: the subtotal is the sum of line totals,
     * the tax is 12% of the unrounded sum, and the total is the rounded subtotal plus the rounded
     * tax. Lines of 5.00 and 5.50 give 10.5, 1.26 and 11.76.
     */
    public void CalcularFactura(int idFactura){
        FacturaWS facturaWS=databaseRealm.getFacturaWSById(idFactura);

        List<DetalleFacturaWS> detallesfact =databaseRealm.getDetallesByFacturaId(idFactura);


        double subtotal = 0;
        for (DetalleFacturaWS detalles : detallesfact) {
            subtotal = subtotal + detalles.getTotal();
        }
        facturaWS.setSubTotal(redondearDecimales(subtotal, 2));
        double totalIVA=redondearDecimales((porcentajeIVA*subtotal),2);
        facturaWS.setTotalIVA(totalIVA);
        facturaWS.setTotal(redondearDecimales(subtotal+totalIVA,2));

        // Each recalculation marks the invoice unsaved and not online again before writing it
        // back.
        facturaWS.setOnline(false);
        facturaWS.setGuardado(0);

        databaseRealm.ActualizarFacturaWS(facturaWS);
    }
}
