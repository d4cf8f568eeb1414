/*
 * Fetches one invoice from the server by the id passed in the launching intent and shows its
 * detail lines in a weighted TableLayout. onCreate loads the local user, decides from it whether
 * prices may be shown, and calls ConsultarFactura, which wraps the id in JSON for getFactura.
 * getFactura posts that JSON with MyAsyncTaskPost to Config.GET_FACTURA, and its callback clears
 * the table, adds the header row, adds one row per detail through agregarFilaTabla, and ends with
 * a separator row. The table, the context and the price flag are shared fields read by every row
 * builder. CalcularFactura and agregarDetalle work instead on the int field idFactura through the
 * inherited databaseRealm, and back navigation restarts the invoice list screen.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.interfaces.DetalleFacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.FacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.sqlite.Database;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.grun.utils.Vistas;
import apps.galoguartatanga.com.mobilecuador.R;

import java.util.List;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of BaseActivity, from which database, databaseRealm and the overridden getFecha come,
 * since none is declared here.
 */
public class VerFacturaActivity extends BaseActivity {

    /**
     * Loaded from the local Database in onCreate; only its latitude value is read, to set
     * puedeVerPrecios.
     */
    UsuarioWS usuarioWS;
    Context context;
    TextView tvNumFac, vendedor, tvFecha, estado;
    ListView listView;
    /**
     * Holds the static ListaFacturasActivity.instance captured at creation, so onBackPressed can
     * finish that screen; it can be null.
     */
    Activity activity;

    /**
     * The table every row builder appends to and LimpiarTabla empties.
     */
    private TableLayout tabla;

    /**
     * Key used by CalcularFactura and agregarDetalle for databaseRealm lookups. onCreate declares
     * a local String with the same name, so the intent extra is not stored in this field.
     */
    int idFactura = -1;
    /**
     * Multiplier for the tax in CalcularFactura: a subtotal of 10.0 gives a tax of 1.2 and a total
     * of 11.2.
     */
    double porcentajeIVA = 0.12;

    Vistas vistas = new Vistas();

    /**
     * While false, agregarFilaTabla leaves the unit price and line total cells empty; the other
     * columns always show.
     */
    boolean puedeVerPrecios = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_facturar);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = this;
        // Read once here, so a list screen created after this point is not the one finished on
        // back.
        activity = ListaFacturasActivity.instance;

        // The extra is read as a String and sent unchanged; org.json drops a key whose value is
        // null, so a missing extra yields an empty request body.
        String idFactura = getIntent().getStringExtra("factura");
        database = new Database(context);
        usuarioWS = database.getUsuarioWS();

        // intValue truncates toward zero, so any latitude from 1.0 up to but not including 2.0
        // enables prices; 0.99 or 2.0 keeps them hidden.
        if (new Double(usuarioWS.getLatitud()).intValue() == 1){
            puedeVerPrecios=true;
        }

        tvNumFac = (TextView) findViewById(R.id.tvNumFac);
        vendedor = (TextView) findViewById(R.id.vendedor);
        tvFecha = (TextView) findViewById(R.id.tvFecha);
        estado = (TextView) findViewById(R.id.estado);
        // Must be bound before ConsultarFactura, because the response callback writes into this
        // table.
        tabla = (TableLayout) findViewById(R.id.tablaLayout);

        // The table stays empty until the asynchronous response arrives.
        ConsultarFactura(idFactura);

    }

    /**
     * Builds {"factura": id} and hands it to getFactura; if building the JSON throws, the stack
     * trace is printed and no request is sent.
     */
    public void ConsultarFactura(String idFactura) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("factura", idFactura);

            getFactura(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the asynchronous POST; the table is filled later in processFinish, not when this
     * method returns.
     */
    public void getFactura(JSONObject objeto) {

        System.out.print(objeto);

        AsyncResponse respuesta = new AsyncResponse() {
            @Override
            public void processFinish(Object output) {

                // A null output is treated as a failed download and only shows a toast; the table
                // is left as it was.
                if(output != null){

                    try {

                        System.out.println(output.toString());

                        JSONObject jo = new JSONObject(output.toString());
                        // getString throws when "code" is absent, which lands in the catch below
                        // and shows the download error toast.
                        String code = jo.getString("code");

                        // Only the exact string "ERR" means no invoice; any other code is handled
                        // as success and "detalles" must then be present.
                        if(code.compareTo("ERR") == 0){
                            vistas.ShowToast(context, "No se encontro factura");
                        }else {

                            JSONArray detalles = jo.getJSONArray("detalles");

                            // Order matters: clear first, then the header, so the header comes
                            // before every detail row added in the loop.
                            LimpiarTabla();
                            agregarCabecera();

                            for (int i = 0; i < detalles.length(); i++) {

                                JSONObject json2 = detalles.getJSONObject(i);

                                // Positions must match the indexes agregarFilaTabla reads: 0 code,
                                // 1 name, 2 quantity, 3 unit price, 4 price type, 5 line total.
                                ArrayList<String> viewDetalle = new ArrayList<>();

                                // A detail without a "producto" object throws here; rows already
                                // added stay, the rest are skipped and the error toast appears.
                                JSONObject jsonproducto = json2.getJSONObject("producto");

                                viewDetalle.add(jsonproducto.getString("codigo"));
                                viewDetalle.add(jsonproducto.getString("nombre"));
                                viewDetalle.add(json2.getString("cantidad"));
                                viewDetalle.add(json2.getString("precioUnitarioVenta"));
                                viewDetalle.add(json2.getString("tipoPrecio"));
                                viewDetalle.add(json2.getString("total"));

                                agregarFilaTabla(viewDetalle);
                            }

                            // Added once after the last detail, even when the array is empty,
                            // giving a header followed directly by the separator.
                            agregarSeparador();
                        }

                    } catch (Exception e) {
                        vistas.ShowToast(context, "Se produjo un error al intentar Descargar la factura");
                        // Logged under Config.TAG with the exception text, while the user sees
                        // only the generic toast.
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                    }

                }else{
                    vistas.ShowToast(context, "Se produjo un error al intentar Descargar la factura");
                }
            }
        };

        // The callback and this activity go to the task; execute receives the JSON body first and
        // the endpoint constant second.
        MyAsyncTaskPost mMyAsyncTaskPost = new MyAsyncTaskPost(respuesta, this);
        mMyAsyncTaskPost.execute(objeto.toString(), Config.GET_FACTURA);
    }

    /**
     * Empties each TableRow child of its cells but leaves the rows themselves in the table;
     * children that are not TableRow are untouched, and rows added afterwards come after the
     * emptied ones.
     */
    public void LimpiarTabla() {

        int rowCount = tabla.getChildCount();

        for (int i = 0; i < rowCount; i++) {
            View rowView  = tabla.getChildAt(i);
            if (rowView instanceof TableRow) {
                ((ViewGroup) rowView).removeAllViews();
            }
        }
    }

    /**
     * Recomputes the stored invoice from databaseRealm: sums every detail total, rounds subtotal,
     * tax and total to two decimals, then sets online to false and guardado to 0 before
     * ActualizarFacturaWS saves it. Totals 4.50 and 5.50 give subtotal 10.0, tax 1.2 and total
     * 11.2.
     */
    public void CalcularFactura(){

        FacturaWS factura = databaseRealm.getFacturaWSById(idFactura);
        double subTotal = 0;

        List<DetalleFacturaWS> detalles = databaseRealm.getDetallesByFacturaId(idFactura);

        for (DetalleFacturaWS df : detalles) {
            // Summed as raw doubles; rounding happens only once, after the loop.
            subTotal+= df.getTotal();
        }

        factura.setSubTotal(redondearDecimales(subTotal, 2));

        // The tax uses the unrounded subtotal, so it can differ by a cent from a tax computed on
        // the stored, rounded subtotal.
        double iva = redondearDecimales((subTotal * porcentajeIVA), 2);

        factura.setTotalIVA(iva);
        // The total also adds the unrounded subtotal to the rounded tax before its own rounding.
        factura.setTotal(redondearDecimales((subTotal + iva), 2));

        factura.setOnline(false);
        factura.setGuardado(0);

        databaseRealm.ActualizarFacturaWS(factura);
    }

    /**
     * Appends a row of 1-pixel-high dark gray bars, one per entry of R.array.cabecera_tabla; the
     * bar count follows that resource, not the seven cells the header builds.
     */
    public void agregarSeparador() {
        TableRow row = new TableRow(context);
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(params);

        String[] headers = getResources().getStringArray(R.array.cabecera_tabla);

        for (int i = 0; i < headers.length; i++) {
            View view = new View(this);
            // Height 1 is in pixels, as LayoutParams sizes are.
            view.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            view.setBackgroundColor(Color.rgb(51, 51, 51));
            row.addView(view);
        }

        tabla.addView(row);
    }

    /**
     * Header row of seven blue cells whose weights 3, 4, 8, 2, 4, 2 and 4 add up to the weight sum
     * 27; each width is 0 so the weights alone divide the row, and data rows use the same weights
     * so columns line up.
     */
    public void agregarCabecera() {

        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        TableRow row = new TableRow(context);
        row.setLayoutParams(params);
        row.setWeightSum(27);

        // Blank cell standing over the delete button column of the data rows.
        TextView btn = new TextView(context);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        btn.setText("");

        btn.setGravity(Gravity.CENTER_HORIZONTAL);

        btn.setBackgroundColor(Color.BLUE);
        // setGravity replaces the previous gravity instead of combining with it, so only
        // CENTER_VERTICAL applies and text sits at the start of the cell.
        btn.setGravity(Gravity.CENTER_VERTICAL);
        btn.setTextColor(Color.WHITE);

        TableRow.LayoutParams paramsBtn = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsBtn.weight = 3;
        btn.setLayoutParams(paramsBtn);
        row.addView(btn);

        TextView txtCodigo = new TextView(context);
        txtCodigo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        txtCodigo.setText("Codigo");

        txtCodigo.setGravity(Gravity.CENTER_HORIZONTAL);

        txtCodigo.setBackgroundColor(Color.BLUE);
        txtCodigo.setGravity(Gravity.CENTER_VERTICAL);
        txtCodigo.setTextColor(Color.WHITE);

        TableRow.LayoutParams paramsCodigo = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsCodigo.weight = 4;
        txtCodigo.setLayoutParams(paramsCodigo);

        // Row padding is set again after each cell; only the last call, top 3 and right 5, takes
        // effect.
        row.setPadding(0, 3, 0, 0);

        row.addView(txtCodigo);

        TextView txtProducto = new TextView(context);
        txtProducto.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        txtProducto.setText("Producto".trim());

        txtProducto.setGravity(Gravity.CENTER_HORIZONTAL);

        txtProducto.setBackgroundColor(Color.BLUE);
        txtProducto.setGravity(Gravity.CENTER_VERTICAL);
        txtProducto.setTextColor(Color.WHITE);

        TableRow.LayoutParams paramsProducto = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsProducto.weight = 8;
        txtProducto.setLayoutParams(paramsProducto);

        row.setPadding(0, 3, 0, 0);

        row.addView(txtProducto);

        TextView txtCantidad = new TextView(context);
        txtCantidad.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        txtCantidad.setText("Cant");

        txtCantidad.setGravity(Gravity.CENTER_HORIZONTAL);

        txtCantidad.setBackgroundColor(Color.BLUE);
        txtCantidad.setGravity(Gravity.CENTER_VERTICAL);
        txtCantidad.setTextColor(Color.WHITE);

        TableRow.LayoutParams paramsCantidad = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsCantidad.weight = 2;
        txtCantidad.setLayoutParams(paramsCantidad);

        row.setPadding(0, 3, 0, 0);

        row.addView(txtCantidad);

        TextView txtPrecio = new TextView(context);
        txtPrecio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        txtPrecio.setText("Pre.U");

        txtPrecio.setGravity(Gravity.CENTER_HORIZONTAL);

        txtPrecio.setBackgroundColor(Color.BLUE);
        txtPrecio.setGravity(Gravity.CENTER_VERTICAL);
        txtPrecio.setTextColor(Color.WHITE);

        TableRow.LayoutParams paramsPrecio = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsPrecio.weight = 4;
        txtPrecio.setLayoutParams(paramsPrecio);

        row.setPadding(0, 3, 0, 0);

        row.addView(txtPrecio);

        TextView txtTipo = new TextView(context);
        txtTipo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        // Shows just "T", matching the single letter each data row shows for the price type.
        txtTipo.setText("Tip".substring(0,1));

        txtTipo.setGravity(Gravity.CENTER_HORIZONTAL);
        txtTipo.setGravity(Gravity.CENTER_VERTICAL);
        txtTipo.setBackgroundColor(Color.BLUE);
        txtTipo.setTextColor(Color.WHITE);

        TableRow.LayoutParams paramsTipo = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsTipo.weight = 2;
        txtTipo.setLayoutParams(paramsTipo);

        row.setPadding(0, 3, 0, 0);

        row.addView(txtTipo);

        TextView txtTotal = new TextView(context);
        txtTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        txtTotal.setText("Tot");

        txtTotal.setGravity(Gravity.RIGHT);

        txtTotal.setGravity(Gravity.RIGHT);

        txtTotal.setTextColor(Color.WHITE);
        txtTotal.setBackgroundColor(Color.BLUE);

        TableRow.LayoutParams paramsTotal = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsTotal.weight = 4;
        txtTotal.setLayoutParams(paramsTotal);

        // Right padding of 5 pixels keeps the right-aligned total off the row edge.
        row.setPadding(0, 3, 5, 0);

        row.addView(txtTotal);

        tabla.addView(row);
    }

    /**
     * Builds a blue row with the same seven weighted cells as the header, filling only the type
     * and total columns; the other cells are empty.
     */
    public void agregarPie(String tipo, String total) {

        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        TableRow row = new TableRow(context);
        row.setLayoutParams(params);
        row.setWeightSum(27);

        TextView btn = new TextView(context);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        btn.setText("");

        btn.setGravity(Gravity.CENTER_HORIZONTAL);

        btn.setBackgroundColor(Color.BLUE);
        btn.setGravity(Gravity.CENTER_VERTICAL);
        btn.setTextColor(Color.WHITE);

        TableRow.LayoutParams paramsBtn = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsBtn.weight = 3;
        btn.setLayoutParams(paramsBtn);
        row.addView(btn);

        TextView txtCodigo = new TextView(context);
        txtCodigo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        txtCodigo.setText("");

        txtCodigo.setGravity(Gravity.CENTER_HORIZONTAL);

        txtCodigo.setBackgroundColor(Color.BLUE);
        txtCodigo.setGravity(Gravity.CENTER_VERTICAL);
        txtCodigo.setTextColor(Color.WHITE);

        TableRow.LayoutParams paramsCodigo = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsCodigo.weight = 4;
        txtCodigo.setLayoutParams(paramsCodigo);

        row.setPadding(0, 3, 0, 0);

        row.addView(txtCodigo);

        TextView txtProducto = new TextView(context);
        txtProducto.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        txtProducto.setText("".trim());

        txtProducto.setGravity(Gravity.CENTER_HORIZONTAL);

        txtProducto.setBackgroundColor(Color.BLUE);
        txtProducto.setGravity(Gravity.CENTER_VERTICAL);
        txtProducto.setTextColor(Color.WHITE);

        TableRow.LayoutParams paramsProducto = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsProducto.weight = 8;
        txtProducto.setLayoutParams(paramsProducto);

        row.setPadding(0, 3, 0, 0);

        row.addView(txtProducto);

        TextView txtCantidad = new TextView(context);
        txtCantidad.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        txtCantidad.setText("");

        txtCantidad.setGravity(Gravity.CENTER_HORIZONTAL);

        txtCantidad.setBackgroundColor(Color.BLUE);
        txtCantidad.setGravity(Gravity.CENTER_VERTICAL);
        txtCantidad.setTextColor(Color.WHITE);

        TableRow.LayoutParams paramsCantidad = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsCantidad.weight = 2;
        txtCantidad.setLayoutParams(paramsCantidad);

        row.setPadding(0, 3, 0, 0);

        row.addView(txtCantidad);

        TextView txtPrecio = new TextView(context);
        txtPrecio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        txtPrecio.setText("");

        txtPrecio.setGravity(Gravity.CENTER_HORIZONTAL);

        txtPrecio.setBackgroundColor(Color.BLUE);
        txtPrecio.setGravity(Gravity.CENTER_VERTICAL);
        txtPrecio.setTextColor(Color.WHITE);

        TableRow.LayoutParams paramsPrecio = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsPrecio.weight = 4;
        txtPrecio.setLayoutParams(paramsPrecio);

        row.setPadding(0, 3, 0, 0);

        row.addView(txtPrecio);

        TextView txtTipo = new TextView(context);
        txtTipo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        // Takes the first character of tipo; an empty string throws
        // StringIndexOutOfBoundsException, and a null tipo becomes "null", showing "n".
        txtTipo.setText(String.valueOf(tipo).substring(0,1));

        txtTipo.setGravity(Gravity.CENTER_HORIZONTAL);
        txtTipo.setGravity(Gravity.CENTER_VERTICAL);
        txtTipo.setBackgroundColor(Color.BLUE);
        txtTipo.setTextColor(Color.WHITE);

        TableRow.LayoutParams paramsTipo = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsTipo.weight = 2;
        txtTipo.setLayoutParams(paramsTipo);

        row.setPadding(0, 3, 0, 0);

        row.addView(txtTipo);

        TextView txtTotal = new TextView(context);
        txtTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        // A null total is shown as the text "null".
        txtTotal.setText(String.valueOf(total));

        txtTotal.setGravity(Gravity.RIGHT);

        txtTotal.setGravity(Gravity.RIGHT);

        txtTotal.setTextColor(Color.WHITE);
        txtTotal.setBackgroundColor(Color.BLUE);

        TableRow.LayoutParams paramsTotal = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsTotal.weight = 4;
        txtTotal.setLayoutParams(paramsTotal);

        row.setPadding(0, 3, 5, 0);

        row.addView(txtTotal);

        tabla.addView(row);
    }

    // Agrega una fila al elemento TableLayout
    public void agregarFilaTabla(ArrayList<String> dataDeguia) {
        // Expects at least six strings in the order getFactura adds them; a shorter list throws
        // IndexOutOfBoundsException. Uses the same column weights as agregarCabecera, totalling
        // 27.
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        TableRow row = new TableRow(context);
        row.setLayoutParams(params);
        row.setWeightSum(27);

        // Yellow background marks detail rows apart from the blue header and footer.
        row.setBackgroundColor(Color.YELLOW);

        // The button is INVISIBLE, not GONE, so it still takes its weight-3 share and keeps the
        // columns aligned; no click listener is attached.
        final Button btnDel = new Button(this);
        btnDel.setBackgroundColor(Color.RED);
        btnDel.setText("Eliminar");

        btnDel.setVisibility(View.INVISIBLE);
        btnDel.setTextColor(Color.WHITE);
        btnDel.setGravity(Gravity.CENTER_VERTICAL);
        btnDel.setGravity(Gravity.CENTER);
        btnDel.setGravity(Gravity.CENTER_HORIZONTAL);
        btnDel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);

        TableRow.LayoutParams paramsBtn = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsBtn.weight = 3;
        btnDel.setLayoutParams(paramsBtn);
        row.addView(btnDel);

        TextView txtCodigo = new TextView(context);
        // The code column uses 10sp text while the other cells use 8sp.
        txtCodigo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        txtCodigo.setText(String.valueOf(dataDeguia.get(0)));

        txtCodigo.setGravity(Gravity.CENTER_HORIZONTAL);
        txtCodigo.setGravity(Gravity.CENTER_VERTICAL);

        txtCodigo.setTextColor(Color.BLACK);

        TableRow.LayoutParams paramsCodigo = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsCodigo.weight = 4;
        txtCodigo.setLayoutParams(paramsCodigo);
        row.setPadding(0, 3, 0, 0);
        row.addView(txtCodigo);

        TextView txtProducto = new TextView(context);
        txtProducto.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        txtProducto.setText(String.valueOf(dataDeguia.get(1)).trim());

        txtProducto.setGravity(Gravity.CENTER_HORIZONTAL);
        // setLines(6) fixes the name cell to six lines of height, so every detail row is at least
        // that tall and longer names are cut off.
        txtProducto.setLines(6);
        txtProducto.setGravity(Gravity.CENTER_VERTICAL);

        txtProducto.setTextColor(Color.BLACK);

        TableRow.LayoutParams paramsProducto = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsProducto.weight = 8;
        txtProducto.setLayoutParams(paramsProducto);
        row.setPadding(0, 3, 0, 0);
        row.addView(txtProducto);

        TextView txtCantidad = new TextView(context);
        txtCantidad.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        txtCantidad.setText(String.valueOf(dataDeguia.get(2)));

        txtCantidad.setGravity(Gravity.CENTER_HORIZONTAL);
        txtCantidad.setGravity(Gravity.CENTER_VERTICAL);

        txtCantidad.setTextColor(Color.BLACK);

        TableRow.LayoutParams paramsCantidad = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsCantidad.weight = 2;
        txtCantidad.setLayoutParams(paramsCantidad);
        row.setPadding(0, 3, 0, 0);
        row.addView(txtCantidad);

        TextView txtPrecio = new TextView(context);
        // Starts empty and is filled below only when prices may be shown.
        txtPrecio.setText("");
        txtPrecio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);

        txtPrecio.setGravity(Gravity.CENTER_HORIZONTAL);
        txtPrecio.setGravity(Gravity.CENTER_VERTICAL);

        txtPrecio.setTextColor(Color.BLACK);

        TableRow.LayoutParams paramsPrecio = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsPrecio.weight = 4;
        txtPrecio.setLayoutParams(paramsPrecio);
        row.setPadding(0, 3, 0, 0);
        row.addView(txtPrecio);

        if(puedeVerPrecios) {
            txtPrecio.setText(String.valueOf(dataDeguia.get(3)));
        }

        TextView txtTipo = new TextView(context);
        txtTipo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        // First character of the price type; an empty value throws
        // StringIndexOutOfBoundsException, which getFactura's catch turns into the error toast,
        // skipping the remaining rows.
        txtTipo.setText(String.valueOf(dataDeguia.get(4)).substring(0,1));

        txtTipo.setGravity(Gravity.CENTER_HORIZONTAL);
        txtTipo.setGravity(Gravity.CENTER_VERTICAL);

        txtTipo.setTextColor(Color.BLACK);

        TableRow.LayoutParams paramsTipo = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsTipo.weight = 2;
        txtTipo.setLayoutParams(paramsTipo);
        row.setPadding(0, 3, 0, 0);
        row.addView(txtTipo);

        TextView txtTotal = new TextView(context);
        txtTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        // Starts empty and is filled below only when prices may be shown.
        txtTotal.setText("");

        txtTotal.setGravity(Gravity.RIGHT);

        txtTotal.setGravity(Gravity.RIGHT);

        txtTotal.setTextColor(Color.BLACK);

        TableRow.LayoutParams paramsTotal = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
        paramsTotal.weight = 4;
        txtTotal.setLayoutParams(paramsTotal);
        row.setPadding(0, 3, 5, 0);
        row.addView(txtTotal);

        if(puedeVerPrecios) {
            txtTotal.setText(String.valueOf(dataDeguia.get(5)));
        }

        tabla.addView(row);
    }

    /**
     * Counts the details stored for idFactura: with 14 or fewer it opens ProductoActivity passing
     * the int id under "id"; with 15 or more it only shows a toast.
     */
    public void agregarDetalle(View view) {

        List<DetalleFacturaWS> detalles = databaseRealm.getDetallesByFacturaId(idFactura);

        if (detalles.size() < 15) {

            Intent producto = new Intent(context, ProductoActivity.class);
            producto.putExtra("id", idFactura);
            startActivity(producto);
        }else {
            Toast.makeText(context, "Solo se permite maximo 15 items por factura ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getFecha(){
        // Day-month-year with 24-hour time, using the device's default locale and time zone.
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Date date = new Date();
        return dateFormat.format(date);
    }

    @Override
    protected void onResume() {
        // Nothing reloads on return, so the table keeps whatever the last download drew.
        super.onResume();

    }

    /**
     * Rounds the value as it prints, half up: 1.005 gives 1.01. A NaN or infinite input throws
     * NumberFormatException.
     */
    public static double redondearDecimales(double valorInicial, int numeroDecimales) {
        // ROUND_HALF_UP rounds halves away from zero, so -2.345 gives -2.35; a negative
        // numeroDecimales rounds left of the point, so (1234.5, -1) gives 1230.0.
        return BigDecimal.valueOf(valorInicial).setScale(numeroDecimales, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public void onBackPressed() {
        // Does not call super.onBackPressed: it finishes the captured list screen if one exists,
        // starts a new ListaFacturasActivity, then finishes this screen.
        if(activity != null){
            activity.finish();
        }
        Intent intent = new Intent(context,ListaFacturasActivity.class);
        startActivity(intent);
        finish();
    }
}
