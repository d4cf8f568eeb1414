/*
 * Displays the validation-pending screen and sends a tap on its button to a WhatsApp chat link.
 */
package apps.galoguartatanga.com.grun.mobile.htplus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.mobilecuador.R;
import butterknife.ButterKnife;

/**
 * Shown while a registration waits to be validated; its button opens the chat with the company.
 */
public class ValidacionActivity extends BaseActivity {

    ImageButton imageViewWhatsapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validacion);
        ButterKnife.bind(this);
        // The listener is attached only after setContentView and bind, so the layout is in place
        // first.
        imageViewWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW hands the link to any app that handles it. With none available,
                // startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=10000000000")));
            }
        });
    }
}
