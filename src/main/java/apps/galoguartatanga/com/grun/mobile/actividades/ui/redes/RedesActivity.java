/*
 * Sets the web label's text and gives each of the four views a click listener that opens its fixed
 * url in whatever app handles the link.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.redes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.mobilecuador.R;
import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The company's social networks and web page; each link opens its page.
 */
public class RedesActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; null before that.
     */
    @BindView(R.id.facebook)
    ImageView facebook;
    @BindView(R.id.instagram)
    ImageView instagram;
    @BindView(R.id.whatsapp)
    ImageView whatsapp;
    @BindView(R.id.web)
    TextView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redes);
        // Must follow setContentView, since binding looks the four views up in the layout just
        // set.
        ButterKnife.bind(this);
        web.setText("Visita nuestra página web");
        abrir(facebook, "https://www.facebook.com/");
        abrir(instagram, "https://www.instagram.com/");
        abrir(whatsapp, "https://api.whatsapp.com/send?phone=10000000000");
        abrir(web, "https://app.backend.example/");
    }

    /**
     * url is final so the anonymous listener can capture it; each call replaces any listener the
     * view had.
     */
    private void abrir(View view, final String url) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws ActivityNotFoundException if no installed app can view the url.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
    }
}
