/*
 * Builds one ImageView per image URL whenever the pager asks for a page. Picasso loads the image
 * into it, and a tap calls the activity's mostrarDialog with that URL. The page object handed back
 * to the pager is the view itself, which is why isViewFromObject compares them directly and
 * destroyItem removes it from the container.
 */
package apps.galoguartatanga.com.grun.mobile.adapters.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

import apps.galoguartatanga.com.grun.mobile.actividades.DetalleProductoActivity;

/**
 * The product's images, one page each; a tap opens the image full size.
 */
public class UltraPagerAdapterImagenes extends PagerAdapter {

    private final List<String> imagenes;
    private final DetalleProductoActivity activity;

    public UltraPagerAdapterImagenes(List<String> imagenes, DetalleProductoActivity activity) {
        this.imagenes = imagenes;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return imagenes.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the very ImageView it adds.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The URL is captured by the click listener below, so each page opens its own image.
        final String url = imagenes.get(position);
        ImageView imageView = new ImageView(activity);
        // Picasso loads asynchronously and fills the view once the image arrives. The page shows
        // empty until then.
        Picasso.with(activity).load(url).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.mostrarDialog(url);
            }
        });
        // The pager does not add page views itself, so the view must be attached here before it is
        // returned.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages the pager drops are removed here. If the user comes back, instantiateItem builds a
        // fresh view and loads the image again.
        container.removeView((View) object);
    }
}
