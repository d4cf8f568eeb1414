/*
 * Binds ValidacionActivity's WhatsApp image button to its view by id and clears it on unbind. A
 * second unbind throws IllegalStateException because target is nulled first.
 */
package apps.galoguartatanga.com.grun.mobile.htplus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ValidacionActivity_ViewBinding implements Unbinder {
  private ValidacionActivity target;

  @UiThread
  public ValidacionActivity_ViewBinding(ValidacionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidacionActivity_ViewBinding(ValidacionActivity target, View source) {
    this.target = target;

    // Fails at bind time with an exception if the layout lacks imageViewWhatsapp or that view is
    // not an ImageButton.
    target.imageViewWhatsapp = Utils.findRequiredViewAsType(source, R.id.imageViewWhatsapp, "field 'imageViewWhatsapp'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidacionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewWhatsapp = null;
  }
}
