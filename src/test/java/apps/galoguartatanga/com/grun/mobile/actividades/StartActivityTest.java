/*
 * Exercises, under Robolectric, StartActivity, the home screen shown after login. The tests cover
 * its points, greeting, promotions and stored categories, its search box, the buttons that open
 * other screens, the rows and level image each account gets, and its demo gate for one account.
 * setUp grants storage, location and camera permissions before any activity starts. abrir logs in
 * and keeps the opened StartActivity in the start field, which abre, filas and nivel then read, so
 * abrir has to run before any of them. abre clicks a view and returns the class name of the
 * activity that click started.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.Manifest;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apps.galoguartatanga.com.grun.ServidorDePrueba;
import apps.galoguartatanga.com.grun.mobile.bancos.CobroOnlineActivity;
import apps.galoguartatanga.com.grun.mobile.db.CategoriasDB;
import apps.galoguartatanga.com.grun.mobile.postventa.CrearOrdenActivity;
import apps.galoguartatanga.com.grun.mobile.prime.MisSuscripcionesVendidasActivity;
import apps.galoguartatanga.com.grun.mobile.prime.SubscripcionActivity;
import apps.galoguartatanga.com.mobilecuador.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity start;

    @Before
    public void setUp() throws Exception {
        ServidorDePrueba.iniciar();
        // Granted before each test, so no test has to answer a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    private void abrir(String usuario, String password) throws Exception {
        ServidorDePrueba.entrar(usuario, password);
        start = ServidorDePrueba.abrir(StartActivity.class, null);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only what its own
     * click started. A click that starts nothing makes this throw a NullPointerException.
     */
    private String abre(int id) {
        start.findViewById(id).performClick();
        return shadowOf(start).getNextStartedActivity().getComponent().getClassName();
    }

    private int filas() {
        return ((ViewGroup) start.findViewById(R.id.linea_inicio)).getChildCount();
    }

    /**
     * Compares level drawables by the resource id they were created from.
     */
    private int nivel() {
        return shadowOf(((ImageView) start.findViewById(R.id.imagenRangoActual)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void elInicioMuestraPuntosRecomendadosPestanasYAbreCadaBoton() throws Exception {
        abrir("ana", "clave123");

        assertEquals("3750 USD", ((TextView) start.findViewById(R.id.total)).getText().toString());
        assertEquals("Hola Ana, ", ((TextView) start.findViewById(R.id.textviewNombreUsuario)).getText().toString());
        assertEquals(2, ((ViewGroup) start.findViewById(R.id.promocionesContainer)).getChildCount());
        // Three categories are expected to be stored in the activity's databaseRealm after the
        // home screen loads.
        assertEquals(3, start.databaseRealm.getCategoriaDBManager().getAll(CategoriasDB.class).size());
        ((EditText) start.findViewById(R.id.buscarpro)).setText("celular");
        start.findViewById(R.id.buscar).performClick();
        assertEquals("celular", shadowOf(start).getNextStartedActivity().getStringExtra("palabras"));
        ((EditText) start.findViewById(R.id.buscarpro)).setText("celular\nnegro");
        assertEquals("celular negro", ((EditText) start.findViewById(R.id.buscarpro)).getText().toString());
        assertEquals("celular\nnegro", shadowOf(start).getNextStartedActivity().getStringExtra("palabras"));
        assertNull(shadowOf(start).getNextStartedActivity());

        assertEquals(ListaFacturasActivity.class.getName(), abre(R.id.pedidos));
        assertEquals(MenuProductoActivity.class.getName(), abre(R.id.productos));
        assertEquals(CobroActivity.class.getName(), abre(R.id.cartera));
        assertEquals(PerfilActivity.class.getName(), abre(R.id.perfil));
        assertEquals(FacturarActivity.class.getName(), abre(R.id.nuevo_pedido));
        assertEquals(CobroOnlineActivity.class.getName(), abre(R.id.cobros));
        assertEquals(DetallePuntosActivity.class.getName(), abre(R.id.buttonDetalles));

        start.findViewById(R.id.buttonPostventa).performClick();
        ViewGroup panel = (ViewGroup) start.findViewById(R.id.lineav);
        // Each panel button swaps the first child of lineav: linea_posventa, then linea_credito,
        // then linea_inicio.
        assertEquals(R.id.linea_posventa, panel.getChildAt(0).getId());
        assertEquals(BuscarImeiStActivity.class.getName(), abre(R.id.garantia_imei));
        assertEquals(ConsultarOrdenActivity.class.getName(), abre(R.id.orden));
        assertEquals(CrearOrdenActivity.class.getName(), abre(R.id.cobro_online));
        start.findViewById(R.id.buttonCredito).performClick();
        assertEquals(R.id.linea_credito, panel.getChildAt(0).getId());
        assertEquals(ProductosParaCreditoActivity.class.getName(), abre(R.id.productos_para_credito));
        assertEquals(SolicitudesCreditoActivity.class.getName(), abre(R.id.solicitar_credito));
        assertEquals(ActivarCreditoActivity.class.getName(), abre(R.id.activar_credito));
        assertEquals(BloqueoActivity.class.getName(), abre(R.id.bloquear_credito));
        start.findViewById(R.id.buttonInicio).performClick();
        assertEquals(R.id.linea_inicio, panel.getChildAt(0).getId());
    }

    @Test
    public void sinUsuarioGuardadoElInicioSeCierra() {
        // Without entrar no user is stored, so create alone is expected to finish the activity.
        assertTrue(Robolectric.buildActivity(StartActivity.class).create().get().isFinishing());
    }

    @Test
    public void alCerrarElInicioSusFilasDejanDeDesplazarse() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        ActivityController<StartActivity> inicio = Robolectric.buildActivity(StartActivity.class).setup();
        // Waits for the two promotions before tearing down, so whatever loading them scheduled has
        // already begun.
        ServidorDePrueba.esperar(() -> ((ViewGroup) inicio.get().findViewById(R.id.promocionesContainer)).getChildCount() == 2);
        inicio.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        // Duration.ZERO for the next scheduled task means the main looper has nothing left queued
        // after destroy.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void lasFilasDelMenuYElNivelSiguenAlPerfil() throws Exception {
        abrir("ana", "clave123");
        // Each account gets its own row count in linea_inicio and its own level drawable: 4 and
        // dorado, 3 and rangoactual, 5 and black with the subscription and client buttons, and 2
        // for the last account.
        assertEquals(4, filas());
        assertEquals(R.drawable.dorado, nivel());

        abrir("pedro", "pedro77");
        assertEquals(3, filas());
        assertEquals(R.drawable.rangoactual, nivel());

        abrir("marta", "marta99");
        assertEquals(5, filas());
        assertEquals(R.drawable.black, nivel());
        assertEquals(SubscripcionActivity.class.getName(), abre(R.id.buttonMEPlus));
        assertEquals(MisSuscripcionesVendidasActivity.class.getName(), abre(R.id.missuscripciones));
        assertEquals(ClientesActivity.class.getName(), abre(R.id.mis_clientes));

        abrir("luis", "luis2024");
        assertEquals(2, filas());
    }

    @Test
    public void losProductosDeUnUsuarioEspecialPidenElModoDemo() throws Exception {
        abrir("luis", "luis2024");

        start.findViewById(R.id.productos).performClick();
        // Without the demo preference, the products button starts nothing and shows the toast
        // instead.
        assertNull(shadowOf(start).getNextStartedActivity());
        assertEquals("Solo puedes ver por unica vez los productos, comunicate con nuestro asesor", ShadowToast.getTextOfLatestToast());

        // commit writes the preference synchronously, so the next click already sees demo set to
        // true.
        start.sharedPreferences.edit().putBoolean("demo", true).commit();
        assertEquals(MenuProductoActivity.class.getName(), abre(R.id.productos));
    }
}
