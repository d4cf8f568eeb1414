/*
 * Menu fragment whose three bound rows each open another activity: the profile, the social
 * networks screen and the store locations screen. onCreateView inflates and binds the layout,
 * attaches one click listener per row and asks the host MenuActivity to recolour its toolbar.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.mas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import apps.galoguartatanga.com.grun.mobile.actividades.MenuActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.PerfilActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.locales.LocalesActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.redes.RedesActivity;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MasFragment extends Fragment {

    @BindView(R.id.mi_cuenta)
    LinearLayout linearLayoutMicuenta;
    @BindView(R.id.redes)
    LinearLayout linearLayoutRedes;
    @BindView(R.id.locales)
    LinearLayout linearLayoutLocales;
    MenuActivity menuActivity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mas, container, false);

        // Captured once and reused by all three listeners, which start activities through it
        // rather than through the fragment.
        final Context context = getContext();
        // Must run before the listeners are attached, since it fills the three row fields they are
        // set on.
        ButterKnife.bind(this, view);
        linearLayoutMicuenta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, PerfilActivity.class));
            }
        });

        linearLayoutRedes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, RedesActivity.class));
            }
        });
        linearLayoutLocales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, LocalesActivity.class));
            }
        });

        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MenuActivity.
        menuActivity = (MenuActivity) getActivity();
        // Passes 1, the same value PromosFragment passes.
        menuActivity.cambiarColorToolBar(1);

        return view;
    }
}
