/*
 * Stand-in for the Navigation component's androidx.navigation.ui.NavigationUI, for the support
 * library: keeps the action bar title and the bottom navigation in step with the NavController.
 */
package androidx.navigation.ui;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import androidx.navigation.NavController;

public final class NavigationUI {

    private NavigationUI() {
    }

    public static void setupActionBarWithNavController(final AppCompatActivity activity, NavController navController,
                                                       final AppBarConfiguration configuration) {
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller, int destinationId, CharSequence label) {
                ActionBar actionBar = activity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(label);
                    actionBar.setDisplayHomeAsUpEnabled(!configuration.getTopLevelDestinations().contains(destinationId));
                }
            }
        });
    }

    public static void setupWithNavController(final BottomNavigationView bottomNavigationView, final NavController navController) {
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // An item whose id is no destination makes navigate throw here, where the
                // library's NavigationUI catches that and leaves the item unselected.
                if (item.getItemId() != navController.getCurrentDestination()) {
                    navController.navigate(item.getItemId());
                }
                return true;
            }
        });
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller, int destinationId, CharSequence label) {
                MenuItem item = bottomNavigationView.getMenu().findItem(destinationId);
                if (item != null) {
                    item.setChecked(true);
                }
            }
        });
    }
}
