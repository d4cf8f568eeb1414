package apps.galoguartatanga.com.grun.fragments;

/**
 * A tab of ProductoTabActivity: the stored products of category 2.
 */
public class ProductBFragment extends ProductAFragment {

    @Override
    protected int getCategoria() {
        // Only the category differs; the view and the tap come from ProductAFragment.
        return 2;
    }
}
