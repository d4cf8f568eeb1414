/*
 * Turns a list of Banner items into carousel pages: each page is a fresh ImageView that Picasso
 * fills from the banner's url, added to and removed from the pager's container as the pager asks.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.home;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

import apps.galoguartatanga.com.grun.mobile.interfaces.Banner;

/**
 * One page per banner of the home carousel, showing the banner's image.
 */
public class UltraPagerAdapter extends PagerAdapter {

    /**
     * Held by reference; its size is the page count.
     */
    private final List<Banner> banners;
    private final FragmentActivity activity;

    public UltraPagerAdapter(List<Banner> banners, FragmentActivity activity) {
        this.banners = banners;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The ImageView returned by instantiateItem is the page key, so a page matches only its
        // own view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Loading is asynchronous; the view is added empty and shows the image when it arrives.
        Picasso.with(activity).load(banners.get(position).getUrl()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
