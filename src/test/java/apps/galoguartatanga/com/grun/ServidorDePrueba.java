package apps.galoguartatanga.com.grun;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

import apps.galoguartatanga.com.mobilecuador.R;
import backend.Backend;

/**
 * Starts the backend stand-in once per JVM and points the app's "ip" setting at it; call
 * iniciar() before anything loads Config, in each test. esperar runs the main looper until the replies of the
 * app's background calls have arrived.
 */
public final class ServidorDePrueba {

    private static Backend backend;

    private ServidorDePrueba() {
    }

    public static synchronized Backend iniciar() throws Exception {
        // One backend per JVM. Later tests reuse it and its tables, so rows written by one test
        // are still there in the next.
        if (backend == null) {
            backend = new Backend();
        }
        // Written on every call, even when the backend already exists, because Robolectric gives
        // each test fresh prefs. commit writes synchronously, so the value is there before any
        // screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit()
                .putString("ip", backend.getUrl()).commit();
        // FileProvider keeps the folders of the first test; each test has folders of its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // Reads a private static field by reflection. This breaks if the support library renames
        // the field.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        return backend;
    }

    /**
     * Logs in through the login screen, as a user does, and waits until it has finished; the menu
     * that it starts is left for the test to open.
     */
    public static void entrar(String usuario, String password) throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.usuario)).setText(usuario);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.Ingresar(null);
        esperar(() -> login.isFinishing());
        // Takes the menu intent off the queue, so the test's next getNextStartedActivity sees only
        // the screens the test itself starts.
        shadowOf(login).getNextStartedActivity();
    }

    /** Opens the screen and lets its first server replies arrive. */
    public static <T extends Activity> T abrir(Class<T> clase, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(clase, intent).setup().get();
        // setup runs create through resume. The replies those steps request arrive only while the
        // looper runs.
        asentar();
        return activity;
    }

    /** The text of a TextView of the screen. */
    public static String texto(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Presses the positive button of the dialog on screen. */
    public static void aceptarDialogo() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted before the test reads the result.
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper for a second, for replies that the test does not wait for by name. */
    public static void asentar() throws InterruptedException {
        // 50 rounds of 20 ms, about one second. A slower reply is missed, and the test then sees
        // the earlier state.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    public static void esperar(Callable<Boolean> condicion) throws Exception {
        // Ten-second limit. On timeout an AssertionError fails the test instead of letting it
        // hang.
        long limite = System.currentTimeMillis() + 10000;
        while (!condicion.call()) {
            if (System.currentTimeMillis() > limite) {
                throw new AssertionError("No llego la respuesta esperada");
            }
            Thread.sleep(20);
            // Replies are posted to the main looper. Without idling it, their callbacks never run
            // and the condition stays false.
            ShadowLooper.idleMainLooper();
        }
    }
}
