/*
 * Shows three fixed store locations both as a list of tappable cards and as markers on a Google
 * map. onCreate builds the cards and asks for the map asynchronously. onMapReady later stores the
 * map, drops one marker per store and centres the camera on the Cuenca store. Card taps read the
 * shared map field, so they only move the camera once onMapReady has run.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.locales;

import android.content.Context;
import android.os.Bundle;
import apps.galoguartatanga.com.mobilecuador.R;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class LocalesActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady assigns it, which is why the card click listeners check it before use.
     */
    private GoogleMap mMap;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Filled in onCreate in the order Cuenca, Quito, Guayaquil, which is also the order the cards
     * appear; the map markers do not read this list.
     */
    List<DireccionLocal> direccionLocalList    = new ArrayList<>();
    DireccionLocal       direccionLocalCuenca  = new DireccionLocal("Calle Ejemplo 1-23",
                                                                    "Cuenca",
                                                                    "10:00 - 19:00 ",
                                                                    -2.8957694,
                                                                    -79.0066779);
    DireccionLocal       direccionLocalQuito   = new DireccionLocal("Av. Ejemplo 456, Local 1",
                                                                    "Quito",
                                                                    "10:00 - 19:00 ",
                                                                    -0.1806532,
                                                                    -78.4678382);
    DireccionLocal       direccionLocalGuayaquil = new DireccionLocal("Calle Ficticia 789",
                                                                      "Guayaquil",
                                                                      "10:00 - 19:00 ",
                                                                      -2.1986279,
                                                                      -79.9164653);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locales);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed on the previous line, so this call
        // must stay after setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding must happen before container is used below, otherwise container would still be
        // null.
        ButterKnife.bind(this);


        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_orange);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The callback may arrive after this method finishes, so nothing below can assume mMap is
        // set.
        mapFragment.getMapAsync(this);
        direccionLocalList.add(direccionLocalCuenca);
        direccionLocalList.add(direccionLocalQuito);
        direccionLocalList.add(direccionLocalGuayaquil);

        /*Cargar Datos*/
        LayoutInflater inflater      =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TextView       ciudad;
        TextView       direccionTxt;
        TextView       horarioTxt;
        // Clears any children the layout declares inside container, so only the generated cards
        // remain.
        container.removeAllViews();
        for (DireccionLocal direccionLocal : direccionLocalList) {
            // Inflated without a parent, so the root's layout parameters from the XML are not
            // applied; the wrapper below supplies the sizing instead.
            View vi = inflater.inflate(R.layout.layout_direccion, null);


            LinearLayout card = (LinearLayout) vi.findViewById(R.id.card);
            // Each listener captures its own direccionLocal, so tapping the second card centres
            // the map on Quito.
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mMap is only set in onMapReady, so a tap on a card before the map is ready
                    // does nothing; zoom 14 matches the initial camera in onMapReady.
                    if (mMap != null) {
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(direccionLocal.getLat(), direccionLocal.getLon()), 14));
                    }

                }
            });

            ciudad = (TextView) vi.findViewById(R.id.ciudad);
            direccionTxt = (TextView) vi.findViewById(R.id.direccion);
            horarioTxt = (TextView) vi.findViewById(R.id.horario);
            ciudad.setText(direccionLocal.getCiudad());
            direccionTxt.setText(direccionLocal.getDireccion());
            horarioTxt.setText("Horario de atencion: " + direccionLocal.getHorario());
            // The wrapper exists to give each card full width, content height and a top gap.
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels, not dp, so the gap of 20 looks smaller on denser screens.
            params.setMargins(0, 20, 0, 0);
            linearLayout.setLayoutParams(params);
            linearLayout.addView(vi);

            container.addView(linearLayout);

        }

    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Adds a marker for each store and moves the camera to the first one.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Kept in the field so that card taps can move the camera later.
        mMap = googleMap;
        // Add a marker per store and move the camera
        LatLng latLng = new LatLng(direccionLocalCuenca.getLat(), direccionLocalCuenca.getLon());
        // Markers come from the three fields, not from direccionLocalList, so a store added to the
        // list also needs its own marker here; titles are literal strings rather than getCiudad().
        mMap.addMarker(new MarkerOptions().position(latLng).title("Cuenca"));
        latLng = new LatLng(direccionLocalQuito.getLat(), direccionLocalQuito.getLon());
        mMap.addMarker(new MarkerOptions().position(latLng).title("Quito"));
        latLng = new LatLng(direccionLocalGuayaquil.getLat(), direccionLocalGuayaquil.getLon());
        mMap.addMarker(new MarkerOptions().position(latLng).title("Guayaquil"));
        // The starting view is the Cuenca store at zoom 14, the same zoom that card taps use.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(direccionLocalCuenca.getLat(), direccionLocalCuenca.getLon()), 14));
    }


}
