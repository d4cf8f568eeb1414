/*
 * Supplies the product pager with a fixed set of three pages. Each page is a new fragment, created
 * only when FragmentPagerAdapter asks getItem for a page it has not built yet.
 */
package apps.galoguartatanga.com.grun.mobile.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import apps.galoguartatanga.com.grun.fragments.ProductAFragment;
import apps.galoguartatanga.com.grun.fragments.ProductBFragment;
import apps.galoguartatanga.com.grun.fragments.ProductCFragment;

/**
 * The three product tabs of ProductoTabActivity.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 give the A and B fragments. Every other position, which given getCount
        // can only be 2, falls through to C.
        if (position == 0) {
            return new ProductAFragment();
        } else if (position == 1) {
            return new ProductBFragment();
        }
        return new ProductCFragment();
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are one-based, so position 0 shows "Categoria 1" and position 2 shows "Categoria
        // 3".
        return "Categoria " + (position + 1);
    }
}
