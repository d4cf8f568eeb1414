/*
 * Exercises, under Robolectric, the product category menu and the listing screen
 * PaginaProductoActivity, including its search filter and PDF catalogue export. Tests log in with
 * ServidorDePrueba.entrar (one runs without a login, flagged as a visitor), open screens with
 * ServidorDePrueba.abrir or Robolectric.buildActivity, and follow the intents each click starts.
 * pagina builds the listing intent for each way into the listing, and lista waits for the
 * listing's adapter before a test reads it. The PDF tests find the catalogue file by a name built
 * from the activity's getFecha and read its text back with iText.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import apps.galoguartatanga.com.grun.ServidorDePrueba;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterProducto;
import apps.galoguartatanga.com.grun.mobile.interfaces.ProductoWSLite;
import apps.galoguartatanga.com.mobilecuador.R;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The category menu and the product listings, against the stand-in's catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductosTest {

    @Before
    public void setUp() throws Exception {
        ServidorDePrueba.iniciar();
    }

    /**
     * Builds the PaginaProductoActivity intent for one entry mode. An Integer goes in as an int
     * extra and nothing else is added, as in pagina("categoria", 1). Any other value is cast to
     * String, so a non-String value throws ClassCastException. That branch also sets desdeBuscador
     * to true when the key is palabras, or desdeHome for any other key such as recomendados.
     */
    private Intent pagina(String extra, Object valor) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaginaProductoActivity.class);
        if (valor instanceof Integer) {
            intent.putExtra(extra, (Integer) valor);
        } else {
            intent.putExtra(extra, (String) valor);
            intent.putExtra(extra.equals("palabras") ? "desdeBuscador" : "desdeHome", true);
        }
        return intent;
    }

    /**
     * The listing view has the id gridview but is a ListView. Its adapter appears only once the
     * products load, so this waits for it, and every caller reads the list through here.
     */
    private ListView lista(PaginaProductoActivity activity) throws Exception {
        final ListView lista = (ListView) activity.findViewById(R.id.gridview);
        ServidorDePrueba.esperar(() -> lista.getAdapter() != null);
        return lista;
    }

    @Test
    public void elMenuDeCategoriasAbreElListadoDeCadaCategoria() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        MenuProductoActivity menu = ServidorDePrueba.abrir(MenuProductoActivity.class, null);

        menu.findViewById(R.id.accesorios).performClick();
        Intent listado = shadowOf(menu).getNextStartedActivity();
        assertEquals(PaginaProductoActivity.class.getName(), listado.getComponent().getClassName());
        // The accessories button is expected to pass category 3 as an int extra; a missing extra
        // would read as the default 0 and fail.
        assertEquals(3, listado.getIntExtra("categoria", 0));
        // The first account is expected to get five children in the lineav row.
        assertEquals(5, ((ViewGroup) menu.findViewById(R.id.lineav)).getChildCount());
    }

    @Test
    public void lasFilasDelMenuSiguenAlSubperfilYAlUsuarioEspecial() throws Exception {
        ServidorDePrueba.entrar("pedro", "pedro77");
        MenuProductoActivity menu = ServidorDePrueba.abrir(MenuProductoActivity.class, null);
        // Row counts follow the account: the second account expects one child in lineav and two in
        // linea_horizontal_a, and the next account expects four in lineav.
        assertEquals(1, ((ViewGroup) menu.findViewById(R.id.lineav)).getChildCount());
        assertEquals(2, ((ViewGroup) menu.findViewById(R.id.linea_horizontal_a)).getChildCount());

        ServidorDePrueba.entrar("luis", "luis2024");
        menu = ServidorDePrueba.abrir(MenuProductoActivity.class, null);
        assertEquals(4, ((ViewGroup) menu.findViewById(R.id.lineav)).getChildCount());
    }

    @Test
    public void alCerrarElMenuSuTiraDejaDeDesplazarse() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuProductoActivity.class);
        intent.putExtra("data", "[{\"id\":101,\"codigo\":\"CEL-A10\"},{\"id\":201,\"codigo\":\"ACC-CAR\"}]");
        // setup() runs the activity through create, start and resume; the data extra feeds the
        // menu a JSON array of two products.
        ActivityController<MenuProductoActivity> menu = Robolectric.buildActivity(MenuProductoActivity.class, intent).setup();
        menu.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        // After destroy and draining the main looper, a next scheduled task time of Duration.ZERO
        // means nothing is left queued. Anything the menu scheduled while open must therefore be
        // removed when it is torn down.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void unVisitanteRecorreLasCategoriasSinCarrito() throws Exception {
        // There is no entrar call here, so the menu opens only with the visitante flag.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuProductoActivity.class);
        intent.putExtra("visitante", true);
        MenuProductoActivity menu = ServidorDePrueba.abrir(MenuProductoActivity.class, intent);

        // A visitor's toolbar hides the cart item, and the flag is passed on in the listing
        // intent. The listing opened from it is expected to return two products.
        assertFalse(((Toolbar) menu.findViewById(R.id.toolbar)).getMenu().findItem(R.id.cart).isVisible());
        menu.findViewById(R.id.celulares).performClick();
        Intent listado = shadowOf(menu).getNextStartedActivity();
        assertTrue(listado.getBooleanExtra("visitante", false));
        PaginaProductoActivity pagina = ServidorDePrueba.abrir(PaginaProductoActivity.class, listado);
        assertEquals(2, lista(pagina).getAdapter().getCount());
    }

    @Test
    public void elListadoPorCategoriaPorPalabrasYRecomendadosAbreElDetalle() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        PaginaProductoActivity porCategoria = ServidorDePrueba.abrir(PaginaProductoActivity.class, pagina("categoria", 1));
        ListView lista = lista(porCategoria);
        assertEquals(2, lista.getAdapter().getCount());
        // performItemClick(1) picks the second row. That product's JSON goes to
        // DetalleProductoActivity in the producto extra and is expected to contain CEL-X5.
        shadowOf(lista).performItemClick(1);
        Intent detalle = shadowOf(porCategoria).getNextStartedActivity();
        assertEquals(DetalleProductoActivity.class.getName(), detalle.getComponent().getClassName());
        assertTrue(detalle.getStringExtra("producto").contains("CEL-X5"));

        // A keyword search for cargador rapido is expected to narrow the listing to one product.
        PaginaProductoActivity porPalabras = ServidorDePrueba.abrir(PaginaProductoActivity.class, pagina("palabras", "cargador rapido"));
        assertEquals(1, lista(porPalabras).getAdapter().getCount());

        // The recommended products come inside the extra as JSON, and the listing is expected to
        // show that entry as row 0 even with cantidad 0.
        String recomendados = "[{\"id\":301,\"codigo\":\"ELE-LIC\",\"nombre\":\"Licuadora 600W\",\"cantidad\":0}]";
        PaginaProductoActivity desdeInicio = ServidorDePrueba.abrir(PaginaProductoActivity.class, pagina("recomendados", recomendados));
        assertEquals("ELE-LIC", ((ProductoWSLite) lista(desdeInicio).getAdapter().getItem(0)).getCodigo());
    }

    @Test
    public void elFiltroDeLaPantallaBuscaPorNombreOCodigo() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        // iniciar returns the Backend, whose monitor the block below holds.
        Backend backend = ServidorDePrueba.iniciar();
        PaginaProductoActivity activity;
        // While the stand-in holds its replies, the products are still loading.
        synchronized (backend) {
            // The query x5 is typed into the toolbar SearchView before the products exist, so it
            // meets an empty list.
            activity = Robolectric.buildActivity(PaginaProductoActivity.class, pagina("categoria", 1)).setup().get();
            Menu opciones = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
            ((SearchView) opciones.findItem(R.id.action_search).getActionView()).setQuery("x5", false);
        }
        // Leaving the block releases the monitor; lista then waits for the adapter.
        AdapterProducto adapter = (AdapterProducto) lista(activity).getAdapter();

        // Filtering on x5 leaves one of the two category products, and the empty string restores
        // both.
        adapter.filter("x5");
        assertEquals(1, adapter.getCount());
        adapter.filter("");
        assertEquals(2, adapter.getCount());
    }

    @Test
    public void elCatalogoPdfLlevaLosProductosYSusPreciosSoloSiElSubperfilLosMuestra() throws Exception {
        // The write permission is granted up front, so the export runs without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String[][] casos = {{"ana", "clave123", "Precio con IVA"}, {"pedro", "pedro77", null}};
        for (String[] caso : casos) {
            ServidorDePrueba.entrar(caso[0], caso[1]);
            final PaginaProductoActivity activity = ServidorDePrueba.abrir(PaginaProductoActivity.class, pagina("categoria", 1));
            lista(activity);
            // The expected file is in an /sdcard/ folder under external storage, named from the
            // first 10 characters of getFecha. Deleting it first keeps a file from an earlier pass
            // from satisfying the check.
            final File pdf = new File(Environment.getExternalStorageDirectory() + "/sdcard/", activity.getFecha().substring(0, 10) + ".pdf");
            pdf.delete();

            activity.findViewById(R.id.botonCatalogo).performClick();
            // The export counts as done once the activity starts another activity.
            ServidorDePrueba.esperar(() -> shadowOf(activity).getNextStartedActivity() != null);

            PdfReader lector = new PdfReader(pdf.getAbsolutePath());
            String texto = "";
            // PdfReader numbers pages from 1, so the loop runs from 1 to getNumberOfPages and
            // joins the text of each page.
            for (int pagina = 1; pagina <= lector.getNumberOfPages(); pagina++) {
                texto += PdfTextExtractor.getTextFromPage(lector, pagina);
            }
            assertTrue(texto, texto.contains("CEL-A10") && texto.contains("Celular X5 128GB"));
            // caso[2] is non-null only for the first account, so the price header must appear for
            // exactly that account. caso[0] serves as the failure message, naming the account that
            // failed.
            assertEquals(caso[0], caso[2] != null, texto.contains("Precio con IVA"));
        }
    }

    @Test
    public void elCatalogoEsperaElPermisoYAvisaSiNoPuedeEscribirse() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        PaginaProductoActivity activity = ServidorDePrueba.abrir(PaginaProductoActivity.class, pagina("categoria", 1));
        // No permission is granted in this test, so the click requests WRITE_EXTERNAL_STORAGE and
        // no file is written yet.
        lista(activity);
        File pdf = new File(Environment.getExternalStorageDirectory() + "/sdcard/", activity.getFecha().substring(0, 10) + ".pdf");
        pdf.delete();

        activity.findViewById(R.id.botonCatalogo).performClick();
        ServidorDePrueba.asentar();
        assertFalse(pdf.exists());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // A folder stands where the file goes, so the file cannot be opened.
        pdf.mkdirs();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Grants the permission and then delivers the result by hand with request code 1. With a
        // directory in the file's place, the export is then expected to end in the failure toast.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        ServidorDePrueba.esperar(() -> "No se pudo crear el catalogo".equals(ShadowToast.getTextOfLatestToast()));
        // Removes the empty directory so a later run can create the file there.
        pdf.delete();
    }
}
