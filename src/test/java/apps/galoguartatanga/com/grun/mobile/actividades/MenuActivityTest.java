/*
 * Drives the main menu screen under Robolectric after logging in through ServidorDePrueba, and
 * checks which fragment or activity each tab, toolbar item, button and search input leads to. Each
 * test takes the Backend returned by ServidorDePrueba.iniciar in setUp, then calls abrirMenu
 * before any view lookup, because every helper reads the menu field that abrirMenu sets. The
 * pestana helper switches the bottom navigation and returns the fragment now displayed. The abre
 * helper and the direct getNextStartedActivity calls each remove one launch intent from the queue,
 * so each assertion sees only the launch caused by the click just before it.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.ultraviewpager.UltraViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apps.galoguartatanga.com.grun.ServidorDePrueba;
import apps.galoguartatanga.com.grun.mobile.actividades.promos.PlanRecompensasViewActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.promos.TicketsViewActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.cobroonline.CobroOnlineFragment;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.cobroonline.CobrosOnlinePagados;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.creditokg.MenuCreditoKGFragment;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.home.HomeFragment;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.locales.LocalesActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.mas.MasFragment;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.notificaciones.NotificacionActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.promos.PromosFragment;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.redes.RedesActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.serviciotecnico.MenuServicioTecnicoFragment;
import apps.galoguartatanga.com.grun.mobile.bancos.CobroOnlineActivity;
import apps.galoguartatanga.com.grun.mobile.postventa.CrearOrdenActivity;
import apps.galoguartatanga.com.mobilecuador.R;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * Its tables are counted before and after an action to show that a request reached it.
     */
    private Backend backend;
    /**
     * Set by abrirMenu, and every helper below dereferences it, so calling a helper before
     * abrirMenu throws NullPointerException.
     */
    private MenuActivity menu;

    @Before
    public void setUp() throws Exception {
        backend = ServidorDePrueba.iniciar();
    }

    private void abrirMenu(String usuario, String password) throws Exception {
        // The login happens before the menu is built, so the activity starts with that account's
        // data, such as the name in the greeting and its promotions.
        ServidorDePrueba.entrar(usuario, password);
        // A null intent starts the menu with no extras.
        menu = ServidorDePrueba.abrir(MenuActivity.class, null);
    }

    /**
     * Selects a tab the way a tap would and returns the destination fragment the navigation host
     * now shows.
     */
    private Fragment pestana(int destino) throws Exception {
        ((BottomNavigationView) menu.findViewById(R.id.nav_view)).setSelectedItemId(destino);
        // ServidorDePrueba.asentar runs before the lookup so the switch caused by the selection is
        // in place when the fragment is read.
        ServidorDePrueba.asentar();
        // The outer lookup finds the navigation host fragment, and the destination it shows sits
        // in that host's child fragment manager under the same id, which is why the id is used
        // twice.
        Fragment host = menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private String abre(int id) {
        // Clicks a view and returns the class name of the activity it launched.
        // getNextStartedActivity removes the intent it returns, so consecutive calls each read
        // their own launch, and a click that launches nothing makes the chained call throw
        // NullPointerException.
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    private String texto(int id) {
        // Also works for the search EditText, since EditText extends TextView.
        return ((TextView) menu.findViewById(id)).getText().toString();
    }

    @Test
    public void lasCincoPestanasElMenuDeOpcionesYElChat() throws Exception {
        abrirMenu("ana", "clave123");
        Toolbar toolbar = (Toolbar) menu.findViewById(R.id.toolbar);

        // Besides the fragment type, the promotions tab paints the toolbar colorPrimary, and
        // returning home switches it to textColorAux, so the toolbar colour follows the selected
        // tab.
        assertTrue(pestana(R.id.navigation_promos) instanceof PromosFragment);
        assertEquals(menu.getResources().getColor(R.color.colorPrimary), ((ColorDrawable) toolbar.getBackground()).getColor());
        assertTrue(pestana(R.id.navigation_servicio_tecnico) instanceof MenuServicioTecnicoFragment);
        assertTrue(pestana(R.id.navigation_creditokg) instanceof MenuCreditoKGFragment);
        assertTrue(pestana(R.id.navigation_mas) instanceof MasFragment);
        assertTrue(pestana(R.id.navigation_home) instanceof HomeFragment);
        assertEquals(menu.getResources().getColor(R.color.textColorAux), ((ColorDrawable) toolbar.getBackground()).getColor());
        // The greeting ends with the account's name capitalised, then a comma and a space.
        assertTrue(texto(R.id.textviewNombreUsuario).endsWith(" Ana, "));

        // Each toolbar action (cart, notifications, pending products) launches its own screen,
        // read back in the same order.
        shadowOf(menu).clickMenuItem(R.id.cart);
        assertEquals(FacturarActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        shadowOf(menu).clickMenuItem(R.id.notificacion);
        assertEquals(NotificacionActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        shadowOf(menu).clickMenuItem(R.id.pendientes);
        assertEquals(ProductosPendientesActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // The floating button fires an ACTION_VIEW intent with a web URL rather than an app
        // component, so only the action and the URL prefix are checked.
        menu.findViewById(R.id.fab).performClick();
        Intent chat = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().startsWith("https://api.whatsapp.com/send"));
    }

    @Test
    public void inicioMuestraBannersRecomendadosBuscadorYAccesos() throws Exception {
        abrirMenu("ana", "clave123");

        // No tab is selected beforehand, so these views belong to the home tab shown at start: two
        // banners and two recommendation rows.
        assertEquals(2, ((UltraViewPager) menu.findViewById(R.id.ultra_viewpager)).getAdapter().getCount());
        ViewGroup filas = (ViewGroup) menu.findViewById(R.id.promocionesContainer);
        assertEquals(2, filas.getChildCount());
        // The first row opens the product page with its title as toolbar text and the recommended
        // product codes in the recomendados extra.
        filas.getChildAt(0).performClick();
        Intent fila = shadowOf(menu).getNextStartedActivity();
        assertEquals(PaginaProductoActivity.class.getName(), fila.getComponent().getClassName());
        assertEquals("Lo mas vendido", fila.getStringExtra("nombre_toolbar"));
        assertTrue(fila.getStringExtra("recomendados").contains("CEL-A10"));

        ((EditText) menu.findViewById(R.id.buscarpro)).setText("cargador");
        // The search button passes the typed words unchanged in the palabras extra.
        menu.findViewById(R.id.buscar).performClick();
        assertEquals("cargador", shadowOf(menu).getNextStartedActivity().getStringExtra("palabras"));
        ((EditText) menu.findViewById(R.id.buscarpro)).setText("cargador\nrapido");
        // Setting text that contains a newline launched a search with no click at all. The intent
        // keeps the newline while the field is rewritten with a space in its place, and the null
        // check below shows that the rewrite did not launch a second search.
        assertEquals("cargador rapido", texto(R.id.buscarpro));
        assertEquals("cargador\nrapido", shadowOf(menu).getNextStartedActivity().getStringExtra("palabras"));
        assertNull(shadowOf(menu).getNextStartedActivity());

        // Each quick-access button on home opens a different screen: catalogue, order list,
        // collections and a new order.
        assertEquals(MenuProductoActivity.class.getName(), abre(R.id.productos));
        assertEquals(ListaFacturasActivity.class.getName(), abre(R.id.pedidos));
        assertEquals(CobroActivity.class.getName(), abre(R.id.cartera));
        assertEquals(FacturarActivity.class.getName(), abre(R.id.nuevo_pedido));
    }

    @Test
    public void laBusquedaPideDeDosAVeintinueveLetras() throws Exception {
        abrirMenu("ana", "clave123");
        EditText buscarpro = (EditText) menu.findViewById(R.id.buscarpro);
        // Boundary lengths 1, 2, 29 and 30, paired by index with whether a search should open: 1
        // and 30 fail, and 2 and 29 pass, so the accepted range is 2 to 29 letters inclusive.
        String[] palabras = {"a", "ab", "abcdefghijklmnopqrstuvwxyzabc", "abcdefghijklmnopqrstuvwxyzabcd"};
        boolean[] abre = {false, true, true, false};
        for (int i = 0; i < palabras.length; i++) {
            // The reset keeps a toast from the previous iteration from counting as this attempt's
            // warning.
            ShadowToast.reset();
            buscarpro.setText(palabras[i]);
            menu.findViewById(R.id.buscar).performClick();
            // The word is used as the assertion message so a failure names the length that
            // misbehaved. The next line checks that the warning toast appears exactly when no
            // activity starts.
            assertEquals(palabras[i], abre[i], shadowOf(menu).getNextStartedActivity() != null);
            assertEquals(palabras[i], !abre[i], "Ingrese palabras correctamente".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void laCalificacionPideUnComentarioDeCincoLetrasYSeGuarda() throws Exception {
        abrirMenu("ana", "clave123");
        // Tapping the client card opens a rating dialog, so its views are looked up on the dialog
        // rather than on the activity.
        menu.findViewById(R.id.clickCliente).performClick();
        Dialog dialogo = ShadowDialog.getLatestDialog();
        EditText comentario = (EditText) dialogo.findViewById(R.id.comentario);
        // Counting first means the final check relies only on growth by one, whatever the table
        // held at start. Because the count rises by one over both submissions, the rejected
        // four-letter comment stored nothing.
        int antes = backend.tabla("calificaciones").size();

        comentario.setText("bien");
        dialogo.findViewById(R.id.btnAdd).performClick();
        assertEquals("El comentario debe tener al menos 5 letras ", ShadowToast.getTextOfLatestToast());

        comentario.setText("muy buena atencion");
        dialogo.findViewById(R.id.btnAdd).performClick();
        // The thank-you toast arrives after the click, so the test polls for it before counting
        // rows.
        ServidorDePrueba.esperar(() -> "Gracias por calificarnos".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(antes + 1, backend.tabla("calificaciones").size());
    }

    @Test
    public void promosMuestraPuntosNivelYTicketsPorMarca() throws Exception {
        abrirMenu("ana", "clave123");
        pestana(R.id.navigation_promos);

        // The two totals use different formats: the first is a whole number and the purchase total
        // has a trailing .0.
        assertEquals("3750 USD", texto(R.id.total));
        assertEquals("3400.0 USD", texto(R.id.totalCompras));
        ImageView nivel = (ImageView) menu.findViewById(R.id.imagenRangoActual);
        // The level badge is identified by the drawable resource it was created from.
        assertEquals(R.drawable.dorado, shadowOf(nivel.getDrawable()).getCreatedFromResId());
        ViewGroup marcas = (ViewGroup) menu.findViewById(R.id.container);
        // One child row per brand, two for this account.
        assertEquals(2, marcas.getChildCount());
        assertEquals(PlanRecompensasViewActivity.class.getName(), abre(R.id.buttonVerMasPlan));
        assertEquals(TicketsViewActivity.class.getName(), abre(R.id.buttonVerDetallesTickets));
    }

    @Test
    public void promosSinPromocionesParaSubperfilMayorQueUno() throws Exception {
        // For the second account the promotions tab shows only a notice, as the first child of its
        // scroll view.
        abrirMenu("pedro", "pedro77");
        pestana(R.id.navigation_promos);

        ViewGroup scroll = (ViewGroup) menu.findViewById(R.id.scrollview);
        assertEquals("No existen promociones activas", ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void cadaEntradaDeLasPestanasAbreSuPantalla() throws Exception {
        abrirMenu("ana", "clave123");
        // Each tab is selected before its buttons are looked up and clicked on the menu.
        pestana(R.id.navigation_mas);
        assertEquals(PerfilActivity.class.getName(), abre(R.id.mi_cuenta));
        assertEquals(RedesActivity.class.getName(), abre(R.id.redes));
        assertEquals(LocalesActivity.class.getName(), abre(R.id.locales));
        pestana(R.id.navigation_servicio_tecnico);
        assertEquals(BuscarImeiStActivity.class.getName(), abre(R.id.garantia_imei));
        assertEquals(ConsultarOrdenActivity.class.getName(), abre(R.id.orden));
        // On the technical service tab the cobro_online button opens the repair-order creation
        // screen.
        assertEquals(CrearOrdenActivity.class.getName(), abre(R.id.cobro_online));
        pestana(R.id.navigation_creditokg);
        assertEquals(SolicitudesCreditoActivity.class.getName(), abre(R.id.solicitar_credito));
        assertEquals(ActivarCreditoActivity.class.getName(), abre(R.id.activar_credito));
        assertEquals(BloqueoActivity.class.getName(), abre(R.id.bloquear_credito));
        assertEquals(ProductosParaCreditoActivity.class.getName(), abre(R.id.productos_para_credito));

        // Online payments come from the overflow menu rather than the bottom bar, so the two-step
        // host lookup from pestana is repeated here by hand.
        shadowOf(menu).clickMenuItem(R.id.pagos_online);
        ServidorDePrueba.asentar();
        Fragment host = menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(host.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof CobroOnlineFragment);
        // Both payment providers open the same activity, and the history button opens the paid
        // list.
        assertEquals(CobroOnlineActivity.class.getName(), abre(R.id.placetopay));
        assertEquals(CobroOnlineActivity.class.getName(), abre(R.id.medianet));
        assertEquals(CobrosOnlinePagados.class.getName(), abre(R.id.historialpagos));
    }
}
