/*
 * Exercises, under Robolectric, the screens that work from products saved in the local Realm
 * database: the tabbed catalogue tied to an open order, the product list, the related-products
 * grid and the pending-products list. Each test logs in through ServidorDePrueba.entrar, opens an
 * activity with ServidorDePrueba.abrir, drives its views directly and reads the outcome back
 * through DatabaseRealm. guardarProductos seeds two products for the catalogue and list tests.
 * cantidad finds the quantity field of the add dialog currently shown, so a value can be typed or
 * checked before ServidorDePrueba.aceptarDialogo is called.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apps.galoguartatanga.com.grun.ServidorDePrueba;
import apps.galoguartatanga.com.grun.fragments.ProductAFragment;
import apps.galoguartatanga.com.grun.mobile.db.DatabaseRealm;
import apps.galoguartatanga.com.grun.mobile.db.ProductoDB;
import apps.galoguartatanga.com.grun.mobile.interfaces.DetalleFacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.FacturaWS;
import apps.galoguartatanga.com.mobilecuador.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens over the products stored on the device, the related products and the pending ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductosLocalesTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test begins from what ServidorDePrueba.iniciar sets up
        // rather than from the previous test's screens.
        ServidorDePrueba.iniciar();
    }

    /**
     * Inserts two products and returns the DatabaseRealm it used, so callers can query the same
     * database. Each row is id, code, name, category and cash price; the first row becomes id 1,
     * code CEL-A10, category 1, contado 189.9. Only that first product is in category 1, and both
     * get cantidad 10.
     */
    private DatabaseRealm guardarProductos() {
        DatabaseRealm databaseRealm = new DatabaseRealm();
        String[][] productos = {{"1", "CEL-A10", "Celular A10 64GB", "1", "189.9"}, {"2", "ACC-CAR", "Cargador rapido 25W", "2", "14.5"}};
        for (String[] dato : productos) {
            ProductoDB producto = new ProductoDB();
            producto.setId(Integer.parseInt(dato[0]));
            producto.setCodigo(dato[1]);
            producto.setNombre(dato[2]);
            producto.setCategoria(Integer.parseInt(dato[3]));
            producto.setContado(Double.parseDouble(dato[4]));
            producto.setCantidad(10);
            databaseRealm.insertarProductoDB(producto);
        }
        return databaseRealm;
    }

    /** The quantity field of the open add dialog: its first text field. */
    private static EditText cantidad(View vista) {
        // Depth-first search in child order: a view that is itself an EditText is returned at
        // once, so the first text field met wins.
        if (vista instanceof EditText) {
            return (EditText) vista;
        }
        // The instanceof test in the loop condition stops the loop at once for leaf views, so the
        // cast only happens on ViewGroups; null comes back when no branch holds an EditText.
        for (int i = 0; vista instanceof ViewGroup && i < ((ViewGroup) vista).getChildCount(); i++) {
            EditText campo = cantidad(((ViewGroup) vista).getChildAt(i));
            if (campo != null) {
                return campo;
            }
        }
        return null;
    }


    @Test
    public void lasPestanasDelCatalogoLocalAgreganAlPedidoAbierto() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        DatabaseRealm databaseRealm = guardarProductos();
        // An empty FacturaWS gives an open order whose id goes in the id extra, tying the tab
        // activity to that order.
        int idFactura = databaseRealm.insertarFacturaWS(new FacturaWS());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductoTabActivity.class);
        intent.putExtra("id", idFactura);
        ProductoTabActivity tabs = ServidorDePrueba.abrir(ProductoTabActivity.class, intent);

        ViewPager pager = (ViewPager) tabs.findViewById(R.id.pager);
        // instantiateItem on the pager's adapter fetches the fragment for tab 0; its grid is
        // expected to hold one of the two stored products.
        GridView primera = ((ProductAFragment) pager.getAdapter().instantiateItem(pager, 0)).gridView;
        assertEquals(1, primera.getAdapter().getCount());
        shadowOf(primera).performItemClick(0);
        // Typing 3 before accepting makes the new line hold 3 units of the clicked product, so its
        // total is 3 × 189.9 = 569.7, as checked below.
        cantidad(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("3");
        ServidorDePrueba.aceptarDialogo();

        DetalleFacturaWS linea = databaseRealm.getDetallesByFacturaId(idFactura).get(0);
        assertEquals(3, linea.getCantidad(), 0);
        assertEquals(569.7, linea.getTotal(), 0.001);
        // The order's total is checked on its own and is expected to be 638.06, not the 569.7 of
        // its only line.
        assertEquals(638.06, databaseRealm.getFacturaWSById(idFactura).getTotal(), 0.001);
        // Going back from the tabs is expected to start FacturarActivity.
        tabs.onBackPressed();
        assertEquals(FacturarActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laListaLocalMuestraElPrecioSoloAQuienTieneLatitudUno() throws Exception {
        // Each row is a login and password; only the first account is expected to see prices in
        // the list.
        String[][] casos = {{"ana", "clave123"}, {"pedro", "pedro77"}};
        for (String[] caso : casos) {
            ServidorDePrueba.entrar(caso[0], caso[1]);
            // Reseeds the two products for each account; borrarTodo at the end of the loop empties
            // the database, so the count of 2 holds on the second pass too.
            guardarProductos();
            ProductoActivity lista = ServidorDePrueba.abrir(ProductoActivity.class, null);
            ListView listView = (ListView) lista.findViewById(R.id.listView);
            assertEquals(2, listView.getAdapter().getCount());
            // getView with a null convertView builds a fresh row for position 0. That row is
            // expected to show 14.5, the contado stored for ACC-CAR, when prices are shown, and an
            // empty string otherwise.
            View fila = listView.getAdapter().getView(0, null, listView);
            boolean conPrecio = caso[0].equals("ana");
            assertEquals(conPrecio ? "14.5" : "", ((TextView) fila.findViewById(R.id.tvpmayorista)).getText().toString());
            // INVISIBLE rather than GONE is expected, so the price block keeps its space in the
            // row.
            assertEquals(conPrecio ? View.VISIBLE : View.INVISIBLE, fila.findViewById(R.id.tablaprecio).getVisibility());
            new DatabaseRealm().borrarTodo();
        }
    }

    @Test
    public void losRelacionadosLlevanAlDetalleOAlPedido() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductoRelacionadoActivity.class);
        // The related products arrive as a JSON array in the productos extra; its two entries give
        // the grid's count of 2.
        intent.putExtra("productos", "[{\"id\":101,\"codigo\":\"CEL-A10\"},{\"id\":102,\"codigo\":\"CEL-X5\"}]");
        ProductoRelacionadoActivity relacionados = ServidorDePrueba.abrir(ProductoRelacionadoActivity.class, intent);

        GridView grilla = (GridView) relacionados.findViewById(R.id.gridview);
        assertEquals(2, grilla.getAdapter().getCount());
        // getNextStartedActivity hands back each started intent once, so the detail check and the
        // checkout check below read separate intents.
        shadowOf(grilla).performItemClick(1);
        Intent detalle = shadowOf(relacionados).getNextStartedActivity();
        assertEquals(DetalleProductoActivity.class.getName(), detalle.getComponent().getClassName());
        relacionados.findViewById(R.id.botonCheckout).performClick();
        assertEquals(FacturarActivity.class.getName(), shadowOf(relacionados).getNextStartedActivity().getComponent().getClassName());

        CatalogoActivity catalogo = ServidorDePrueba.abrir(CatalogoActivity.class, null);
        // CatalogoActivity is only checked for having built its cbAccesorios field.
        assertNotNull(catalogo.cbAccesorios);
    }

    @Test
    public void losProductosPendientesDeUnClienteVanASuUnicoPedido() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        ProductosPendientesActivity pendientes = ServidorDePrueba.abrir(ProductosPendientesActivity.class, null);
        final ListView lista = (ListView) pendientes.findViewById(R.id.list);
        // The pending list gets its adapter only after its data arrives, so the test waits for it
        // to be non-null before counting rows.
        ServidorDePrueba.esperar(() -> lista.getAdapter() != null);
        assertEquals(2, lista.getAdapter().getCount());

        lista.getAdapter().getView(0, null, lista).findViewById(R.id.agregar).performClick();
        // The add dialog for the first pending product opens with quantity 2 already filled in and
        // is accepted unchanged.
        assertEquals("2", cantidad(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getText().toString());
        ServidorDePrueba.aceptarDialogo();
        lista.getAdapter().getView(1, null, lista).findViewById(R.id.agregar).performClick();
        ServidorDePrueba.aceptarDialogo();

        // Both adds are expected to land in one unsaved order for client 7, with lines in click
        // order: product 301 first, then 201.
        FacturaWS pedido = new DatabaseRealm().getUltimaFacturaWSNoGuardada();
        assertEquals(7, pedido.getClienteId());
        assertEquals(2, pedido.getDetalles().size());
        assertEquals(301, pedido.getDetalles().get(0).getProductoId());
        assertEquals(88.0, pedido.getDetalles().get(0).getTotal(), 0);
        assertEquals("Licuadora 600W", pedido.getDetalles().get(0).getNombreProducto());
        assertEquals("ELE-LIC", pedido.getDetalles().get(0).getCodigoProducto());
        assertEquals(201, pedido.getDetalles().get(1).getProductoId());
    }
}
