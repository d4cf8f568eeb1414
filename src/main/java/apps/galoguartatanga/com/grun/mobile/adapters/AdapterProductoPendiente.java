/*
 * Lists pending product lines, out of stock or partly dispatched, and lets the user order a
 * pending item again. Pressing add finds the client's local order through DatabaseRealm, or
 * creates one. NumberPick then asks for a quantity and a comment. A positive quantity goes to
 * AgregarDetalle, which stores a new order line when the order has fewer than 15 lines.
 * CalcularFactura then recomputes the subtotal, 12% IVA and total from all of that order's lines,
 * so the totals are right only after the new line is stored. Status texts come from estadoToString
 * and notificarToString.
 */
package apps.galoguartatanga.com.grun.mobile.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import apps.galoguartatanga.com.grun.mobile.actividades.InterfazReloadData;
import apps.galoguartatanga.com.grun.mobile.db.DatabaseRealm;
import apps.galoguartatanga.com.grun.mobile.db.DetalleFacturaDB;
import apps.galoguartatanga.com.grun.mobile.interfaces.DetalleFacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.FacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.ProductoPendienteWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.SincronizarDatosWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.sqlite.Database;
import apps.galoguartatanga.com.grun.utils.Vistas;
import apps.galoguartatanga.com.mobilecuador.R;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AdapterProductoPendiente extends BaseAdapter {
    public Context context;
    public List<ProductoPendienteWS> productoPendienteWSList;
    ArrayList<ProductoPendienteWS> arraylist;
    Database database;
    UsuarioWS usuarioWS;
    Vistas vistas = new Vistas();
    Gson gson = new Gson();
    DatabaseRealm databaseRealm = new DatabaseRealm();
    /**
     * IVA rate used by CalcularFactura: a subtotal of 10.00 gives an IVA of 1.20.
     */
    double porcentajeIVA = 0.12;
    InterfazReloadData interfazReloadData;

    public AdapterProductoPendiente(List<ProductoPendienteWS> productoPendienteWSList, Context context) {
        this.productoPendienteWSList = productoPendienteWSList;
        this.context = context;
        arraylist = new ArrayList<ProductoPendienteWS>();
        arraylist.addAll(productoPendienteWSList);
        database = new Database(context);
        // The user is read once when the adapter is built, and its id is what the change button
        // uses.
        usuarioWS = database.getUsuarioWS();

    }

    @Override
    public int getCount() {
        return productoPendienteWSList.size();
    }

    @Override
    public Object getItem(int position) {
        return productoPendienteWSList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        TextView tvfecha;
        TextView tvProducto;
        TextView tvDespachados;
        TextView tvSolicitados;
        TextView tvEstado;
        TextView tvNotificar;
        TextView idmensaje;
        TextView tvComentario;
        TextView tvpedido;
        Button cambiar;
        Button agregar;
        // The button's own background, from before any row turned it grey.
        Drawable fondoCambiar;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.adapter_productos_pendientes, null);
            holder = new ViewHolder();
            holder.tvfecha = (TextView) convertView.findViewById(R.id.tvfecha);
            holder.tvProducto = (TextView) convertView.findViewById(R.id.tvProducto);
            holder.tvDespachados = (TextView) convertView.findViewById(R.id.tvDespachados);
            holder.tvSolicitados = (TextView) convertView.findViewById(R.id.tvSolicitados);
            holder.tvEstado = (TextView) convertView.findViewById(R.id.tvEstado);
            holder.tvNotificar = (TextView) convertView.findViewById(R.id.tvNotificar);
            holder.cambiar = (Button) convertView.findViewById(R.id.cambiar);
            // Taken right after inflation, while the button still has its layout background.
            holder.fondoCambiar = holder.cambiar.getBackground();
            holder.agregar = (Button) convertView.findViewById(R.id.agregar);
            holder.idmensaje = (TextView) convertView.findViewById(R.id.idmensaje);
            holder.tvComentario = (TextView) convertView.findViewById(R.id.comentario);
            holder.tvpedido = (TextView) convertView.findViewById(R.id.pedido);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ProductoPendienteWS productoPendienteWS = productoPendienteWSList.get(position);
        holder.tvfecha.setText("" + productoPendienteWS.getFecha());
        holder.tvProducto.setText("" + productoPendienteWS.getDetalleFacturaWS().getProductoWS().getNombre());
        // State 1 means nothing was dispatched, so the whole quantity counts as requested. State 2
        // shows the new requested quantity against the quantity already dispatched. Other states
        // leave both fields unchanged.
        if (productoPendienteWS.getEstado() == 1) {
            holder.tvSolicitados.setText("" + productoPendienteWS.getDetalleFacturaWS().getCantidad());
            holder.tvDespachados.setText("0");
        } else if (productoPendienteWS.getEstado() == 2) {
            holder.tvSolicitados.setText("" + productoPendienteWS.getDetalleFacturaWS().getNuevacantidad());
            holder.tvDespachados.setText("" + productoPendienteWS.getDetalleFacturaWS().getCantidad());

        }
        // The add button shows only for an item with a message.
        if (productoPendienteWS.getMensaje()!=null && productoPendienteWS.getMensaje().length() >0){
            holder.agregar.setVisibility(View.VISIBLE);

        } else {
            holder.agregar.setVisibility(View.GONE);
        }
        holder.tvEstado.setText(estadoToString(productoPendienteWS.getEstado()));
        holder.tvEstado.setTextColor(Color.RED);
        holder.idmensaje.setText(productoPendienteWS.getMensaje());
        holder.tvNotificar.setText("" + notificarToString(productoPendienteWS.isNotificar()));
        // A discarded item (notificar true) cannot be changed and turns grey below. A re-enabled
        // recycled row gets its own background back.
        if (productoPendienteWS.isNotificar()) {
            holder.cambiar.setEnabled(false);
        } else {
            holder.cambiar.setEnabled(true);
            holder.cambiar.setBackground(holder.fondoCambiar);
        }
        // Header showing the id of the order the pending line came from.
        holder.tvpedido.setText("Pedido # " + productoPendienteWS.getFacturaWS().getId());

        if (productoPendienteWS.isNotificar()) {
            holder.cambiar.setBackgroundColor(Color.GRAY);
        }
        holder.tvComentario.setText(" Comentario: " + productoPendienteWS.getDetalleFacturaWS().getComentarioPrecio());

        // Listeners are set again on every bind, so a recycled row acts on the item it now shows,
        // which the final local captures.
        holder.cambiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SincronizarDatosWS sincronizarDatosWS = new SincronizarDatosWS();
                sincronizarDatosWS.setIdUsuario(usuarioWS.getId());
                // The error flag is the inverse of the discarded state, and the message carries
                // the pending item's id as text.
                sincronizarDatosWS.setError(!productoPendienteWS.isNotificar());
                sincronizarDatosWS.setMensaje("" + productoPendienteWS.getId());
            }
        });

        holder.agregar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks for a local order of the same client as the pending line's original order.
                FacturaWS facturaWS = databaseRealm.getFacturaWSByCliente(productoPendienteWS.getFacturaWS().getClienteId());
                // If the client has no local order, one is created for the client and read back by
                // its returned id.
                if (facturaWS == null){
                    facturaWS = new FacturaWS();
                    facturaWS.setClienteId(productoPendienteWS.getFacturaWS().getClienteId());
                    int idFactura = databaseRealm.insertarFacturaWS(facturaWS);
                    // A non-negative id counts as a successful insert, and the stored order is
                    // read back by that id.
                    if (idFactura >= 0) {
                        vistas.ShowToast(context, "Pedido creado correctamente ");
                        facturaWS = databaseRealm.getFacturaWSById(idFactura);
                    } else {
                        vistas.ShowToast(context, "Se produjo un error al crear el Pedido");
                    }
                }
                NumberPick(productoPendienteWS, facturaWS);
            }
        });

        return convertView;
    }

    /**
     * Opens a dialog with a number field, a comment field and the product image, with the number
     * field prefilled with the quantity still missing. Only a positive number reaches
     * AgregarDetalle.
     */
    public void NumberPick(final ProductoPendienteWS productoPendienteWS, final FacturaWS facturaWS) {
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint("Cantidad");
        input.setGravity(Gravity.CENTER);
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);


        // The (int) cast drops any fraction, so a quantity of 3.0 shows "3".
        if (productoPendienteWS.getEstado() == 1) {
            input.setText(""+(int)productoPendienteWS.getDetalleFacturaWS().getCantidad());
        } else if (productoPendienteWS.getEstado() == 2) {
            // For a partly dispatched line the missing amount is offered: 10 requested and 6
            // dispatched gives 4.
            input.setText(""+(int)(productoPendienteWS.getDetalleFacturaWS().getNuevacantidad()-productoPendienteWS.getDetalleFacturaWS().getCantidad()));
        }



        final EditText comentario = new EditText(context);
        comentario.setHint("Comentario");
        comentario.setGravity(Gravity.CENTER);
        comentario.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        comentario.setInputType(InputType.TYPE_CLASS_TEXT);

        // The previous price comment is prefilled after a leading space.
        comentario.setText(" "+productoPendienteWS.getDetalleFacturaWS().getComentarioPrecio());

        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);

        ll.addView(input, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        

        ImageView imagen = new ImageView(context);
        imagen.setImageURI(Uri.parse("/sdcard/"+ productoPendienteWS.getDetalleFacturaWS().getProductoWS().getCodigo()+".png"));
        imagen.setAdjustViewBounds(true);
        LinearLayout.LayoutParams pai = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        ll.addView(comentario, pa);
        ll.addView(imagen, pai);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(ll)
                .setPositiveButton(android.R.string.ok,new
                        DialogInterface.OnClickListener(){

                            public void onClick(DialogInterface dialog, int whichButton) {

                                    int cantidad = 0;
                                    String comentario_pedido;

                                try {
                                    // parseInt throws on empty or non-numeric text. The catch
                                    // returns, so comentario_pedido is always assigned when the
                                    // code after the try runs.
                                    cantidad = Integer.parseInt(input.getText().toString());
                                        comentario_pedido = comentario.getText().toString();
                                }catch (Exception e){
                                    Toast toast = Toast.makeText(context, " Seleccione una cantidad correcta", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                    return;
                                }
                                // A quantity of 0 lands in the else branch and shows the same
                                // warning as bad input.
                                if (cantidad > 0){
                                    AgregarDetalle(productoPendienteWS, facturaWS,cantidad, comentario_pedido);
                                }
                                else {
                                    Toast toast = Toast.makeText(context, " Seleccione una cantidad correcta", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            }
                        }

                )
                .setNegativeButton(android.R.string.cancel, null)
                .show();

    }

    /**
     * Adds one order line for the pending product, with the given quantity and comment, to the
     * given order, then recomputes that order's totals.
     */
    public void AgregarDetalle(final ProductoPendienteWS productoPendienteWS, FacturaWS facturaWS, int cantidad, String comentario ){


        // Counts the lines already stored for the order. A 15th line is still accepted, and a 16th
        // is refused.
        int cantidadDetalles = databaseRealm.getDetallesByFacturaId(facturaWS.getId()).size();
        if (cantidadDetalles < 15){

            DetalleFacturaDB detalleFacturaDB = new DetalleFacturaDB();
            detalleFacturaDB.setCantidad(cantidad);
            detalleFacturaDB.setProductoId(productoPendienteWS.getDetalleFacturaWS().getProductoWS().getId());
            detalleFacturaDB.setFacturaId(facturaWS.getId());
            // The product comment is left empty, and the user's text goes into the price comment.
            detalleFacturaDB.setComentarioProducto("");
            detalleFacturaDB.setComentarioPrecio(comentario);
            // The unit price is copied from the original pending line.
            detalleFacturaDB.setPrecioUnitarioVenta(productoPendienteWS.getDetalleFacturaWS().getPrecioUnitarioVenta());
            // The line total is quantity times unit price rounded to 2 decimals, so 4 × 0.99 gives
            // 3.96.
            detalleFacturaDB.setTotal(redondearDecimales(detalleFacturaDB.getCantidad() * detalleFacturaDB.getPrecioUnitarioVenta(), 2));
            detalleFacturaDB.setNombreProducto(productoPendienteWS.getDetalleFacturaWS().getProductoWS().getNombre());
            detalleFacturaDB.setCodigoProducto(productoPendienteWS.getDetalleFacturaWS().getProductoWS().getCodigo());
            databaseRealm.insertarDetalleFacturaDBDirecto(detalleFacturaDB);
            Toast.makeText(context,"Item agregado al carrito correctamente ",Toast.LENGTH_SHORT).show();
            // Runs only after the insert, so the new line is part of the sums.
            CalcularFactura(facturaWS.getId());

        }else {
            Toast.makeText(context,"Solo se permite maximo 15 items por factura ",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the order's money fields from every stored line and saves the order.
     */
    public void CalcularFactura(int idFactura){

        FacturaWS facturaWS=databaseRealm.getFacturaWSById(idFactura);


        double subtotal = 0.0;
        List<DetalleFacturaWS> detalleFacturaWSList = databaseRealm.getDetallesByFacturaId(idFactura);
        for (DetalleFacturaWS df:detalleFacturaWSList) {
            // Each line total was already rounded to 2 decimals, but adding doubles can leave tiny
            // drift, which the rounding below removes.
            subtotal = subtotal + df.getTotal();
        }
        facturaWS.setSubTotal(redondearDecimales(subtotal, 2));
        // IVA is computed from the unrounded sum: a subtotal of 10.25 gives 1.23, and the total is
        // then 11.48.
        double iva = redondearDecimales(subtotal * porcentajeIVA, 2);
        facturaWS.setTotalIVA(iva);
        facturaWS.setTotal(redondearDecimales((iva + subtotal), 2));
        // Marks the order with online false and guardado 0 before it is saved.
        facturaWS.setOnline(false);
        facturaWS.setGuardado(0);
        databaseRealm.ActualizarFacturaWS(facturaWS);
    }

    public static double redondearDecimales(double valorInicial, int numeroDecimales) {
        // The value is rounded as it prints, so 2.675 rounds to 2.68.
        return BigDecimal.valueOf(valorInicial).setScale(numeroDecimales, BigDecimal.ROUND_HALF_UP).doubleValue();
    }



    /**
     * Maps state 1 to "Sin stock" and 2 to "Incompleto". Any other value gives an empty label.
     */
    public String estadoToString(int estado) {
        switch (estado) {
            case 1:
                return "Sin stock";
            case 2:
                return "Incompleto";
            default:
                return "";
        }
    }

    public String notificarToString(boolean isNotificar) {
        // True is shown as "Descartado", which matches the grey, disabled change button, and false
        // as "Esperando".
        return isNotificar ? "Descartado" : "Esperando";
    }
}
