/*
 * Lists the stored products of one category in a grid for a tab of ProductoTabActivity, and sends
 * a tapped product to the activity's quantity dialog. The category comes from getCategoria, which
 * subclasses override. onCreateView reads the products through DatabaseRealm and builds the grid
 * in code rather than from a layout.
 */
package apps.galoguartatanga.com.grun.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import apps.galoguartatanga.com.grun.mobile.actividades.ProductoTabActivity;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterProductoRes;
import apps.galoguartatanga.com.grun.mobile.db.DatabaseRealm;
import apps.galoguartatanga.com.grun.mobile.db.ProductoDB;

/**
 * A tab of ProductoTabActivity: the stored products of one category; a tap opens the quantity
 * dialog that adds the product to the screen's order.
 */
public class ProductAFragment extends Fragment {

    /**
     * Both are rebuilt on every onCreateView, so they refer to the latest view.
     */
    public AdapterProductoRes adapterProducto;
    public GridView gridView;

    /** The category that this tab lists. */
    protected int getCategoria() {
        // ProductBFragment and ProductCFragment return 2 and 3.
        return 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the host to be a ProductoTabActivity, whose interfazReloadData and
        // dialogProducto are used below.
        final ProductoTabActivity activity = (ProductoTabActivity) getActivity();
        DatabaseRealm databaseRealm = new DatabaseRealm();
        adapterProducto = new AdapterProductoRes(databaseRealm.getProductoDBByCategoria(getCategoria()),
                activity, databaseRealm,activity.interfazReloadData);
        gridView = new GridView(activity);
        gridView.setAdapter(adapterProducto);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                activity.dialogProducto.NumberPick((ProductoDB) parent.getItemAtPosition(position));
            }
        });
        return gridView;
    }
}
