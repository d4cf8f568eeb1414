/*
 * Stand-in for the Navigation component's androidx.navigation.fragment.NavHostFragment, for the
 * support library: reads the graph named by app:navGraph, shows its start destination and then
 * each destination that its NavController navigates to.
 */
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

public class NavHostFragment extends Fragment {

    private final NavController navController = new NavController(this);

    public NavController getNavController() {
        return navController;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("navGraph")) {
                navController.setGraph(context.getResources().getXml(attrs.getAttributeResourceValue(i, 0)));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(getId());
        return frame;
    }

    /**
     * The saved state is ignored here, where the library's NavHostFragment restores its
     * NavController's back stack from it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (navController.getCurrentDestination() == 0) {
            navController.navigate(navController.getStartDestination());
        }
    }
}
