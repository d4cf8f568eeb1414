/*
 * Robolectric tests of the SQLite Database helper that keeps the signed-in user, and of the server
 * address the application object exposes. User rows are written with insertUsuarioWS, read back
 * with getUsuarioWS and removed with deleteUsuarioWS or by an upgrade.
 */
package apps.galoguartatanga.com.grun.sqlite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apps.galoguartatanga.com.grun.ServidorDePrueba;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.services.AplicationSingleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private String url;

    @Before
    public void setUp() throws Exception {
        // Keeps the test backend URL to compare with the address the app reports.
        url = ServidorDePrueba.iniciar().getUrl();
    }

    @Test
    public void elUsuarioGuardadoSeLeeConSuCampoEspecial() {
        Database database = new Database(RuntimeEnvironment.getApplication());
        UsuarioWS usuario = new UsuarioWS();
        usuario.setId(42);
        usuario.setNombre("Ana Torres");
        usuario.setUsername("ana");
        usuario.setLatitud(1);
        usuario.setEspecial(5);
        // Checks that numeric fields such as latitude and especial survive the round trip, and
        // that a read after the delete returns null.
        database.insertUsuarioWS(usuario);

        UsuarioWS leido = database.getUsuarioWS();
        assertEquals(42, leido.getId());
        assertEquals("ana", leido.getUsername());
        assertEquals(1, leido.getLatitud(), 0);
        assertEquals(5, leido.getEspecial());

        database.deleteUsuarioWS();
        assertNull(database.getUsuarioWS());
    }

    @Test
    public void unNuevoIngresoReemplazaAlUsuarioGuardadoYUnaNuevaVersionRehaceLasTablas() {
        Database database = new Database(RuntimeEnvironment.getApplication());
        UsuarioWS usuario = new UsuarioWS();
        usuario.setId(1);
        usuario.setUsername("ana");
        assertTrue(database.insertUsuarioWS(usuario));
        usuario.setId(4);
        usuario.setUsername("pedro");
        // A second insert also returns true and replaces the first user, so the later username is
        // the one read back.
        assertTrue(database.insertUsuarioWS(usuario));
        assertEquals("pedro", database.getUsuarioWS().getUsername());

        // Upgrading from version 1 to 2 drops the stored user, and the tables still accept a new
        // insert afterwards.
        database.onUpgrade(database.getWritableDatabase(), 1, 2);
        assertNull(database.getUsuarioWS());
        assertTrue(database.insertUsuarioWS(usuario));
        assertEquals(4, database.getUsuarioWS().getId());
    }

    @Test
    public void laDireccionDelServidorSaleDelAjusteIp() {
        AplicationSingleton app = (AplicationSingleton) RuntimeEnvironment.getApplication();
        // The application's server address must match the test backend URL kept in setUp.
        assertEquals(url, app.getIpServer());
    }
}
