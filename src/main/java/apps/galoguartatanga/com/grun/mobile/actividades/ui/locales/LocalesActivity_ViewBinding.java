/*
 * Binds the LinearLayout container of LocalesActivity and nulls it again on unbind.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.locales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of LocalesActivity by id into its fields; every view is required.
 */
public class LocalesActivity_ViewBinding implements Unbinder {
  private LocalesActivity target;

  @UiThread
  public LocalesActivity_ViewBinding(LocalesActivity target) {
    // The decor view is the search root; bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalesActivity_ViewBinding(LocalesActivity target, View source) {
    this.target = target;

    // container must exist in the activity's layout as a LinearLayout, or this throws with the
    // field named in the message.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalesActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
