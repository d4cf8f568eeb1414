/*
 * Robolectric tests of DatabaseRealm, the local store for draft and saved orders, their lines,
 * clients, products and online payments. Each test starts the test server and builds a new
 * DatabaseRealm, then drives it through its public methods. An order goes in as a FacturaWS, lines
 * are added directly as DetalleFacturaDB rows tied to order id 1, and results are read back
 * through both the WS and DB forms of the same order. Key counters are checked to show how ids
 * advance and reset after deletes.
 */
package apps.galoguartatanga.com.grun.mobile.db;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import apps.galoguartatanga.com.grun.ServidorDePrueba;
import apps.galoguartatanga.com.grun.mobile.interfaces.ClienteWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.DetalleFacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.FacturaWS;
import apps.galoguartatanga.com.grun.mobile.utils.ConvertirWsToDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DatabaseRealmTest {

    /**
     * Fresh instance per test, created in setUp after the server starts.
     */
    private DatabaseRealm databaseRealm;

    @Before
    public void setUp() throws Exception {
        ServidorDePrueba.iniciar();
        databaseRealm = new DatabaseRealm();
    }

    /**
     * Every line is attached to order id 1, which matches the first order inserted in each test;
     * tests that call it must insert that order first.
     */
    private void agregarLinea(String codigo, double precio, double cantidad) {
        DetalleFacturaDB linea = new DetalleFacturaDB();
        linea.setFacturaId(1);
        linea.setCodigoProducto(codigo);
        linea.setPrecioUnitarioVenta(precio);
        linea.setCantidad(cantidad);
        databaseRealm.insertarDetalleFacturaDBDirecto(linea);
    }

    @Test
    public void unPedidoGuardadoConSusLineasSeEncuentraComoElPedidoAbierto() {
        FacturaWS pedido = new FacturaWS();
        pedido.setVendedor("Ana");
        // The first inserted order gets key 1, which the lines added next rely on.
        assertEquals(1, databaseRealm.insertarFacturaWS(pedido));
        agregarLinea("A1", 2.5, 2);
        agregarLinea("B2", 10, 1);

        FacturaWS abierto = databaseRealm.getUltimaFacturaWSNoGuardada();
        assertEquals(1, abierto.getId());
        assertEquals("Ana", abierto.getVendedor());
        assertNull(abierto.getClienteWS());
        assertEquals(2, abierto.getDetalles().size());
        assertEquals(1, databaseRealm.getFacturaDBNoGuardada().getId());
        assertEquals(3, databaseRealm.getNextKeyDetalleFacturaDB());

        abierto.setGuardado(1);
        abierto.setOnline(true);
        // Marking the order saved moves it out of the open query and into the saved list, with its
        // two lines still attached.
        databaseRealm.ActualizarFacturaWS(abierto);
        assertNull(databaseRealm.getUltimaFacturaWSNoGuardada());
        List<FacturaWS> guardados = databaseRealm.getFacturaWSGuardada();
        assertEquals(1, guardados.size());
        assertEquals(2, guardados.get(0).getDetalles().size());

        // Deleting all orders resets the order key to 1 and leaves no lines under order 1.
        databaseRealm.borrarFacturas();
        assertEquals(1, databaseRealm.getNextKeyFacturaDB());
        assertEquals(0, databaseRealm.getDetallesByFacturaId(1).size());
    }

    @Test
    public void elPedidoAbiertoLlevaElClienteElegido() {
        databaseRealm.insertarFacturaWS(new FacturaWS());
        FacturaDB borrador = databaseRealm.getFacturaDBNoGuardada();
        borrador.setClienteId(7);
        borrador.setNombreCliente("Comercial Sur");
        borrador.setRucCliente("0102030405");
        // Client fields are written on the DB form of the draft; reading the WS form back shows
        // them mapped into a ClienteWS with id, razon social and cedula.
        databaseRealm.ActualizarFactura(borrador);

        ClienteWS cliente = databaseRealm.getUltimaFacturaWSNoGuardada().getClienteWS();
        assertEquals(7, cliente.getId());
        assertEquals("Comercial Sur", cliente.getRazonSocial());
        assertEquals("0102030405", cliente.getCedula());
    }

    @Test
    public void cambiarLaCantidadRecalculaElTotalDeLaLinea() {
        databaseRealm.insertarFacturaWS(new FacturaWS());
        agregarLinea("A1", 1.125, 1);
        DetalleFacturaWS linea = databaseRealm.getDetallesByFacturaId(1).get(0);

        // The new quantity 3 times unit price 1.125 is 3.375; the exact 3.38 expected with zero
        // delta shows the stored total is rounded to two decimals.
        databaseRealm.ActualizarDetalleFacturaWS(linea, 3);

        DetalleFacturaWS actualizada = databaseRealm.getDetallesByFacturaId(1).get(0);
        assertEquals(3, actualizada.getCantidad(), 0);
        assertEquals(3.38, actualizada.getTotal(), 0);
    }

    @Test
    public void borrarTodoConservaLosClientesGuardadosYQuitaLoDemas() {
        ConvertirWsToDB convertir = new ConvertirWsToDB();
        // Inserts clients with tipo 0, 1 and 2 under ids 1 to 3. After borrarTodo two clients
        // remain, getClienteDBPorEstado returns none, products and the open order are gone, and
        // getNextKeyClienteDBByGuardado returns 3.
        for (int tipo = 0; tipo <= 2; tipo++) {
            ClienteWS clienteWS = new ClienteWS();
            clienteWS.setId(tipo + 1);
            ClienteDB cliente = convertir.ClienteWsToClienteDB(clienteWS);
            cliente.setTipo(tipo);
            databaseRealm.insertarClienteDBNuevo(cliente);
        }
        ProductoDB producto = new ProductoDB();
        producto.setId(1);
        databaseRealm.insertarProductoDB(producto);
        databaseRealm.insertarFacturaWS(new FacturaWS());

        databaseRealm.borrarTodo();

        assertEquals(2, databaseRealm.getClienteDB().size());
        assertEquals(0, databaseRealm.getClienteDBPorEstado().size());
        assertEquals(0, databaseRealm.getProductoDB().size());
        assertNull(databaseRealm.getFacturaDBNoGuardada());
        assertEquals(3, databaseRealm.getNextKeyClienteDBByGuardado());
    }

    @Test
    public void elCobroActivoEsElUltimoPendienteGuardado() {
        CobroOnlineDBManager cobros = databaseRealm.getCobroOnlineDBManager();
        // With no payments created yet there is no active one.
        assertNull(cobros.getCobroactivo());
        for (int i = 0; i < 2; i++) {
            CobroOnline cobro = new CobroOnline();
            // Ids come from nextKey, giving 1 and 2, so the next key is 3; the active payment is
            // the one created last, with value 21.
            cobro.setId(cobros.nextKey(CobroOnline.class));
            cobro.setValor(20 + i);
            cobros.create(cobro);
        }
        assertEquals(3, cobros.nextKey(CobroOnline.class));
        assertEquals(21, cobros.getCobroactivo().getValor(), 0);
    }
}
