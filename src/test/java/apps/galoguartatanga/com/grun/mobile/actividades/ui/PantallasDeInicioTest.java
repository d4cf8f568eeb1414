/*
 * Robolectric tests that open the notification, store-map and social-link screens after starting
 * the test server and, where needed, signing in, then check what each screen shows or starts.
 * Results are read from real views, from the private map field through reflection, or from the
 * intents the shadow activity records.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import apps.galoguartatanga.com.grun.ServidorDePrueba;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.locales.LocalesActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.notificaciones.NotificacionActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.redes.RedesActivity;
import apps.galoguartatanga.com.mobilecuador.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notifications, stores and social links, each opened as the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class PantallasDeInicioTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts against a freshly started test server; the
        // sign-in each test does afterwards depends on it.
        ServidorDePrueba.iniciar();
    }

    @Test
    public void lasNotificacionesDelUsuarioSeListan() throws Exception {
        // The account signed in here decides the list contents: this one is expected to have
        // exactly one notification, while the next test's account has none.
        ServidorDePrueba.entrar("ana", "clave123");
        NotificacionActivity activity = ServidorDePrueba.abrir(NotificacionActivity.class, null);

        ListView lista = (ListView) activity.findViewById(R.id.listView);
        assertEquals(1, lista.getAdapter().getCount());
    }

    @Test
    public void sinNotificacionesSeAvisa() throws Exception {
        ServidorDePrueba.entrar("pedro", "pedro77");
        NotificacionActivity activity = ServidorDePrueba.abrir(NotificacionActivity.class, null);

        ViewGroup scroll = (ViewGroup) activity.findViewById(R.id.scroll);
        // With no notifications the screen puts a message in the first child of the scroll
        // container, so the test reads child 0 as a TextView.
        assertEquals("NO TIENES NOTIFICACIONES", ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void losLocalesSonMarcadoresYSusTarjetasMuevenElMapa() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        // mMap is private, so reflection reads it; the same Field object is reused for both
        // activities below.
        Field campo = LocalesActivity.class.getDeclaredField("mMap");
        campo.setAccessible(true);
        // Built with create() only and not through the server helper, so the map is still null;
        // clicking the second card then checks that a card tap with no map does not throw.
        LocalesActivity sinMapa = Robolectric.buildActivity(LocalesActivity.class).create().get();
        assertNull(campo.get(sinMapa));
        ((ViewGroup) sinMapa.findViewById(R.id.container)).getChildAt(1).findViewById(R.id.card).performClick();

        LocalesActivity activity = ServidorDePrueba.abrir(LocalesActivity.class, null);
        GoogleMap mapa = (GoogleMap) campo.get(activity);

        // Three stores give three markers and three cards; marker 1 is checked against rough
        // coordinates with a 0.1 tolerance.
        assertEquals(3, mapa.getMarkers().size());
        assertEquals("Quito", mapa.getMarkers().get(1).getTitle());
        assertEquals(-0.18, mapa.getMarkers().get(1).getPosition().latitude, 0.1);
        assertEquals(-78.47, mapa.getMarkers().get(1).getPosition().longitude, 0.1);
        ViewGroup tarjetas = (ViewGroup) activity.findViewById(R.id.container);
        assertEquals(3, tarjetas.getChildCount());
        tarjetas.getChildAt(1).findViewById(R.id.card).performClick();
        // A zero delta means the camera must end exactly on the tapped card's marker latitude, so
        // card index 1 maps to marker index 1.
        assertEquals(mapa.getMarkers().get(1).getPosition().latitude, mapa.getCameraTarget().latitude, 0);
    }

    @Test
    public void cadaRedAbreSuPagina() throws Exception {
        RedesActivity activity = ServidorDePrueba.abrir(RedesActivity.class, null);
        int[] enlaces = {R.id.facebook, R.id.instagram, R.id.whatsapp, R.id.web};
        for (int enlace : enlaces) {
            activity.findViewById(enlace).performClick();
            Intent pagina = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, pagina.getAction());
            assertTrue(pagina.getDataString().startsWith("https://"));
        }
    }
}
