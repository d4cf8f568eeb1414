/*
 * Checks the login screen against the Backend that ServidorDePrueba starts, through three
 * outcomes: a known user reaches MenuActivity with their data stored, a wrong password shows a
 * message and stays on the screen, and an empty field is refused before any wait. Each test fills
 * both fields and calls Ingresar through ingresar, then either waits for the asynchronous reply or
 * asserts at once.
 */
package apps.galoguartatanga.com.grun;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apps.galoguartatanga.com.grun.mobile.actividades.MenuActivity;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.sqlite.Database;
import apps.galoguartatanga.com.mobilecuador.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        // Runs before the activity is built, so the "ip" preference already points at the Backend
        // when the app reads its settings.
        ServidorDePrueba.iniciar();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void ingresar(String usuario, String password) {
        ((EditText) login.findViewById(R.id.usuario)).setText(usuario);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // Calls Ingresar directly with a null argument instead of pressing a button.
        login.Ingresar(null);
    }

    @Test
    public void unUsuarioRegistradoEntraYLlegaAlMenuConSuSaludo() throws Exception {
        ingresar("ana", "clave123");
        // The reply comes from a background call, so the main looper is pumped until the activity
        // finishes, failing after ten seconds.
        ServidorDePrueba.esperar(() -> login.isFinishing());

        Intent siguiente = shadowOf(login).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), siguiente.getComponent().getClassName());
        // The logged-in user is read back from the local Database, with id 1 and latitude 1; a
        // delta of 0 demands an exact double.
        UsuarioWS guardado = new Database(login).getUsuarioWS();
        assertEquals(1, guardado.getId());
        assertEquals(1, guardado.getLatitud(), 0);
        SharedPreferences prefs = login.getSharedPreferences("prefs", 0);
        assertEquals(0, prefs.getInt("subperfil", -1));
        assertTrue(prefs.getBoolean("online", false));

        // The menu is built from the very intent the login started, so its greeting reads what the
        // login stored.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, siguiente).setup().get();
        TextView saludo = (TextView) menu.findViewById(R.id.textviewNombreUsuario);
        // The greeting is also passed as the message, so a failure shows the actual text.
        assertTrue(saludo.getText().toString(), saludo.getText().toString().endsWith(" Ana, "));
    }

    @Test
    public void unaClaveErradaMuestraElMensajeYSeQuedaEnLaPantalla() throws Exception {
        ingresar("ana", "otra");
        // Waits for any toast at all, then checks its wording.
        ServidorDePrueba.esperar(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Usuario o contraseña incorrectos", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // Nothing is stored for a refused login.
        assertNull(new Database(login).getUsuarioWS());
    }

    @Test
    public void unCampoVacioPideUsuarioYClave() {
        // No wait is needed: the empty password is refused at once with a toast, and no activity
        // is started.
        ingresar("ana", "");

        assertEquals("Ingrese su usuario y contraseña", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
