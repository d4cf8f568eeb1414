/*
 * Connects PromosFragment's eight view fields to views in the layout it inflates, and clears them
 * on unbind. ButterKnife creates it when PromosFragment calls ButterKnife.bind(this, view). The
 * fields hold views only between that call and unbind.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.promos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PromosFragment_ViewBinding implements Unbinder {
  private PromosFragment target;

  @UiThread
  public PromosFragment_ViewBinding(PromosFragment target, View source) {
    // Kept so that unbind knows which fragment to clear and can detect a second call.
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // layout or the view has another type, so a mismatched layout fails at bind time.
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.totalCompras = Utils.findRequiredViewAsType(source, R.id.totalCompras, "field 'totalCompras'", TextView.class);
    target.imagenRangoActual = Utils.findRequiredViewAsType(source, R.id.imagenRangoActual, "field 'imagenRangoActual'", ImageView.class);
    target.btnVerMasPlan = Utils.findRequiredViewAsType(source, R.id.buttonVerMasPlan, "field 'btnVerMasPlan'", Button.class);
    target.verMasTickets = Utils.findRequiredViewAsType(source, R.id.vermastickets, "field 'verMasTickets'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.buttonVerDetallesTickets = Utils.findRequiredViewAsType(source, R.id.buttonVerDetallesTickets, "field 'buttonVerDetallesTickets'", Button.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromosFragment target = this.target;
    // Calling unbind twice throws, because target is set to null below after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in PromosFragment that reads these fields gets null.
    target.total = null;
    target.totalCompras = null;
    target.imagenRangoActual = null;
    target.btnVerMasPlan = null;
    target.verMasTickets = null;
    target.container = null;
    target.buttonVerDetallesTickets = null;
    target.scrollview = null;
  }
}
