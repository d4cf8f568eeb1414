/*
 * Binds and releases the three image buttons of a CobroOnlineFragment. The constructor finds each
 * one by resource id under the given root view, and unbind() nulls them. Only the constructor that
 * takes a view exists, so the caller supplies the fragment's inflated layout.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.cobroonline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CobroOnlineFragment_ViewBinding implements Unbinder {
  private CobroOnlineFragment target;

  @UiThread
  public CobroOnlineFragment_ViewBinding(CobroOnlineFragment target, View source) {
    this.target = target;

    target.placeToPay = Utils.findRequiredViewAsType(source, R.id.placetopay, "field 'placeToPay'", ImageButton.class);
    target.medianet = Utils.findRequiredViewAsType(source, R.id.medianet, "field 'medianet'", ImageButton.class);
    target.historialpagos = Utils.findRequiredViewAsType(source, R.id.historialpagos, "field 'historialpagos'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CobroOnlineFragment target = this.target;
    // Stops a second unbind, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeToPay = null;
    target.medianet = null;
    target.historialpagos = null;
  }
}
