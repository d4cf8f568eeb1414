/*
 * Exercises the unsaved order that DatabaseRealm keeps, FacturarActivity's totals and sending, the
 * order list, invoice lookup and client creation, each through activities opened with
 * ServidorDePrueba. Products reach the unsaved order through agregarProducto, which drives the
 * product detail screen; FacturarActivity then shows, recalculates, validates and sends it, and
 * the result is checked both in local storage and in the Backend's pedidos table. Loading and
 * sending finish after the triggering call, so many steps poll with ServidorDePrueba.esperar. One
 * test edits a product row in the Backend in place to make a send fail, then puts the value back.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apps.galoguartatanga.com.grun.ServidorDePrueba;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterCliente;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterFacturas;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterProductoPendiente;
import apps.galoguartatanga.com.grun.mobile.db.DatabaseRealm;
import apps.galoguartatanga.com.grun.mobile.db.FacturaDB;
import apps.galoguartatanga.com.grun.mobile.interfaces.ClienteWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.FacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.ProductoPendienteWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.ProductoWSLite;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.mobilecuador.R;
import backend.Backend;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The open order, the order list and view, and the clients, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PedidosTest {

    /**
     * Its pedidos and productos tables are read, and once edited, by the tests.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = ServidorDePrueba.iniciar();
    }

    /** Adds a product to the open order from its detail screen, at its first price tier. */
    private void agregarProducto(int id, int cantidad) throws Exception {
        // The product extra carries only the id, and the detail screen loads the rest, including
        // prices.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetalleProductoActivity.class);
        String producto = "{\"id\":" + id + "}";
        intent.putExtra("producto", producto);
        final DetalleProductoActivity detalle = ServidorDePrueba.abrir(DetalleProductoActivity.class, intent);
        // Prices arrive after the screen opens, so the test waits for at least one wholesale price
        // before reading index 0.
        ServidorDePrueba.esperar(() -> detalle.precioMayoristaList.size() > 0);
        // Parsing the same one-field JSON gives a product object that carries only the id.
        ProductoWSLite lite = detalle.gson.fromJson(producto, ProductoWSLite.class);
        // The M code and the first price value select the tier, and the call adds a line with the
        // given quantity to the unsaved order.
        detalle.AgregarDetalle(lite, cantidad, "M", detalle.precioMayoristaList.get(0).getValor(), "", "");
    }


    private String abre(android.app.Activity activity) {
        // Reads and removes the next launch intent, and throws NullPointerException when nothing
        // was launched.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void elPedidoAbiertoSeCalculaLlevaClienteYSeEnvia() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        agregarProducto(101, 2);
        FacturarActivity pedido = ServidorDePrueba.abrir(FacturarActivity.class, null);

        ViewGroup lineas = (ViewGroup) pedido.findViewById(R.id.lineafactura);
        // Worked numbers: two units give 392.0. After one plus press the subtotal is 525.0, the
        // tax 63.0 and the total 588.0. Tax is 63/525 = 12%, and 525/3 = 175 per unit gives 2 ×
        // 175 × 1.12 = 392 for the first total.
        assertEquals(1, lineas.getChildCount());
        assertEquals("El total de su pedido es 392.0 USD", ((TextView) pedido.findViewById(R.id.total)).getText().toString());
        lineas.getChildAt(0).findViewById(R.id.sumar).performClick();
        // The unsaved order is stored under id 1 and is read back to confirm the recalculated
        // amounts.
        FacturaWS abierto = pedido.databaseRealm.getFacturaWSById(1);
        assertEquals(525.0, abierto.getSubTotal(), 0.001);
        assertEquals(63.0, abierto.getTotalIVA(), 0.001);
        assertEquals(588.0, abierto.getTotal(), 0.001);

        // Choosing another client opens the client list with desdeFacturacion set to 1, and a pick
        // there relaunches FacturarActivity.
        pedido.findViewById(R.id.facturarOtroCliente).performClick();
        Intent clientes = shadowOf(pedido).getNextStartedActivity();
        assertEquals(1, clientes.getIntExtra("desdeFacturacion", 0));
        ClientesActivity lista = ServidorDePrueba.abrir(ClientesActivity.class, clientes);
        ListView listView = (ListView) lista.findViewById(R.id.listView);
        assertEquals(2, listView.getAdapter().getCount());
        // Position 1 is the client with id 8, which the reopened order then carries.
        shadowOf(listView).performItemClick(1);
        assertEquals(FacturarActivity.class.getName(), abre(lista));

        // A new FacturarActivity rereads the draft, so the chosen client must already be stored in
        // it.
        pedido = ServidorDePrueba.abrir(FacturarActivity.class, null);
        FacturaDB borrador = pedido.databaseRealm.getFacturaDBNoGuardada();
        assertEquals(8, borrador.getClienteId());
        assertEquals("Tecnocel Norte", borrador.getNombreCliente());
        // The count taken before sending places the new order at index antes, the end of the
        // table.
        int antes = backend.tabla("pedidos").size();
        ((EditText) pedido.findViewById(R.id.notas)).setText("Entregar el lunes");
        // GuardarF asks for confirmation and aceptarDialogo accepts it. The activity finishes once
        // the send completes, which the wait below polls for.
        pedido.GuardarF(null);
        ServidorDePrueba.aceptarDialogo();
        final FacturarActivity enviado = pedido;
        ServidorDePrueba.esperar(() -> enviado.isFinishing());

        assertEquals(antes + 1, backend.tabla("pedidos").size());
        // The sent payload nests the client object and also carries the client id and the note as
        // separate fields.
        assertEquals("Tecnocel Norte", backend.tabla("pedidos").get(antes).getAsJsonObject()
                .getAsJsonObject("clienteWS").get("razonSocial").getAsString());
        assertEquals(8, backend.tabla("pedidos").get(antes).getAsJsonObject().get("clienteId").getAsInt());
        assertEquals("Entregar el lunes", backend.tabla("pedidos").get(antes).getAsJsonObject().get("notaCliente").getAsString());
        // A fresh DatabaseRealm finds no unsaved order, so sending cleared the draft from storage
        // and not only from the activity.
        assertNull(new DatabaseRealm().getFacturaDBNoGuardada());
        assertEquals(ListaFacturasActivity.class.getName(), abre(pedido));
    }

    @Test
    public void guardarPideClienteYLasUnidadesMinimasDelPrecio() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        // Product 102 at two units is below the minimum for its first price tier, so the save
        // stops at the quantity check.
        agregarProducto(102, 2);
        FacturarActivity pedido = ServidorDePrueba.abrir(FacturarActivity.class, null);

        pedido.GuardarF(null);
        ServidorDePrueba.aceptarDialogo();
        assertEquals("No cumple con la cantidad requerida para acceder a este precio", ShadowToast.getTextOfLatestToast());

        ViewGroup lineas = (ViewGroup) pedido.findViewById(R.id.lineafactura);
        // One more unit passes that check, and the save now fails on the missing client, which
        // shows the quantity is validated before the client.
        lineas.getChildAt(0).findViewById(R.id.sumar).performClick();
        pedido.GuardarF(null);
        ServidorDePrueba.aceptarDialogo();
        assertEquals("Seleccione un cliente", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unaLineaYElPedidoAbiertoSeBorran() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        agregarProducto(101, 1);
        agregarProducto(201, 1);
        ListaFacturasActivity lista = ServidorDePrueba.abrir(ListaFacturasActivity.class, null);
        // With an order open the list's button reads Continuar pedido, while with none it reads
        // Agregar Pedido, as a later test shows.
        assertEquals("Continuar pedido", ((Button) lista.findViewById(R.id.buttonagregar)).getText().toString());
        FacturarActivity pedido = ServidorDePrueba.abrir(FacturarActivity.class, null);

        ViewGroup lineas = (ViewGroup) pedido.findViewById(R.id.lineafactura);
        // Minus on the second line at one unit asks for confirmation and removes the line, leaving
        // one detail.
        lineas.getChildAt(1).findViewById(R.id.restar).performClick();
        ServidorDePrueba.aceptarDialogo();
        assertEquals(1, pedido.databaseRealm.getDetallesByFacturaId(1).size());

        // Deleting the whole order also asks first. Afterwards no draft exists and the order list
        // is launched.
        shadowOf(pedido).clickMenuItem(R.id.action_delete);
        ServidorDePrueba.aceptarDialogo();
        assertNull(pedido.databaseRealm.getFacturaDBNoGuardada());
        assertEquals(ListaFacturasActivity.class.getName(), abre(pedido));
        // With no unsaved order left, the add button on the list shows a dialog.
        lista.findViewById(R.id.buttonagregar).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sinPreciosUnPedidoVacioAvisaEnVezDeCerrarse() throws Exception {
        // This account has no prices, so saving an order with no lines gives the price warning and
        // the activity stays open.
        ServidorDePrueba.entrar("pedro", "pedro77");
        FacturarActivity pedido = ServidorDePrueba.abrir(FacturarActivity.class, null);
        pedido.GuardarF(null);
        ServidorDePrueba.aceptarDialogo();
        assertEquals("Seleccione el precio", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unPedidoQueElServidorNoTomaQuedaAbierto() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        agregarProducto(101, 1);
        FacturarActivity pedido = ServidorDePrueba.abrir(FacturarActivity.class, null);
        // The facturarPropio option makes the save get past the client check that the earlier test
        // hit.
        pedido.findViewById(R.id.facturarPropio).performClick();
        // Changing the first product's id to 1101 makes the server refuse the order, and the id is
        // written back once the failure toast appears.
        JsonObject producto = backend.tabla("productos").get(0).getAsJsonObject();
        producto.addProperty("id", 1101);
        pedido.GuardarF(null);
        ServidorDePrueba.aceptarDialogo();
        ServidorDePrueba.esperar(() -> "No se pudo enviar el pedido, intentalo mas tarde".equals(ShadowToast.getTextOfLatestToast()));
        producto.addProperty("id", 101);
        // After the failed send, the draft is still stored locally under id 1.
        assertEquals(1, new DatabaseRealm().getFacturaDBNoGuardada().getId());
    }

    @Test
    public void laListaCerradaNoQuedaComoLaAbierta() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        // Takes the list through its whole lifecycle up to destroy, after which the static
        // instance field must be null so the destroyed list is not reachable through it.
        Robolectric.buildActivity(ListaFacturasActivity.class).setup().pause().stop().destroy();
        assertNull(ListaFacturasActivity.instance);
    }

    @Test
    public void lasFilasRecicladasVuelvenASuColor() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        Gson gson = new Gson();
        ListView padre = new ListView(RuntimeEnvironment.getApplication());
        // Position 0 is an unsaved order (guardado 0) and position 1 a saved one (guardado 1),
        // both with empty detail lists.
        AdapterFacturas pedidos = new AdapterFacturas(Arrays.asList(gson.fromJson("[{\"guardado\":0,\"detalles\":[]},{\"guardado\":1,\"detalles\":[]}]", FacturaWS[].class)),
                RuntimeEnvironment.getApplication(), true, null, gson.fromJson("{}", UsuarioWS.class));
        // The view built for row 0 is passed back as convertView for row 1, as a ListView does
        // when it recycles rows, so any colour set for the unsaved state must be reset for the
        // saved one.
        View guardado = pedidos.getView(1, pedidos.getView(0, null, padre), padre);
        assertEquals(((TextView) guardado.findViewById(R.id.tvNumeroPedido)).getCurrentTextColor(), ((TextView) guardado.findViewById(R.id.tvEstado)).getCurrentTextColor());

        // A shared prefix, closed below with true} or false}, builds two pending items that differ
        // only in notificar.
        String pendiente = "{\"estado\":1,\"mensaje\":\"\",\"facturaWS\":{\"id\":55},\"detalleFacturaWS\":{\"cantidad\":2,\"productoWS\":{\"nombre\":\"Licuadora\"}},\"notificar\":";
        AdapterProductoPendiente pendientes = new AdapterProductoPendiente(Arrays.asList(gson.fromJson("[" + pendiente + "true}," + pendiente + "false}]", ProductoPendienteWS[].class)), RuntimeEnvironment.getApplication());
        // Uses the same recycling pattern: the row built with notificar true is reused for
        // notificar false, and its cambiar button must not keep a plain colour background.
        View habilitado = pendientes.getView(1, pendientes.getView(0, null, padre), padre);
        assertFalse(habilitado.findViewById(R.id.cambiar).getBackground() instanceof ColorDrawable);
    }

    @Test
    public void laListaDePedidosAbreCopiaYConsultaStock() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        ListaFacturasActivity lista = ServidorDePrueba.abrir(ListaFacturasActivity.class, null);
        ListView listView = (ListView) lista.findViewById(R.id.listView);
        // Waits until the list's adapter is set before counting rows.
        ServidorDePrueba.esperar(() -> listView.getAdapter() != null);
        assertTrue(listView.getAdapter().getCount() >= 2);
        assertEquals("Agregar Pedido", ((Button) lista.findViewById(R.id.buttonagregar)).getText().toString());

        // Row 0 is drawn into the recycled view of row 1, and its view-products button must still
        // be visible.
        View fila = listView.getAdapter().getView(0, listView.getAdapter().getView(1, null, listView), listView);
        assertEquals(View.VISIBLE, fila.findViewById(R.id.buttonVerProd).getVisibility());
        fila.findViewById(R.id.buttonVerProd).performClick();
        // The copy becomes a new unsaved order with one line of two units and a total of 392.0,
        // the same figures as adding product 101 twice.
        FacturarActivity conCopia = ServidorDePrueba.abrir(FacturarActivity.class, shadowOf(lista).getNextStartedActivity());
        assertEquals(1, ((ViewGroup) conCopia.findViewById(R.id.lineafactura)).getChildCount());
        FacturaWS copia = conCopia.databaseRealm.getFacturaWSById(1);
        assertEquals(2, copia.getDetalles().get(0).getCantidad(), 0);
        assertEquals(392.0, copia.getTotal(), 0.001);

        // Row 1's view-invoice button opens the order as the server holds it, and its two lines
        // and client name appear after a wait.
        listView.getAdapter().getView(1, null, listView).findViewById(R.id.buttonVerFactura).performClick();
        final FacturarActivity delServidor = ServidorDePrueba.abrir(FacturarActivity.class, shadowOf(lista).getNextStartedActivity());
        ServidorDePrueba.esperar(() -> ((ViewGroup) delServidor.findViewById(R.id.lineafactura)).getChildCount() == 2);
        assertEquals("Comercial Sur", ((TextView) delServidor.findViewById(R.id.textViewCliente)).getText().toString());
    }

    @Test
    public void masYMenosEnUnPedidoEnviadoNoCambianNada() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        ListaFacturasActivity lista = ServidorDePrueba.abrir(ListaFacturasActivity.class, null);
        ListView listView = (ListView) lista.findViewById(R.id.listView);
        ServidorDePrueba.esperar(() -> listView.getAdapter() != null);
        listView.getAdapter().getView(1, null, listView).findViewById(R.id.buttonVerFactura).performClick();
        final FacturarActivity enviado = ServidorDePrueba.abrir(FacturarActivity.class, shadowOf(lista).getNextStartedActivity());
        ViewGroup lineas = (ViewGroup) enviado.findViewById(R.id.lineafactura);
        ServidorDePrueba.esperar(() -> lineas.getChildCount() == 2);

        TextView cantidad = (TextView) lineas.getChildAt(0).findViewById(R.id.textViewCantidad);
        String antes = cantidad.getText().toString();
        // On a sent order, plus followed by minus leaves the quantity text unchanged and creates
        // no local order under id 1.
        lineas.getChildAt(0).findViewById(R.id.sumar).performClick();
        lineas.getChildAt(0).findViewById(R.id.restar).performClick();
        assertEquals(antes, cantidad.getText().toString());
        assertNull(enviado.databaseRealm.getFacturaWSById(1));
    }

    @Test
    public void unaFacturaSeVePorSuNumero() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerFacturaActivity.class);
        intent.putExtra("factura", "001-001-000120");
        VerFacturaActivity factura = ServidorDePrueba.abrir(VerFacturaActivity.class, intent);
        TableLayout tabla = (TableLayout) factura.findViewById(R.id.tablaLayout);
        // Waits until the invoice table has three rows.
        ServidorDePrueba.esperar(() -> tabla.getChildCount() == 3);

        // The same intent is reused with an unknown number, which yields a not-found toast instead
        // of rows.
        intent.putExtra("factura", "999");
        ServidorDePrueba.abrir(VerFacturaActivity.class, intent);
        assertEquals("No se encontro factura", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unClienteNuevoSeGuardaYSeLista() throws Exception {
        ServidorDePrueba.entrar("marta", "marta99");
        NuevoClienteActivity nuevo = ServidorDePrueba.abrir(NuevoClienteActivity.class, null);
        // Validation runs in order, name first and then id number, and each failure has its own
        // toast.
        nuevo.GuardarCliente(null);
        assertEquals("Ingrese el nombre o razon social", ShadowToast.getTextOfLatestToast());
        ((EditText) nuevo.findViewById(R.id.razonSocial)).setText("Ferreteria El Sol");
        nuevo.GuardarCliente(null);
        assertEquals("Ingrese la cedula o RUC", ShadowToast.getTextOfLatestToast());

        ((EditText) nuevo.findViewById(R.id.cedula)).setText("0701234567");
        nuevo.GuardarCliente(null);
        // The screen finishes once the client is saved and then reports success.
        ServidorDePrueba.esperar(() -> nuevo.isFinishing());
        assertEquals("Cliente guardado correctamente", ShadowToast.getTextOfLatestToast());

        ClientesActivity clientes = ServidorDePrueba.abrir(ClientesActivity.class, null);
        // The list now holds two clients.
        assertEquals(2, ((ListView) clientes.findViewById(R.id.listView)).getAdapter().getCount());

        // A client with a name but no id number is still matched by name. The lowercase query
        // matches a capitalised name, so the filter ignores case.
        ClienteWS sinCedula = new ClienteWS();
        sinCedula.setRazonSocial("Bazar Sin Ruc");
        AdapterCliente filtro = new AdapterCliente(new ArrayList<>(Arrays.asList(sinCedula)), clientes);
        filtro.filter("bazar");
        assertEquals(1, filtro.getCount());
    }
}
