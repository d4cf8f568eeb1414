/*
 * Shows a list of orders, one row each, with the order number, invoice number, date, guide,
 * seller, total, merged observations and a status label derived from the guardado and estado
 * fields. Each row has two buttons. One serializes the invoice with Gson and opens
 * FacturarActivity with it. The other copies the invoice's pending line items into the local Realm
 * store and then opens FacturarActivity with no extra. filter narrows the shown list in place by
 * client name or cedula, rebuilding it each time from a full copy taken in the constructor.
 */
package apps.galoguartatanga.com.grun.mobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.mobile.actividades.FacturarActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.InterfazReloadData;
import apps.galoguartatanga.com.grun.mobile.db.DatabaseRealm;
import apps.galoguartatanga.com.grun.mobile.db.DetalleFacturaDB;
import apps.galoguartatanga.com.grun.mobile.interfaces.DetalleFacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.FacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.utils.Vistas;
import apps.galoguartatanga.com.mobilecuador.R;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterFacturas extends BaseAdapter {

    /**
     * This is the caller's own list, not a copy, so filter clears and refills the caller's list as
     * well.
     */
    public List<FacturaWS> listaFacturas;
    public Context context;
    Vistas vistas = new Vistas();
    Gson gson = new Gson();
    InterfazReloadData interfazReloadData;
    DatabaseRealm databaseRealm = new DatabaseRealm();
    /**
     * Holds every invoice as passed to the constructor. filter always rebuilds listaFacturas from
     * this copy, so invoices added to listaFacturas later are dropped on the next filter call.
     */
    ArrayList<FacturaWS> arraylist;
    boolean puedeVerPrecios = false;
    UsuarioWS usuarioWS;

    public AdapterFacturas(List<FacturaWS> listaFacturas, Context context, boolean puedeVerPrecios, InterfazReloadData interfazReloadData, UsuarioWS usuarioWS) {
        this.interfazReloadData = interfazReloadData;
        this.listaFacturas = listaFacturas;
        this.context = context;
        this.arraylist = new ArrayList<>();
        // The copy is made before any filtering so the full set is still there after filter has
        // emptied listaFacturas.
        this.arraylist.addAll(listaFacturas);
        this.puedeVerPrecios = puedeVerPrecios;
        this.usuarioWS = usuarioWS;
    }

    @Override
    public int getCount() {
        return listaFacturas.size();
    }

    @Override
    public Object getItem(int position) {
        return listaFacturas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        AdapterFacturas.ViewHolder holder;

        // Views are inflated and looked up only for a new row. A recycled row reuses the holder
        // stored in its tag, so every field below must be set on each call or it keeps the
        // previous invoice's values.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater
                    .inflate(R.layout.adapter_facturas, null);
            holder = new AdapterFacturas.ViewHolder();
            holder.tvNumeroPedido = view.findViewById(R.id.tvNumeroPedido);
            holder.tvNumeroFact = view.findViewById(R.id.tvNumeroFact);
            holder.tvFecha = view.findViewById(R.id.tvFecha);
            holder.tvGuia = view.findViewById(R.id.tvGuia);
            holder.tvVendedor = view.findViewById(R.id.tvVendedor);
            holder.tvValor = view.findViewById(R.id.tvValor);
            holder.tvEstado = view.findViewById(R.id.tvEstado);
            holder.tvMensaje = view.findViewById(R.id.tvMensaje);
            holder.buttonVerFactura = view.findViewById(R.id.buttonVerFactura);
            holder.buttonVerProd = view.findViewById(R.id.buttonVerProd);
            holder.tvObservaciones = view.findViewById(R.id.tvObservaciones);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        FacturaWS facturaWS = listaFacturas.get(position);
        // Joins the two observation fields and skips null or empty ones. For example, "Frágil" and
        // "Revisar" give "Frágil HT: Revisar", and only the second gives " HT: Revisar" with a
        // leading space.
        StringBuilder observacionoes = new StringBuilder();
        if (facturaWS.getObservacioneb() != null && facturaWS.getObservacioneb().length() > 0) {
            observacionoes.append(facturaWS.getObservacioneb());
        }
        if (facturaWS.getObservaciones() != null && facturaWS.getObservaciones().length() > 0) {
            observacionoes.append(" HT: " + facturaWS.getObservaciones());
        }
        holder.tvObservaciones.setText(observacionoes.toString());
        holder.tvGuia.setText(facturaWS.getNumeroGuia());
        holder.tvFecha.setText(facturaWS.getFecha());
        holder.tvNumeroPedido.setText("Pedido #:" + facturaWS.getId());
        holder.tvNumeroFact.setText(facturaWS.getNumeroFactura());
        // Concatenating with an empty string turns the total into text for setText.
        holder.tvValor.setText("" + facturaWS.getTotal());
        holder.tvVendedor.setText(facturaWS.getVendedor());
        // The detail list must not be null, or the loop below throws.
        List<DetalleFacturaWS> listadetalles = facturaWS.getDetalles();
        boolean hayProdNoDespachado = false;
        // A detail with estado 1 marks the order as having products not yet dispatched. The loop
        // keeps going after a match, which does not change the result.
        for (DetalleFacturaWS detalleFacturaWS : listadetalles) {
            if (detalleFacturaWS.getEstado() == 1) {
                hayProdNoDespachado = true;
            }
        }
        // Only invoice estado 1 shows the dispatch message. In every other state the message and
        // button are hidden and the text is cleared, so a recycled row does not show stale text.
        if (facturaWS.getEstado() == 1) {
            holder.tvMensaje.setVisibility(View.VISIBLE);
            if (hayProdNoDespachado) {
                holder.tvMensaje.setText("Existe Productos no despachados en su pedido");
                holder.buttonVerProd.setVisibility(View.VISIBLE);
            } else {
                holder.tvMensaje.setText("Su producto se a despachado sin novedades");
                holder.buttonVerProd.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tvMensaje.setVisibility(View.INVISIBLE);
            holder.buttonVerProd.setVisibility(View.INVISIBLE);
            holder.tvMensaje.setText("");
        }
        // A guardado value of 1 shows "Guardada", and any other value shows "No Guardada" in red.
        if (facturaWS.getGuardado() == 1) {
            // A recycled row of an unsaved invoice is red; a saved one takes the row's plain color.
            holder.tvEstado.setTextColor(holder.tvNumeroPedido.getTextColors());
            holder.tvEstado.setText("Guardada");
            holder.tvNumeroPedido.setText("Pedido #:" + facturaWS.getId());
            // For online invoices the "Guardada" label is replaced by the text for estado. For
            // example, estado 7 gives "Rechazada en HT". Codes 4, 5 and any code not listed leave
            // the string empty, so the label goes blank. Offline saved invoices keep "Guardada".
            if (facturaWS.isOnline()) {
                String estado = "";
                switch (facturaWS.getEstado()) {
                    case 6:
                        estado += "Pen. Aprobar HT";
                        break;
                    case 7:
                        estado += "Rechazada en HT";
                        break;
                    case 8:
                        estado += "Eliminada en HT";
                        break;
                    case 9:
                        estado += "Anulada en HT";
                        break;
                    case 10:
                        estado += "Pen.Aprobar Ejecutivo de Soporte";
                        break;
                    case 11:
                        estado += "Rechazado en Compras CM";
                        break;
                    case 12:
                        estado += "Anulado";
                        break;
                    case 13:
                        estado += "Pen. Aprobar Compras CM";
                        break;
                    case 14:
                        estado += "Rechazado por Ejecutivo de Soporte";
                        break;
                    case 0:
                        estado += "Facturando...";
                        break;
                    case 1:
                        estado += "Despachado a su ciudad";
                        break;
                    case 2:
                        estado += "En Standbye esperando  stock";
                        break;
                    case 3:
                        estado += "En espera de stock";
                        break;

                }
                holder.tvEstado.setText(estado);
            }
        } else {
            holder.tvEstado.setText("No Guardada");
            holder.tvEstado.setTextColor(Color.RED);
        }

        // Listeners are set again on every bind because a recycled row may now stand for a
        // different invoice. Each listener captures the facturaWS for this position.
        holder.buttonVerFactura.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FacturarActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // The whole invoice travels as JSON under the key "factura". The receiving
                // activity has to parse it back into a FacturaWS.
                intent.putExtra("factura", gson.toJson(facturaWS));
                context.startActivity(intent);
            }
        });

        holder.buttonVerProd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details are read at click time from the captured invoice.
                List<DetalleFacturaWS> listadetallesFact = facturaWS.getDetalles();
                for (DetalleFacturaWS detalleFacturaWS : listadetallesFact) {
                    // Copies every detail whose estado is above zero into a new local detail
                    // record.
                    if (detalleFacturaWS.getEstado() == 1 || detalleFacturaWS.getEstado() > 0) {
                        DetalleFacturaDB nuevodetalle = new DetalleFacturaDB();
                        // Uses nuevacantidad when it is positive, otherwise the original cantidad.
                        // For example, cantidad 5 with nuevacantidad 3 gives 3, and with
                        // nuevacantidad 0 gives 5.
                        if (detalleFacturaWS.getNuevacantidad() > 0) {
                            nuevodetalle.setCantidad(detalleFacturaWS.getNuevacantidad());
                        } else {
                            nuevodetalle.setCantidad(detalleFacturaWS.getCantidad());
                        }
                        nuevodetalle.setTipoPrecio(detalleFacturaWS.getTipoPrecio());
                        nuevodetalle.setProductoId(detalleFacturaWS.getProductoId());
                        // Every copied detail gets facturaId 1, whatever invoice it came from.
                        nuevodetalle.setFacturaId(1);
                        nuevodetalle.setComentarioProducto(detalleFacturaWS.getComentarioProducto());
                        nuevodetalle.setComentarioPrecio(detalleFacturaWS.getComentarioPrecio());
                        nuevodetalle.setPrecioUnitarioVenta(detalleFacturaWS.getPrecioUnitarioVenta());
                        // The line total is quantity times unit price, rounded to two decimals.
                        // For example, 2 × 1.2345 = 2.469, which becomes 2.47.
                        nuevodetalle.setTotal(redondearDecimales(nuevodetalle.getCantidad() * (nuevodetalle.getPrecioUnitarioVenta()), 2));
                        nuevodetalle.setNombreProducto(detalleFacturaWS.getNombreProducto());
                        nuevodetalle.setPrecios(detalleFacturaWS.getPrecios());
                        nuevodetalle.setCategoriaProducto(detalleFacturaWS.getCategoriaProducto());
                        // getProductoWS must be non-null for each copied detail, or this line
                        // throws.
                        nuevodetalle.setCodigoProducto(detalleFacturaWS.getProductoWS().getCodigo());
                        databaseRealm.insertarDetalleFacturaDBDirecto(nuevodetalle);
                    }
                }
                // Opens FacturarActivity with no "factura" extra. FLAG_ACTIVITY_REORDER_TO_FRONT
                // brings an existing instance forward instead of stacking a new one.
                Intent intent = new Intent(context, FacturarActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Rounds the value as it prints, half up, to numeroDecimales places. For example, 2.469
     * becomes 2.47.
     */
    public static double redondearDecimales(double valorInicial, int numeroDecimales) {
        return BigDecimal.valueOf(valorInicial).setScale(numeroDecimales, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Lowercases the query with the default locale. An empty query restores every invoice.
     * Otherwise it keeps invoices whose client nombre or cedula contains the query, so "ana"
     * matches "Mariana". Invoices with no client are dropped. notifyDataSetChanged at the end
     * makes the list redraw.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        listaFacturas.clear();
        if (charText.length() == 0) {
            listaFacturas.addAll(arraylist);
        } else {
            for (FacturaWS facturaWS : arraylist) {

                // When a client is present, its nombre and cedula must be non-null, or toLowerCase
                // throws.
                if (facturaWS.getClienteWS() != null & charText.length() != 0 && facturaWS.getClienteWS().getNombre().toLowerCase(Locale.getDefault())
                        .contains(charText)) {

                    listaFacturas.add(facturaWS);
                } else if (facturaWS.getClienteWS() != null & charText.length() != 0 && facturaWS.getClienteWS().getCedula().toLowerCase(Locale.getDefault())
                        .contains(charText)) {

                    listaFacturas.add(facturaWS);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views so findViewById runs only when a row is first inflated.
     */
    public class ViewHolder {
        TextView tvNumeroPedido, tvGuia, tvFecha, tvValor, tvNumeroFact, tvVendedor, tvEstado, tvMensaje, tvObservaciones;
        Button buttonVerFactura, buttonVerProd;
    }

}
