/*
 * Shows a menu of three image buttons, each of which opens another activity. onCreateView inflates
 * the layout, binds the buttons, and asks the host MenuActivity to change its toolbar color with
 * argument 1. It then attaches one click listener per button.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.serviciotecnico;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import apps.galoguartatanga.com.grun.mobile.actividades.BuscarImeiStActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.ConsultarOrdenActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.MenuActivity;
import apps.galoguartatanga.com.grun.mobile.postventa.CrearOrdenActivity;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MenuServicioTecnicoFragment extends Fragment {

    @BindView(R.id.garantia_imei)
    ImageButton garantiaImei;
    @BindView(R.id.orden)
    ImageButton orden;
    /**
     * This field is bound to the cobro_online id, so the cobro_online button is the one that opens
     * CrearOrdenActivity.
     */
    @BindView(R.id.cobro_online)
    ImageButton crear_orden;

    MenuActivity menuActivity;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Binding has to come before the listeners are set, since the button fields stay null
        // until bind fills them from root.
        ButterKnife.bind(this, root);

        // Captured as final so the anonymous listeners can use it; it is read once, when the view
        // is created.
        final Context context = getContext();
        // The cast throws ClassCastException if any other kind of activity hosts the fragment.
        menuActivity = (MenuActivity) getActivity();

        menuActivity.cambiarColorToolBar(1);

        garantiaImei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, BuscarImeiStActivity.class));
            }
        });

        orden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ConsultarOrdenActivity.class));
            }
        });

        crear_orden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, CrearOrdenActivity.class));
            }
        });

        return root;
    }
}
