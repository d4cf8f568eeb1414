/*
 * Shows four image buttons inside MenuActivity, and each button opens a different activity.
 * onCreateView inflates the layout and binds the buttons. It then calls the host's
 * cambiarColorToolBar(1) and attaches one listener per button. The listeners start
 * SolicitudesCreditoActivity, ActivarCreditoActivity, BloqueoActivity or
 * ProductosParaCreditoActivity.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.creditokg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import apps.galoguartatanga.com.grun.mobile.actividades.ActivarCreditoActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.BloqueoActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.MenuActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.ProductosParaCreditoActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.SolicitudesCreditoActivity;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MenuCreditoKGFragment extends Fragment {

    /**
     * Host activity, assigned in onCreateView. The cast throws ClassCastException if the fragment
     * sits in any other activity type.
     */
    MenuActivity menuActivity;
    @BindView(R.id.activar_credito)
    ImageButton activar_credito;

    @BindView(R.id.solicitar_credito)
    ImageButton solicitar_credito;

    @BindView(R.id.bloquear_credito)
    ImageButton bloquear_credito;

    @BindView(R.id.productos_para_credito)
    ImageButton productos_para_credito;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated layout is fragment_notifications, so it must contain all four button ids
        // bound below, or binding throws.
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        // Kept final so each anonymous listener can build its intent from it.
        final Context context = getContext();
        // Runs before the listeners are set, because the button fields are null until binding.
        ButterKnife.bind(this,view);
        menuActivity = (MenuActivity) getActivity();
        menuActivity.cambiarColorToolBar(1);

        solicitar_credito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SolicitudesCreditoActivity.class);
                // Launches through the captured context instead of the fragment's own
                // startActivity, which the other three buttons use.
                context.startActivity(intent);
            }
        });


        activar_credito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ActivarCreditoActivity.class);
                startActivity(intent);
            }
        });

        bloquear_credito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BloqueoActivity.class);
                startActivity(intent);
            }
        });

        productos_para_credito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProductosParaCreditoActivity.class);
                startActivity(intent);
            }
        });

        return view;
    }

}
