package apps.galoguartatanga.com.grun.utils;

import android.content.Context;

import java.io.File;

/**
 * Helpers shared by the screens.
 */
public class AppUtils {

    /**
     * Deletes the files in the app's cache folder; the folder itself stays.
     */
    public static void deleteCache(Context context) {
        borrar(context.getCacheDir());
    }

    /**
     * Depth first: a folder's children are emptied before the folder itself is deleted, because a
     * folder only deletes when empty.
     */
    private static void borrar(File file) {
        File[] hijos = file.listFiles();
        // listFiles returns null for a plain file or an unreadable folder, which ends the
        // recursion.
        if (hijos != null) {
            for (File hijo : hijos) {
                borrar(hijo);
                hijo.delete();
            }
        }
    }
}
