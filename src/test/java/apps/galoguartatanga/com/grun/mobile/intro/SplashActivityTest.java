/*
 * Robolectric tests of where SplashActivity sends the user and of signing out from PerfilActivity.
 * A user row saved in the SQLite Database decides the splash target; signing out must remove that
 * row, the open order and the stored subperfil setting, then start the splash, which then leads to
 * login again.
 */
package apps.galoguartatanga.com.grun.mobile.intro;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apps.galoguartatanga.com.grun.LoginActivity;
import apps.galoguartatanga.com.grun.ServidorDePrueba;
import apps.galoguartatanga.com.grun.mobile.actividades.MenuActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.PerfilActivity;
import apps.galoguartatanga.com.grun.mobile.interfaces.FacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.sqlite.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        ServidorDePrueba.iniciar();
    }

    /**
     * Runs the splash through setup() and returns the class name of the activity it started.
     */
    private String destinoDelSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Saving a UsuarioWS row is enough for the splash to treat the user as signed in.
     */
    private void guardarUsuario() {
        UsuarioWS usuario = new UsuarioWS();
        usuario.setId(1);
        usuario.setNombre("ana maria torres");
        new Database(RuntimeEnvironment.getApplication()).insertUsuarioWS(usuario);
    }

    @Test
    public void sinUsuarioGuardadoLlevaAlLogin() {
        assertEquals(LoginActivity.class.getName(), destinoDelSplash());
    }

    @Test
    public void conUsuarioGuardadoLlevaAlMenu() {
        guardarUsuario();
        assertEquals(MenuActivity.class.getName(), destinoDelSplash());
    }

    @Test
    public void cerrarSesionBorraUsuarioPedidosYAjustesYVuelveAlLogin() {
        guardarUsuario();
        PerfilActivity perfil = Robolectric.buildActivity(PerfilActivity.class).setup().get();
        // Gives sign-out something to delete, an open order and a subperfil preference, through
        // the activity's own fields.
        perfil.databaseRealm.insertarFacturaWS(new FacturaWS());
        perfil.prefEditor.putInt("subperfil", 2).commit();

        perfil.CerrarSesion(null);

        // The first start is the splash; a new splash run afterwards goes to login because the
        // user row is gone.
        Intent siguiente = shadowOf(perfil).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), siguiente.getComponent().getClassName());
        assertNull(new Database(perfil).getUsuarioWS());
        assertNull(perfil.databaseRealm.getFacturaDBNoGuardada());
        assertFalse(perfil.sharedPreferences.contains("subperfil"));
        assertEquals(LoginActivity.class.getName(), destinoDelSplash());
    }
}
