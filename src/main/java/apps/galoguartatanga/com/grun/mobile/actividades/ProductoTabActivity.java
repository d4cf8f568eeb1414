/*
 * Shows the product catalogue as tabbed pages for adding items to an invoice, and offers a cart
 * action that opens FacturarActivity. setViewPager gives the pager a ViewPagerAdapter and lets the
 * TabLayout take its tabs from it. On each keystroke the search box then filters every added
 * ProductAFragment, ProductBFragment and ProductCFragment in the pager. The agregoProductos flag,
 * set only through Recargar, decides what leaving the screen does: it either just finishes, or it
 * reopens FacturarActivity on the unsaved invoice from databaseRealm.getFacturaDBNoGuardada. The
 * activity stores itself in interfazReloadData, so Recargar is reachable through that field.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import apps.galoguartatanga.com.grun.fragments.ProductAFragment;
import apps.galoguartatanga.com.grun.fragments.ProductBFragment;
import apps.galoguartatanga.com.grun.fragments.ProductCFragment;
import apps.galoguartatanga.com.grun.mobile.adapters.ViewPagerAdapter;
import apps.galoguartatanga.com.grun.mobile.db.FacturaDB;
import apps.galoguartatanga.com.mobilecuador.R;

public class ProductoTabActivity  extends BaseActivity implements InterfazReloadData
{
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private ViewPagerAdapter mViewPagerAdapter;
    /**
     * Invoice id taken from the launching intent's "id" extra. It stays 0 when the extra is
     * absent, and it is handed to DialogProducto.
     */
    public int idFactura = 0;
    public DialogProducto dialogProducto;
    public InterfazReloadData interfazReloadData;
    /**
     * False until Recargar runs. While it is false, Back and Up simply close this screen.
     */
    boolean agregoProductos = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_producto_tab);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setViewPager();
        // Read after the pager is set up, with 0 used when the caller sent no "id" extra. It must
        // be read before the dialog is built, because DialogProducto receives it at construction.
        idFactura = getIntent().getIntExtra("id",0);
        dialogProducto = new DialogProducto(databaseRealm, context, idFactura);
        // The activity is its own InterfazReloadData, so any holder of this field that calls
        // Recargar marks that products were added.
        this.interfazReloadData = this;
    }

    private void setViewPager() {
        mViewPager = (ViewPager)findViewById(R.id.pager);
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mViewPagerAdapter);
        mTabLayout = (TabLayout)findViewById(R.id.tab);
        // setupWithViewPager makes the tabs follow the adapter's pages, so the adapter has to be
        // set on the pager first.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == R.id.action_search) {
            // The search item's action view does the filtering, so the tap itself is only consumed
            // here.
            return true;
        }

        if (id == R.id.action_car) {
            // With an unsaved invoice, FacturarActivity is brought to the front, reusing an
            // existing instance in the task if there is one, and given that invoice's id.
            // Otherwise a fresh FacturarActivity starts with no id.
            FacturaDB facturaDBNoGuardada  = databaseRealm.getFacturaDBNoGuardada();
            if(facturaDBNoGuardada != null
                    ) {
                Intent intent = new Intent(context, FacturarActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("id", facturaDBNoGuardada.getId());
                startActivity(intent);

            }else {
                Intent intent = new Intent(context, FacturarActivity.class);
                startActivity(intent);


            }
            return true;
        }

        if (item.getItemId() == android.R.id.home) {
            // When products were added but no unsaved invoice exists, nothing is started and the
            // screen stays open. When none were added, it simply finishes.
            if(agregoProductos
                    ) {
                FacturaDB facturaDBNoGuardada  = databaseRealm.getFacturaDBNoGuardada();
                if(facturaDBNoGuardada != null) {
                    Intent intent = new Intent(context, FacturarActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("id", facturaDBNoGuardada.getId());
                    startActivity(intent);

                }

            }else {
                finish();
            }


            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Last fragment of each type found while filtering, reassigned on every query change.
     */
    ProductAFragment productAFragment ;
    ProductBFragment productBFragment ;
    ProductCFragment productCFragment ;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_view_producto, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem searchItemCar = menu.findItem(R.id.action_car);
        // The cart item is made visible here whatever the menu resource sets.
        searchItemCar.setVisible(true);
        SearchView searchView =
                (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // instantiateItem looks up the fragment at each pager position. Only fragments
                // already added to the activity are filtered, so pages not yet created are
                // skipped. The query is trimmed, so " tv " and "tv" filter alike, and each grid is
                // invalidated so it redraws.
                PagerAdapter adapter = mViewPager.getAdapter();
                for (int i = 0; i < adapter.getCount(); i++) {
                    Fragment  fragment = (Fragment)
                            mViewPager.getAdapter().instantiateItem(mViewPager, i);
                    if(fragment != null && fragment.isAdded()) {
                        if (fragment instanceof ProductAFragment) {
                            productAFragment = (ProductAFragment) fragment;
                            if( productAFragment != null) {
                                productAFragment.adapterProducto.filter(newText.trim());
                                productAFragment.gridView.invalidate();
                            }

                        }
                        if (fragment instanceof ProductBFragment) {
                            productBFragment = (ProductBFragment) fragment;
                            if(productBFragment != null) {
                                productBFragment.adapterProducto.filter(newText.trim());
                                productBFragment.gridView.invalidate();
                            }

                        }
                        if (fragment instanceof ProductCFragment) {
                            productCFragment = (ProductCFragment) fragment;
                            if(productCFragment != null) {
                                productCFragment.adapterProducto.filter(newText.trim());
                                productCFragment.gridView.invalidate();
                            }

                        }

                    }

                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves a submit to the SearchView's default handling, since
                // filtering already happened on each text change.
                return false;
            }
        });

        MenuItemCompat.setOnActionExpandListener(searchItem,
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        // Both callbacks return true, so the search item is allowed to collapse
                        // and expand.
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        return true;
                    }
                });

        return true;
    }

    @Override
    public void onBackPressed()
    {
        // Follows the same rule as the Up handling in onOptionsItemSelected: the default back
        // behaviour runs only when no products were added.
        if(agregoProductos) {
            FacturaDB facturaDBNoGuardada  = databaseRealm.getFacturaDBNoGuardada();
            if(facturaDBNoGuardada != null) {
                Intent intent = new Intent(context, FacturarActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("id", facturaDBNoGuardada.getId());
                startActivity(intent);

            }

        }else {
            super.onBackPressed();
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Toolbar Up goes through the same rule as the Back button.
        onBackPressed();
        return true;
    }

    @Override
    public void Recargar()
    {
        // Nothing in this class clears the flag once it is set, so later Back presses keep routing
        // to the invoice.
        this.agregoProductos = true;
    }
}
