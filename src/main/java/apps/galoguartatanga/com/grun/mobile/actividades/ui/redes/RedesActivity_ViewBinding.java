/*
 * Connects a RedesActivity to its layout by finding four views by resource id and storing them in
 * the activity's facebook, instagram, whatsapp and web fields, then clears those fields again on
 * unbind. The one-argument constructor searches the activity window's decor view, so it has to run
 * after the content view is set. The two-argument constructor does the lookups and fails if any
 * view is missing or has the wrong type.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.redes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RedesActivity_ViewBinding implements Unbinder {
  private RedesActivity target;

  @UiThread
  public RedesActivity_ViewBinding(RedesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedesActivity_ViewBinding(RedesActivity target, View source) {
    this.target = target;

    target.facebook = Utils.findRequiredViewAsType(source, R.id.facebook, "field 'facebook'", ImageView.class);
    target.instagram = Utils.findRequiredViewAsType(source, R.id.instagram, "field 'instagram'", ImageView.class);
    target.whatsapp = Utils.findRequiredViewAsType(source, R.id.whatsapp, "field 'whatsapp'", ImageView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedesActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facebook = null;
    target.instagram = null;
    target.whatsapp = null;
    target.web = null;
  }
}
