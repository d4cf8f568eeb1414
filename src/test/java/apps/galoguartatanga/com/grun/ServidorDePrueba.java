package apps.galoguartatanga.com.grun;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import backend.Backend;

/**
 * Starts the backend stand-in once per JVM and points the app's "ip" setting at it; call
 * iniciar() before anything loads Config. esperar runs the main looper until the replies of the
 * app's background calls have arrived.
 */
public final class ServidorDePrueba {

    private static Backend backend;

    private ServidorDePrueba() {
    }

    public static synchronized Backend iniciar() throws Exception {
        if (backend == null) {
            backend = new Backend();
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit()
                .putString("ip", backend.getUrl()).commit();
        return backend;
    }

    public static void esperar(Callable<Boolean> condicion) throws Exception {
        long limite = System.currentTimeMillis() + 10000;
        while (!condicion.call()) {
            if (System.currentTimeMillis() > limite) {
                throw new AssertionError("No llego la respuesta esperada");
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
