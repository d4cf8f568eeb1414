/*
 * Stand-in for the Navigation component's androidx.navigation.Navigation: finds the NavController
 * of the NavHostFragment with the given id.
 */
package androidx.navigation;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import androidx.navigation.fragment.NavHostFragment;

public final class Navigation {

    private Navigation() {
    }

    public static NavController findNavController(Activity activity, int viewId) {
        // Casts to FragmentActivity, where the real method takes any Activity.
        Object host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(viewId);
        if (!(host instanceof NavHostFragment)) {
            throw new IllegalStateException("View " + viewId + " does not have a NavController set");
        }
        return ((NavHostFragment) host).getNavController();
    }
}
