/*
 * Tests DetalleProductoActivity, opened with a product given as a JSON extra: its images and
 * related products, the price dialog that adds a line to the unsaved order, stock by warehouse,
 * hidden prices, and sharing an image. setUp only points the app at the Backend; each test logs
 * in, or not, before calling abrir. abrir must run first, since preciosDelCarrito and the
 * assertions read the detalle it sets.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tmall.ultraviewpager.UltraViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apps.galoguartatanga.com.grun.LoginActivity;
import apps.galoguartatanga.com.grun.ServidorDePrueba;
import apps.galoguartatanga.com.grun.mobile.interfaces.DetalleFacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.FacturaWS;
import apps.galoguartatanga.com.mobilecuador.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetalleProductoActivityTest {

    private DetalleProductoActivity detalle;

    @Before
    public void setUp() throws Exception {
        ServidorDePrueba.iniciar();
    }

    private void abrir() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetalleProductoActivity.class);
        // The product arrives as a JSON string; its id 101 and code CEL-A10 are what the screen
        // loads its details by.
        intent.putExtra("producto", "{\"id\":101,\"codigo\":\"CEL-A10\",\"nombre\":\"Celular A10 64GB\",\"nombreComercial\":\"Galaxia A10\",\"cantidad\":35}");
        detalle = ServidorDePrueba.abrir(DetalleProductoActivity.class, intent);
        // Three children in lineaVertical are taken as the sign that the screen's replies have
        // been drawn.
        ServidorDePrueba.esperar(() -> ((ViewGroup) detalle.findViewById(R.id.lineaVertical)).getChildCount() == 3);
    }

    private ListView preciosDelCarrito() {
        detalle.findViewById(R.id.btnPrecio).performClick();
        // Pressing btnPrecio opens the cart dialog; its list holds the prices to choose from.
        return (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView);
    }

    @Test
    public void elDetalleMuestraImagenesRelacionadosYAgregaAlPedidoConElPrecioElegido() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        abrir();
        assertEquals(2, ((UltraViewPager) detalle.findViewById(R.id.ultra_viewpager)).getAdapter().getCount());
        assertEquals(1, ((android.support.v7.widget.RecyclerView) detalle.findViewById(R.id.my_recycler_view)).getAdapter().getItemCount());

        ListView precios = preciosDelCarrito();
        assertEquals(3, precios.getAdapter().getCount());
        Dialog carrito = ShadowDialog.getLatestDialog();
        EditText cantidad = (EditText) carrito.findViewById(R.id.edittex_cantidad);
        // An empty quantity is refused with a toast, and "mas" raises an empty field to "1".
        cantidad.setText("");
        carrito.findViewById(R.id.btnAdd).performClick();
        assertEquals("Ingrese la cantidad", ShadowToast.getTextOfLatestToast());
        carrito.findViewById(R.id.mas).performClick();
        assertEquals("1", cantidad.getText().toString());
        cantidad.setText("2");
        // Quantity 2 at the second price, of type "E" and 169.5 each, gives a line of 2 × 169.5 =
        // 339.0.
        shadowOf(precios).performItemClick(1);
        carrito.findViewById(R.id.btnAdd).performClick();

        FacturaWS pedido = detalle.databaseRealm.getUltimaFacturaWSNoGuardada();
        DetalleFacturaWS linea = pedido.getDetalles().get(0);
        assertEquals(169.5, linea.getPrecioUnitarioVenta(), 0);
        assertEquals("E", linea.getTipoPrecio());
        assertEquals(339.0, linea.getTotal(), 0);
        // The order total is 339.0 × 1.12 = 379.68, compared within 0.001 for double rounding.
        assertEquals(379.68, pedido.getTotal(), 0.001);
        // Adding the line also starts the related-products screen, passing the products as a
        // string that includes CEL-X5.
        Intent relacionados = shadowOf(detalle).getNextStartedActivity();
        assertEquals(ProductoRelacionadoActivity.class.getName(), relacionados.getComponent().getClassName());
        assertTrue(relacionados.getStringExtra("productos").contains("CEL-X5"));
    }

    @Test
    public void elStockSeMuestraPorBodega() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        abrir();

        detalle.findViewById(R.id.btnStock).performClick();
        ServidorDePrueba.esperar(() -> ShadowDialog.getLatestDialog() != null);
        ListView bodegas = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // The stock list has a header, so its adapter is a HeaderViewListAdapter; the wrapped
        // adapter gives the two warehouse rows without it.
        ListAdapter filas = ((HeaderViewListAdapter) bodegas.getAdapter()).getWrappedAdapter();
        assertEquals(2, filas.getCount());
        // Row 1 is built by reusing row 0's view, so its black text shows the color is set again
        // for each row rather than kept from the reused view.
        View blanca = filas.getView(1, filas.getView(0, null, bodegas), bodegas);
        assertEquals(Color.BLACK, ((TextView) blanca.findViewById(R.id.tvNombre)).getCurrentTextColor());
    }

    @Test
    public void losPreciosSeVenSoloConUsuarioYSubperfilHastaUno() throws Exception {
        // Without a login, pressing btnPrecio shows a toast and starts LoginActivity instead of
        // the dialog.
        abrir();
        detalle.findViewById(R.id.btnPrecio).performClick();
        assertEquals("Necesitas autenticarte para ver nuestros precios", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(detalle).getNextStartedActivity().getComponent().getClassName());

        ServidorDePrueba.entrar("pedro", "pedro77");
        abrir();
        // After logging in as "pedro", the dialog opens but its price list is INVISIBLE.
        assertEquals(View.INVISIBLE, preciosDelCarrito().getVisibility());
    }

    @Test
    public void laImagenSeComparte() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        abrir();

        // iniciar returns the same Backend, made once per JVM, here only for its URL; the call
        // also rewrites the "ip" setting and clears FileProvider's folders again.
        detalle.mostrarDialog(ServidorDePrueba.iniciar().getUrl() + "imagenes/producto.png");
        ShadowDialog.getLatestDialog().findViewById(R.id.button_compartir).performClick();

        // The chooser is started later, not during the click, so peek, which leaves the intent in
        // place, is polled before get takes it.
        ServidorDePrueba.esperar(() -> shadowOf(detalle).peekNextStartedActivity() != null);
        Intent elegir = shadowOf(detalle).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, elegir.getAction());
        Intent compartir = elegir.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", compartir.getType());
    }
}
