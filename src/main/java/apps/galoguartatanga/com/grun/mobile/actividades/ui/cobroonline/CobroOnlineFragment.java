/*
 * Shows a menu of three image buttons inside MenuActivity, and each button starts another screen.
 * onCreateView inflates the layout and binds the buttons with ButterKnife. It then calls the
 * host's cambiarColorToolBar(1) and attaches the click listeners. The first two buttons both start
 * CobroOnlineActivity, and the third starts CobrosOnlinePagados.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.cobroonline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import apps.galoguartatanga.com.grun.mobile.actividades.MenuActivity;
import apps.galoguartatanga.com.grun.mobile.bancos.CobroOnlineActivity;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class  CobroOnlineFragment extends Fragment {

    /**
     * Host activity, set in onCreateView. The cast there throws ClassCastException if this
     * fragment is attached to any other activity type.
     */
    MenuActivity menuActivity;

    @BindView(R.id.placetopay)
    ImageButton placeToPay;
    @BindView(R.id.medianet)
    ImageButton medianet;
    @BindView(R.id.historialpagos)
    ImageButton historialpagos;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cobroonline,container, false);
        // Kept final so the anonymous listeners below can use it to build their intents.
        final Context context = getContext();

        // Must come before the listener setup, because the button fields stay null until binding
        // fills them.
        ButterKnife.bind(this,view);
        menuActivity = (MenuActivity) getActivity();
        menuActivity.cambiarColorToolBar(1);

        placeToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CobroOnlineActivity.class);
                startActivity(intent);
            }
        });

        // Starts the same CobroOnlineActivity as the button above, with no extras in the intent.
        medianet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CobroOnlineActivity.class);
                startActivity(intent);
            }
        });

        // Opens CobrosOnlinePagados, which requests the user's payments from the server and lists
        // them.
        historialpagos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CobrosOnlinePagados.class);
                startActivity(intent);
            }
        });

        return view;
    }

}
