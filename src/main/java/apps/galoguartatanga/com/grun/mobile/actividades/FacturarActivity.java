/*
 * Runs the order-entry screen for one draft invoice. It loads the invoice from a JSON extra or
 * from Realm, redraws its lines and state, and lets the user change quantities, delete lines or
 * the whole invoice, and send it to the server. Pricing is tiered: each line carries a JSON list
 * of named price tiers, and cargarPrecios takes the tier names from the first line.
 * BuscarPrecioMaximo finds the taxed total at the dearest tier, and
 * CalcularFacturaConPrecioVariable rewrites the stored lines and invoice totals at the chosen
 * tier. The shared facturaWS field is replaced by a fresh Realm read after changes, and
 * ActualizarDatos rebuilds the whole line table from it. Saving marks the invoice sent before
 * posting, and a failed post marks it unsaved again.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.adapters.adapter.AdapterPrecioMayoristaB;
import apps.galoguartatanga.com.grun.mobile.db.DatabaseRealm;
import apps.galoguartatanga.com.grun.mobile.db.PlanPagosTomebambaDB;
import apps.galoguartatanga.com.grun.mobile.interfaces.DetalleFacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.FacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.PrecioMayorista;
import apps.galoguartatanga.com.grun.mobile.interfaces.SincronizarDatosWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.mobile.utils.ConvertirWsToDB;
import apps.galoguartatanga.com.grun.sqlite.Database;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.grun.utils.Vistas;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on BaseActivity for the sharedPreferences field read in onResume and for a getFecha
 * method that it overrides.
 */
public class FacturarActivity extends BaseActivity {

    TextView tvNumFac, tvNumeroPedido, vendedor, tvFecha, estado,totalTexto;
    EditText ruccliente, nombrecliente, item,fecha,planDePagos,ciudad,contado,promocion,volumen,especial;
    EditText notas;
    Button buttonProducto, buttonGuardar;
    Database database;
    UsuarioWS usuarioWS;
    Context context;
    Activity activityActual;
    CalculosFactura calculosFactura;
    /**
     * Comes from the intent; when true, the home menu item reopens the invoice list before this
     * screen closes.
     */
    boolean fromListaPedidos = false;
    Vistas vistas = new Vistas();
    int paginaAnterior=0;
    Gson gson = new Gson();
    FacturaWS facturaWS;
    ConvertirWsToDB convertirWsToDB = new ConvertirWsToDB();
    /**
     * Starts false and is set in onResume from the subprofile. The draw in onCreate therefore runs
     * without prices, and onResume redraws with them.
     */
    boolean puedeVerPrecios=false;
    String factura = "";
    /**
     * Realm id of the invoice on screen: the id Realm returns on insert for a new draft, or fixed
     * at 1 when an unsaved draft is resumed.
     */
    int idFactura = 0;
    DatabaseRealm databaseRealm = new DatabaseRealm();
    /**
     * Tier list parsed from the first line's price JSON. Index 0 is used both for repricing and
     * for saving, so the order of this list sets the default tier.
     */
    List<PrecioMayorista> precioMayoristaList = new ArrayList<>();
    PrecioMayorista precioMayoristaSeleccionado;
    /**
     * Units on lines with product category 1, counted by cargarPrecios and checked against the
     * tier minimum on save.
     */
    int numeroItems = 0;
    /**
     * Taxed total of all lines at the tier whose own value is highest. BuscarPrecioMaximo sets it,
     * and the savings messages measure against it.
     */
    double  precioMaximoFactura =0;

    @BindView(R.id.lineafactura)LinearLayout lineafactura;
    @BindView(R.id.linea_escoger_cliente) LinearLayout linea_escoger_cliente;
    @BindView(R.id.fila) LinearLayout fila;
    @BindView(R.id.facturarPropio) Button facturarPropio;
    @BindView(R.id.facturarOtroCliente) Button facturarOtroCliente;
    @BindView(R.id.textViewCliente)TextView textViewCliente;
    Button guardarFactura;
    /**
     * Decides which invoice to show before wiring the client buttons. It uses an invoice passed as
     * JSON under "factura", else the last unsaved draft in Realm, else a new empty draft inserted
     * into Realm.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facturar);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        ButterKnife.bind(this);
        totalTexto = (TextView) findViewById(R.id.total);

        fromListaPedidos = getIntent().getBooleanExtra("fromListaPedidos", false);

        activityActual = this;
        database = new Database(context);
        // The stored user supplies the seller name and the user id used when billing to self.
        usuarioWS = database.getUsuarioWS();
        tvNumFac = (TextView) findViewById(R.id.tvNumFac);
        tvNumeroPedido = (TextView) findViewById(R.id.tvNumeroPedido);
        vendedor = (TextView) findViewById(R.id.vendedor);
        tvFecha = (TextView) findViewById(R.id.tvFecha);
        estado = (TextView) findViewById(R.id.estado);
        notas = (EditText) findViewById(R.id.notas);
        ruccliente = (EditText) findViewById(R.id.ruccliente);
        nombrecliente = (EditText) findViewById(R.id.nombrecliente);
        item = (EditText) findViewById(R.id.item);
        fecha = (EditText) findViewById(R.id.fecha);
        planDePagos= (EditText) findViewById(R.id.planDePagos);
        ciudad= (EditText) findViewById(R.id.ciudad);
        contado= (EditText) findViewById(R.id.contado);
        promocion= (EditText) findViewById(R.id.promocion);
        volumen= (EditText) findViewById(R.id.volumen);
        especial= (EditText) findViewById(R.id.especial);

        buttonProducto = (Button) findViewById(R.id.buttonProducto);
        buttonGuardar =  (Button) findViewById(R.id.buttonGuardar);
        guardarFactura = (Button)findViewById(R.id.guardarFactura);
        Intent intent = getIntent();
        // A missing extra gives null, which selects the local-draft branch below.
        factura = intent.getStringExtra("factura");
        paginaAnterior=intent.getIntExtra("anterior",0);
        if(factura!=null){
            facturaWS = gson.fromJson(factura, FacturaWS.class);
            idFactura = facturaWS.getId();
            try {
                textViewCliente.setText(facturaWS.getClienteWS().getRazonSocial());
            }catch (Exception e){

            }
            // For states 6, 10 and 13, the lines are sent to the server and the table is drawn
            // asynchronously from the lines it returns. Other states pass an empty list here, and
            // onResume later draws the invoice's own lines.
            if(facturaWS.getEstado()==6 || facturaWS.getEstado()==10 || facturaWS.getEstado()==13){
                JSONObject parametros = new JSONObject();
                try {
                    // The request body is {"detalles": [...]}, with the lines serialized by Gson.
                    parametros.put("detalles", new JSONArray(gson.toJson(facturaWS.getDetalles())));

                    getDetallesActualizados(parametros.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("Se produjo un error en Facturar activity" + e.toString());
                }


            }else {
                ActualizarDatos(new ArrayList<DetalleFacturaWS>());
            }
        }else {
            facturaWS = databaseRealm.getUltimaFacturaWSNoGuardada();
            if(facturaWS==null){
                // A new draft starts unsaved and offline, with zero totals and the current user as
                // seller.
                facturaWS = new FacturaWS();
                facturaWS.setOnline(false);
                facturaWS.setGuardado(0);
                facturaWS.setSubTotal(0);
                facturaWS.setTotalIVA(0);
                facturaWS.setVendedor(usuarioWS.getNombre());
                facturaWS.setVendedorId(usuarioWS.getId());
                idFactura = databaseRealm.insertarFacturaWS(facturaWS);
            }else {

                // A resumed draft is addressed as id 1, the same fixed id that ActualizarDatos and
                // the row buttons use to reload it from Realm.
                idFactura = 1;

                String numeroFactura = facturaWS.getNumeroFactura();
                if(numeroFactura==null){
                    numeroFactura = "No Facturada";
                }
                tvNumFac.setText(numeroFactura);
                tvNumeroPedido.setText(idFactura+"");
                if(precioMayoristaList.size()>0){
                    CalcularFacturaConPrecioVariable(precioMayoristaList.get(0));
                }else {
                    cargarPrecios();
                }
            }
            // Draws the draft's own lines now; onResume reprices and redraws them.
            ActualizarDatos(facturaWS.getDetalles());
        }

        // Billing to self sets the client id to the user's id, which is the value GuardarFactura
        // checks before sending.
        facturarPropio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                facturaWS.setClienteId(usuarioWS.getId());
                textViewCliente.setText(usuarioWS.getNombre());
            }
        });

        // Opens the client list flagged with desdeFacturacion=1 so a different client can be
        // chosen.
        facturarOtroCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ClientesActivity.class);
                intent.putExtra("desdeFacturacion",1);
                startActivity(intent);
            }
        });

    }

    /**
     * Rebuilds the tier list from the current lines, writes each tier's label texts, then reprices
     * the invoice at the first tier through calcular. It runs on every resume and again before
     * saving, so numeroItems and the labels follow the latest quantities.
     */
    void cargarPrecios(){
        numeroItems = 0;
        List<DetalleFacturaWS> detalleFacturaWSList = facturaWS.getDetalles();

        for(DetalleFacturaWS detalleFacturaWS : detalleFacturaWSList){
            if(detalleFacturaWS.getCategoriaProducto()==1){
                // The quantity goes through a string to a Double and is truncated by intValue, so
                // 2.7 counts as 2.
                numeroItems +=  new Double(detalleFacturaWS.getCantidad()+" ").intValue();
            }
        }

        // With no lines, the tier list and labels keep whatever the last run left, and no
        // repricing happens.
        if(detalleFacturaWSList.size()>0){

            // Tier names and their order come from the first line only; every line is then matched
            // against those names.
            PrecioMayorista[] precioMayoristas = gson.fromJson(detalleFacturaWSList.get(0).getPrecios(), PrecioMayorista[].class);

            try {
                // A line without price JSON parses to null, which makes Arrays.asList throw, and
                // the method returns without repricing.
                precioMayoristaList = Arrays.asList(precioMayoristas);

            }catch (Exception e){
                return;
            }

            double precioTotal = 0;

            if(precioMayoristaList != null) {
                if (precioMayoristaList.size() > 0) {

                    // Sets precioMaximoFactura first, because each tier's savings text is measured
                    // against it.
                    BuscarPrecioMaximo();

                    for (PrecioMayorista precioMayorista : precioMayoristaList) {

                        // Each tier's total is the sum, over all lines, of that line's value for
                        // the tier with the same name. The value is added once per line, not times
                        // the quantity. Lines lacking the tier add nothing, and a line whose JSON
                        // fails is skipped.
                        precioTotal = 0;
                        for (DetalleFacturaWS detalleFacturaWS : detalleFacturaWSList) {

                            try {
                                precioMayoristas = gson.fromJson(detalleFacturaWS.getPrecios(), PrecioMayorista[].class);
                                for (int j = 0; j < precioMayoristas.length; j++) {
                                    if (precioMayoristas[j].getPrecio() != null && precioMayorista.getPrecio() != null) {
                                        if (precioMayoristas[j].getPrecio().compareTo(precioMayorista.getPrecio()) == 0) {
                                            precioTotal += precioMayoristas[j].getValor();
                                        }
                                    } else {
                                        System.out.println("Error de precios");
                                    }
                                }
                            } catch (Exception e) {

                            }

                        }

                        // Compares the taxed dearest-tier total with this tier taxed. With
                        // precioMaximoFactura 33.60 and a tier total of 25, 33.60 - 28.00 gives
                        // "Ahorra 5.6 USD"; a difference of zero or less gives an empty note.
                        double precioAhorrar = redondearDecimales(precioMaximoFactura - (precioTotal * 1.12), 2);

                        if (precioAhorrar > 0) {
                            precioMayorista.setObservacion("Ahorra " + precioAhorrar + " USD");
                        } else {
                            precioMayorista.setObservacion("");
                        }

                        double iva = redondearDecimales(precioTotal *0.12 , 2);
                        // Builds the breakdown as base plus tax equals total, for example "25.0 +
                        // 3.0 = 28.0".
                        precioMayorista.setObservaciones(precioTotal + " " + "+   " + "" + iva + " =" + " " + redondearDecimales(precioTotal + iva, 2));
                    }

                    AdapterPrecioMayoristaB adapterPrecioMayorista = new AdapterPrecioMayoristaB(precioMayoristaList, context, 0);

                    adapterPrecioMayorista.setSelectedIndex(0);
                    if (precioMayoristaList.size() > 0) {
                        // Reprices at the first tier; calcular also redraws the table.
                        calcular(precioMayoristaList.get(0));
                    }
                }
            }

        }
    }

    /**
     * Order matters: pricing writes into Realm, then the invoice is read back so that
     * ActualizarDatos shows the saved values, not the stale in-memory object. A server order that
     * is not stored on the device is shown as it came.
     */
    void calcular(PrecioMayorista precioMayorista){
        CalcularFacturaConPrecioVariable(precioMayorista);
        FacturaWS guardada = databaseRealm.getFacturaWSById(idFactura);
        facturaWS = guardada != null ? guardada : facturaWS;
        ActualizarDatos(facturaWS.getDetalles());
    }

    /**
     * Acts only on an unsaved invoice (guardado 0). A saved one is ignored silently, whereas
     * GuardarF shows a toast.
     */
    public void buttonGuardar(View v){

          if(facturaWS.getGuardado() ==0) {
              AlertaGuardarFactura();
          }

    }

    /**
     * Posts the request. When a non-null reply parses as a line array, it redraws the table from
     * those lines. A null reply leaves the screen as it is, and a parse failure is only logged.
     * The returned lines are shown, not stored, by this method.
     */
    public void getDetallesActualizados(String parametros){
        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());

                        List<DetalleFacturaWS>  detalles = Arrays.asList(gson.fromJson(output.toString(), DetalleFacturaWS[].class));

                        ActualizarDatos(detalles);

                    } catch (Exception e) {
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());

                    }
                }
            }
        }, FacturarActivity.this).execute(parametros,Config.WS_CONSULTA_CAMBIO_STOCK);
    }

    /**
     * Removes every drawn line row. ActualizarDatos calls it first so a redraw never leaves old
     * rows behind.
     */
    public void LimpiarTabla()
    {
        lineafactura.removeAllViews();
    }
    public void GuardarF(View v){


        if(facturaWS.getGuardado() ==0) {
            AlertaGuardarFactura();
         }else {
            vistas.ShowToast(context,"Factura ya Guardada");
        }
    }

    /**
     * Picks the tier with the highest value among the first line's tiers, keeping the first on a
     * tie and skipping tiers without a name. It then sums each line's value for that tier name and
     * adds 12% tax. Example: tiers A 10 and B 12 pick B; lines with B values 12 and 8 give 20,
     * stored as 22.4.
     */
    public void BuscarPrecioMaximo(){

        List<DetalleFacturaWS> detalleFacturaWSList =facturaWS.getDetalles();
        precioMaximoFactura=0;
        String precioSeleccionadoCliente = "";
        // Starting at 0 means a tier is picked only if its value is positive. Otherwise the name
        // stays empty, and only lines with an empty tier name are counted.
        double valorMaximo = 0;
        for (PrecioMayorista precioMayorista : precioMayoristaList) {

            if(precioMayorista.getPrecio()!=null) {
                if (precioMayorista.getValor() > valorMaximo) {
                    valorMaximo = precioMayorista.getValor();
                    precioSeleccionadoCliente = precioMayorista.getPrecio();
                }
            }
        }

        for(DetalleFacturaWS detalleFacturaWS: detalleFacturaWSList){
            if(detalleFacturaWS.getPrecios()!=null) {
                try {
                    PrecioMayorista[] precioMayoristas = gson.fromJson(detalleFacturaWS.getPrecios(),PrecioMayorista[].class);
                    for(int j=0;j<precioMayoristas.length;j++){
                        if(precioMayoristas[j].getPrecio()!=null && precioMayoristas[j].getPrecio().compareTo(precioSeleccionadoCliente)==0){
                            precioMaximoFactura+=precioMayoristas[j].getValor();
                        }
                    }

                } catch (Exception e) {

                }
            }
        }
        precioMaximoFactura = redondearDecimales(precioMaximoFactura*1.12,2);

    }

    /**
     * Reprices the lines stored in Realm for idFactura, not the lines held in facturaWS, at the
     * given tier. It saves each line and the running invoice totals as it goes, and an exception
     * on one line skips only that line.
     */
    public void CalcularFacturaConPrecioVariable(PrecioMayorista precioMayorista){


        double subtotal = 0;
        List<DetalleFacturaWS> detalles = databaseRealm.getDetallesByFacturaId(idFactura);
        for(DetalleFacturaWS detalleFacturaWS : detalles){
                try {
                    PrecioMayorista[] precioMayoristas = gson.fromJson(detalleFacturaWS.getPrecios(),PrecioMayorista[].class);
                    double precio = 0;
                    // Finds this line's value for the tier with the same name. If several match,
                    // the last one wins; with no match the price stays 0, so the line total is 0.
                    for (int i = 0;i < precioMayoristas.length;i++ ){

                        if(precioMayorista.getPrecio()!=null && precioMayoristas[i].getPrecio()!=null){

                            if(precioMayorista.getPrecio().compareTo(precioMayoristas[i].getPrecio())==0){
                                precio = precioMayoristas[i].getValor();
                            }

                        }
                    }
                    // The line total is quantity times the tier value: 3 units at 4.50 give 13.50.
                    double total        =   detalleFacturaWS.getCantidad() *precio;

                    // subtotal accumulates lines with 12% tax added. The split below backs tax out
                    // of that running sum: 13.50 gives 15.12, tax 1.62 and base 13.50.
                    subtotal += total *1.12;
                    // Stores the tier name, the rounded unit price and the rounded line total on
                    // the line.
                    databaseRealm.ActualizarDetalleFacturaWS(detalleFacturaWS,precioMayorista.getPrecio(),redondearDecimales(precio,2),redondearDecimales(total,2));
                    double iva = subtotal - subtotal / 1.12;

                    facturaWS.setTotalIVA(redondearDecimales(iva,2));
                    facturaWS.setSubTotal(redondearDecimales((subtotal - iva),2));
                    // The rounded base plus tax replaces the running sum, so the next line adds
                    // onto the rounded figure.
                    subtotal = redondearDecimales((facturaWS.getSubTotal() + facturaWS.getTotalIVA()),2);
                    facturaWS.setTotal(redondearDecimales(subtotal,2));
                    // Totals are saved after every line, so the stored invoice always reflects the
                    // lines processed so far.
                    databaseRealm.ActualizarFacturaWS(facturaWS);

                    List<DetalleFacturaWS>  detalleFacturaWSList = databaseRealm.getDetallesByFacturaId(idFactura);
                    System.out.println(detalleFacturaWSList.size());

                    // Recomputes precioMaximoFactura after each line, so the savings baseline
                    // matches the latest quantities.
                    BuscarPrecioMaximo();

                }catch (Exception e){


                }
        }

    }

    /**
     * Redraws the header, the plan fields, the state label and buttons from facturaWS, then one
     * row per line and the total. The rows come from the list argument, except for invoice id 1,
     * whose stored lines are reloaded from Realm and used instead.
     */
    public void ActualizarDatos(List<DetalleFacturaWS> detallesDelServidor){
        LimpiarTabla();

        String numeroFactura  = facturaWS.getNumeroFactura();
        if(numeroFactura==null){
            numeroFactura = "";
        }
        tvNumFac.setText(""+numeroFactura);
        tvNumeroPedido.setText(""+facturaWS.getId());
        if(facturaWS.getGuardado() ==0) {
            buttonProducto.setVisibility(View.VISIBLE);
        }else{
            buttonProducto.setVisibility(View.INVISIBLE);
        }

        // Plan fields are filled only when exactly one plan record exists for the order; with none
        // or several, they keep their current text.
        List<PlanPagosTomebambaDB> listaPlanesPagos = databaseRealm.getPlanPagosTomebambaByPedido(facturaWS.getId());
        if(listaPlanesPagos.size()==1){
            PlanPagosTomebambaDB planPagosTomebambaDB = listaPlanesPagos.get(0);
            ruccliente.setText(planPagosTomebambaDB.getRucCliente());
            nombrecliente.setText(planPagosTomebambaDB.getNombreCliente());
            fecha.setText(planPagosTomebambaDB.getFecha());
            item.setText(planPagosTomebambaDB.getItem());
            planDePagos.setText(planPagosTomebambaDB.getPlanDePagos());
            ciudad.setText(planPagosTomebambaDB.getCiudad());
            contado.setText(planPagosTomebambaDB.getContado());
            promocion.setText(planPagosTomebambaDB.getPromocion());
            volumen.setText(planPagosTomebambaDB.getVolumen());
            especial.setText(planPagosTomebambaDB.getEspecial());

        }
        // Shows the stored date when it is present and non-empty. Otherwise it shows the current
        // time, which is displayed but not saved.
        if(facturaWS.getFecha()!=null){
            if(facturaWS.getFecha().length()>0){
                tvFecha.setText(facturaWS.getFecha());
            }else {

                tvFecha.setText(getFecha());
            }
        }else {

            tvFecha.setText(getFecha());
        }

        vendedor.setText("Vendedor: "+ usuarioWS.getNombre());
        notas.setText(facturaWS.getNotaCliente());

        // A saved invoice hides both save buttons and shows Guardada, or Online when it is also
        // marked online. An unsaved one shows No Guardada, puts the current time in the plan date
        // field and shows the save buttons.
        if(facturaWS.getGuardado() ==1){
            estado.setText("Guardada");
            estado.setTextColor(Color.GREEN);

            buttonGuardar.setVisibility(View.INVISIBLE);
            guardarFactura.setVisibility(View.INVISIBLE);

            if(facturaWS.isOnline()){
                estado.setText("Online");
                estado.setTextColor(Color.GREEN);
                buttonGuardar.setVisibility(View.INVISIBLE);
                guardarFactura.setVisibility(View.INVISIBLE);
            }
        }else {
            estado.setText("No Guardada");
            estado.setTextColor(Color.RED);
            fecha.setText(getFecha());
            buttonGuardar.setVisibility(View.VISIBLE);
            guardarFactura.setVisibility(View.VISIBLE);
        }


        // Reassigns facturaWS itself, so the shared invoice becomes the stored copy for every
        // later call.
        if(facturaWS.getId() == 1){
            facturaWS = databaseRealm.getFacturaWSById(1);
            detallesDelServidor = facturaWS.getDetalles();
        }

        // The sum uses the stored line totals and then adds 12% tax: lines of 10 and 15 give 25,
        // then 28.0.
        double suma = 0;
        for(DetalleFacturaWS detalleFacturaWS : detallesDelServidor){
            suma += detalleFacturaWS.getTotal();
            agregarFilaTabla(detalleFacturaWS);
        }
        // total con IVA del 12%
        suma = (suma + suma*0.12);

        suma = redondearDecimales(suma,2);

        // Only users with price rights see the total. Savings are the dearest-tier total minus
        // this sum: 30.24 - 28.0 prints "Ahorras 2.24 USD", and zero or less prints only the
        // total.
        if(puedeVerPrecios) {
            System.out.println("Ingreso a   puede ver precios");
            double total = (precioMaximoFactura - suma);
            if(total>0) {
                totalTexto.setText("El total de su pedido es " + suma + " USD" + " ;  Ahorras " +redondearDecimales(total,2)+ " USD");
            }else {
                totalTexto.setText("El total de su pedido es " + suma + " USD");
            }
        }

    }

    /**
     * Inflates one row for a line, wires its plus and minus buttons and appends the row to the
     * table. Both buttons do nothing unless the invoice on screen has id 1. They work on the
     * stored copy and end by redrawing the whole table, which replaces this row.
     */
    public void agregarFilaTabla(final DetalleFacturaWS detalleFacturaWS)
    {

        View tableRow = getLayoutInflater().inflate(R.layout.layout_factura,null);

        final TextView nombre = (TextView) tableRow.findViewById(R.id.textviewNombre);
        final TextView codigo = (TextView) tableRow.findViewById(R.id.textviewCodigo);
        final TextView textViewCantidad = (TextView) tableRow.findViewById(R.id.textViewCantidad);
        final TextView textViewPU = (TextView) tableRow.findViewById(R.id.textViewPU);
        final TextView textViewTotal = (TextView) tableRow.findViewById(R.id.textViewTotal);
        final ImageView imageViewProducto = (ImageView) tableRow.findViewById(R.id.imageViewProducto);
        final ImageButton sumar = (ImageButton) tableRow.findViewById(R.id.sumar);
        final ImageButton restar = (ImageButton) tableRow.findViewById(R.id.restar);

        sumar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("Sumar");
                // Reads the quantity back from the row's text, so a shown 2.0 parses to 2 and
                // becomes 3.
                int cantidadInt = new Double(textViewCantidad.getText().toString()).intValue();
                cantidadInt = cantidadInt + 1;
                if(facturaWS.getId()==1){
                    textViewCantidad.setText(cantidadInt+"");
                    facturaWS = databaseRealm.getFacturaWSById(1);


                    // Writes the new quantity and recomputes totals through CalculosFactura. It
                    // then reloads id 1 so ActualizarDatos draws the saved figures.
                    databaseRealm.ActualizarDetalleFacturaWS(detalleFacturaWS,cantidadInt);

                    calculosFactura = new CalculosFactura(databaseRealm,context);
                    calculosFactura.CalcularFactura(facturaWS.getId());
                    facturaWS = databaseRealm.getFacturaWSById(1);
                    ActualizarDatos(facturaWS.getDetalles());

                }
            }
        });

        restar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("Restar");
                // Parses the quantity the same way as plus; 1 becomes 0 and goes to the delete
                // dialog instead of being stored.
                int cantidadInt = new Double(textViewCantidad.getText().toString()).intValue();
                cantidadInt = cantidadInt-1;
                if(facturaWS.getId()==1){
                    facturaWS = databaseRealm.getFacturaWSById(facturaWS.getId());
                    // At 0 or below, the row shows that number while the delete dialog asks for
                    // confirmation, and cancelling leaves the stored quantity unchanged.
                    textViewCantidad.setText(cantidadInt+"");
                    if(cantidadInt<=0){

                        EliminarItemFactura(detalleFacturaWS);

                    }else {

                        // A quantity above 0 is stored and recomputed the same way as for plus.
                        databaseRealm.ActualizarDetalleFacturaWS(detalleFacturaWS,cantidadInt);

                        calculosFactura = new CalculosFactura(databaseRealm,context);
                        calculosFactura.CalcularFactura(facturaWS.getId());
                        facturaWS = databaseRealm.getFacturaWSById(1);
                        ActualizarDatos(facturaWS.getDetalles());

                    }
                }
            }
        });

        nombre.setText(""+detalleFacturaWS.getNombreProducto());
        codigo.setText(""+detalleFacturaWS.getCodigoProducto());
        textViewCantidad.setText(""+detalleFacturaWS.getCantidad());


        // Without price rights, the unit price shows a dash and the line total stays blank.
        if(puedeVerPrecios) {

            textViewPU.setText("" + detalleFacturaWS.getPrecioUnitarioVenta());
        }else {
        textViewPU.setText("-");
        }
        if(puedeVerPrecios){
            textViewTotal.setText(""+detalleFacturaWS.getTotal());
        }else {
            textViewTotal.setText("");
        }
        // Picasso loads an image only for a non-empty URL; otherwise the row keeps the layout's
        // own image.
        if (detalleFacturaWS.getUrl() != null && detalleFacturaWS.getUrl().length() > 0) {
            Picasso.with(context).load(detalleFacturaWS.getUrl()).into(imageViewProducto);
        }

        lineafactura.addView(tableRow);


    }

    /**
     * Deletes the detail and then recomputes and reloads the invoice.
     */
    public void EliminarDetalle(DetalleFacturaWS detalleFacturaWS){

        calculosFactura = new CalculosFactura(databaseRealm,context);
        // Deleting before CalcularFactura keeps the removed line out of the new totals.
        databaseRealm.EliminarDetalle(detalleFacturaWS.getId());
        calculosFactura.CalcularFactura(facturaWS.getId());
        facturaWS = databaseRealm.getFacturaWSById(facturaWS.getId());
        ActualizarDatos(facturaWS.getDetalles());


    }

    /**
     * Opens the product menu for idFactura while fewer than 15 lines are stored. With 14 lines one
     * more is allowed; with 15 the limit toast shows. The limit counts lines, not units.
     */
    public void agregarDetalle(View v){
        List<DetalleFacturaWS> listaProductos = databaseRealm.getDetallesByFacturaId(idFactura);
        if (listaProductos.size() < 15) {
            Intent intencion = new Intent(context, MenuProductoActivity.class);
            intencion.putExtra("id", idFactura);
            startActivity(intencion);
        } else {
            Toast.makeText(context, "Solo se permite maximo 15 items por factura ", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Formats the current moment in the device's default time zone as two-digit day and month,
     * four-digit year and 24-hour time.
     */
    @Override
    public String getFecha(){
        String patron = "dd-MM-yyyy HH:mm:ss";
        return new SimpleDateFormat(patron).format(new Date());
    }

    /**
     * Runs after onCreate and on each return from another screen, so pricing and the table are
     * rebuilt from the lines as they now stand.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // A subprofile above 1 (default 0) loses price rights and has the self/other client
        // buttons removed; 0 or 1 keeps both.
        if(this.sharedPreferences.getInt("subperfil",0)>1){
            this.puedeVerPrecios=false;
            linea_escoger_cliente.removeAllViews();
        }else {
            this.puedeVerPrecios=true;
        }

        // Repricing comes before the redraw so the rows show the tier just applied.
        cargarPrecios();

        ActualizarDatos(facturaWS.getDetalles());
    }

    /**
     * Asks before deleting a line. Si calls EliminarDetalle; No only closes the dialog and leaves
     * the stored quantity as it was.
     */
    public void EliminarItemFactura(final DetalleFacturaWS detalleFacturaWS)
    {
        // Creating and Building the Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("Alerta");
        builder.setMessage("Esta seguro de eliminar el item, esta accion no se puede deshacer?");

        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                EliminarDetalle(detalleFacturaWS);
            }
        });
        builder.setNegativeButton("No", null);
        builder.show();
    }

    /**
     * Confirms deletion of the whole invoice. Only an unsaved one is removed, the invoice first
     * and then its lines, before returning to the invoice list. A saved one gets a centered toast
     * instead.
     */
    public void EliminarFactura()
    {
        // Creating and Building the Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("Alerta");
        builder.setMessage("Esta seguro de eliminar su factura, esta accion no se puede deshacer?");

        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (facturaWS.getGuardado() == 0) {
                    databaseRealm.EliminarFactura(facturaWS.getId());
                    databaseRealm.EliminarDetalleByIdFactura(facturaWS.getId());
                    activityActual.finish();
                    startActivity(new Intent(context, ListaFacturasActivity.class));
                    finish();
                } else {
                    Toast toast =  Toast.makeText(context,"No se puede borrar una factura guardada",Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }
        });
        builder.setNegativeButton("No", null);
        builder.show();
    }

    /**
     * Confirmation step before GuardarFactura; declining sends nothing and changes nothing.
     */
    public void AlertaGuardarFactura()
    {
        // Creating and Building the Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("Alerta");
        builder.setMessage("Su pedido sera enviado a la area de aprobaciones "  );

        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                GuardarFactura();
            }
        });
        builder.setNegativeButton("No", null);
        builder.show();
    }

    /**
     * Checks run in this order, and each failure shows a message and stops: a tier must exist, the
     * category-1 unit count must reach the tier minimum, at least one line must exist, no line may
     * have a quantity of 0 or less, and a client must be set. Only then is the invoice marked sent
     * and posted.
     */
    public void GuardarFactura(){
        // The tiers and the item count follow the quantities changed on this screen; the typed
        // note stays.
        String notaCliente = notas.getText().toString();
        cargarPrecios();
        notas.setText(notaCliente);

        if(puedeVerPrecios) {
            try {
                // With price rights the first tier is used. An empty list makes get(0) throw,
                // which shows the select-price message.
                precioMayoristaSeleccionado = precioMayoristaList.get(0);

                if (precioMayoristaSeleccionado == null) {
                    mostrarMensaje("Seleccione el precio");
                    return;
                }
            }catch (Exception e){
                mostrarMensaje("Seleccione el precio");
                return;
            }
        }

        // Without price rights, a tier kept from an earlier save attempt is reused; the first tier
        // is taken only when none is set.
        if(precioMayoristaSeleccionado==null && (!puedeVerPrecios)){
            // Without price rights, an empty tier list shows the same message.
            if (precioMayoristaList.isEmpty()) {
                mostrarMensaje("Seleccione el precio");
                return;
            }
            precioMayoristaSeleccionado = precioMayoristaList.get(0);
        }

        // For example, 5 category-1 units against a tier needing 6 stop here.
        if(numeroItems < precioMayoristaSeleccionado.getUnidadesMinimas()){
            mostrarMensaje("No cumple con la cantidad requerida para acceder a este precio");
            return;
        }

        List<DetalleFacturaWS> detalles = facturaWS.getDetalles();


       if(detalles.size()>0){
           boolean sePuedeGuardar=true;
           for(DetalleFacturaWS detalleFacturaWS : detalles){
               if(detalleFacturaWS.getCantidad()<=0){
                   sePuedeGuardar = false;
               }
           }
           if(sePuedeGuardar) {
               boolean guardarSiOno =false;
               try {
                   // A missing client (id 0 or less) is filled with the user's own id only for
                   // users without price rights; users with rights must pick a client. An
                   // exception while reading the id leaves the order unsent.
                   if (facturaWS.getClienteId() <= 0) {
                       if (!puedeVerPrecios){
                           facturaWS.setClienteId(usuarioWS.getId());
                           guardarSiOno = true;
                       }
                   }else{
                       guardarSiOno = true;
                   }
               } catch (Exception ex) {

               }
               if(guardarSiOno) {
                   // The invoice is saved locally as sent before the server replies. If the upload
                   // fails, pedidoNoEnviado marks it unsaved again.
                   facturaWS.setGuardado(1);
                   facturaWS.setOnline(true);
                   facturaWS.setFecha(getFecha());
                   facturaWS.setNotaCliente(notas.getText().toString());
                   databaseRealm.ActualizarFacturaWS(facturaWS);

                   // Records a plan row that links this order id to the user's name.
                   PlanPagosTomebambaDB planPagosTomebambaDB = new PlanPagosTomebambaDB();
                   planPagosTomebambaDB.setPedido_id(facturaWS.getId());

                   planPagosTomebambaDB.setUsuariocreacion(usuarioWS.getNombre());

                   databaseRealm.insertarPlanPagosDB(planPagosTomebambaDB);


                   SincronizarDatosWS sincronizarDatos = new SincronizarDatosWS();
                   sincronizarDatos.setIdUsuario(usuarioWS.getId());
                   // The request carries the whole list that getFacturaWSGuardada returns, not
                   // only this invoice.
                   List<FacturaWS> facturaWSList = databaseRealm.getFacturaWSGuardada();
                   sincronizarDatos.setFacturaWS(facturaWSList);

                   System.out.println(gson.toJson(sincronizarDatos));

                   // The body is {"usuario": id, "facturas": text, "update": 1}. The facturas
                   // value is a JSON string nested inside the object, not an array.
                   JSONObject parametos = new JSONObject();
                   try {
                       parametos.put("usuario", usuarioWS.getId());
                       parametos.put("facturas", gson.toJson(facturaWSList));
                       parametos.put("update", 1);
                       setFacturasToServer(parametos.toString());

                   } catch (JSONException e) {
                       e.printStackTrace();
                   }
               }else {
                   mostrarMensaje("Seleccione un cliente");
               }
           }else {
               mostrarMensaje("No se puede guardar con stock 0");
           }
        } else {
            vistas.ShowToast(context,"Ingrese al menos un detalle");
           }

    }

    /**
     * Posts the orders and handles the reply. If the reply parses as an order array, local
     * invoices are cleared and the list opens. If it does not parse, the order reverts to unsaved
     * and this screen closes. A null reply reverts the order and keeps the screen open.
     */
    public void setFacturasToServer(String parametros)
    {
        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output)
            {
                if (output != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());

                        // valida que la respuesta sea una lista de pedidos
                        Arrays.asList(gson.fromJson(output.toString(), FacturaWS[].class));
                        // Local invoices are cleared only after the reply parses, so a bad reply
                        // keeps them on the device.
                        databaseRealm.borrarFacturas();

                        vistas.ShowToast(context,"Pedido enviado correctamente");

                        activityActual.finish();
                        startActivity(new Intent(context, ListaFacturasActivity.class));
                        finish();

                    } catch (Exception e) {
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                        pedidoNoEnviado();
                        finalizar();
                    }
                } else {
                    pedidoNoEnviado();
                }
            }
        }, FacturarActivity.this).execute(parametros,Config.WS_GUARDAR_PEDIDOS_ONLINE_DISTRIBUIDORES);


     }



    /**
     * The server did not take the order, so it stays on the device as the unsaved draft.
     */
    void pedidoNoEnviado(){
        facturaWS.setGuardado(0);
        facturaWS.setOnline(false);
        databaseRealm.ActualizarFacturaWS(facturaWS);
        mostrarMensaje("No se pudo enviar el pedido, intentalo mas tarde");
    }

    /**
     * Closes this screen without opening another one.
     */
    public void finalizar(){
        finish();
    }

    /**
     * Delete asks for confirmation first. Home reopens the invoice list only when this screen was
     * opened from it, and closes this screen either way.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_delete) {
            EliminarFactura();
            return true;
        }else if (id == R.id.action_home) {
            if(fromListaPedidos){
                startActivity(new Intent(context, ListaFacturasActivity.class));
            }
            finalizar();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menufacturacion, menu);
        return true;
    }

    /**
     * Rounds half-up the value as it prints, not its binary expansion: 2.675 gives 2.68 and 1.005
     * gives 1.01.
     */
    public static double redondearDecimales(double valorInicial, int numeroDecimales) {
        return BigDecimal.valueOf(valorInicial).setScale(numeroDecimales, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * Back always opens the invoice list before closing, whichever screen opened this one.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(context, ListaFacturasActivity.class));
        finish();
    }

}
