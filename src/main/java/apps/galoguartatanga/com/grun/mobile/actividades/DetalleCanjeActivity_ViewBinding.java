/*
 * Connects the single list field of DetalleCanjeActivity to the view with id listView, and
 * releases it on unbind.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of DetalleCanjeActivity by id into its fields; every view is required.
 */
public class DetalleCanjeActivity_ViewBinding implements Unbinder {
  private DetalleCanjeActivity target;

  @UiThread
  public DetalleCanjeActivity_ViewBinding(DetalleCanjeActivity target) {
    // Uses the window's decor view as root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetalleCanjeActivity_ViewBinding(DetalleCanjeActivity target, View source) {
    this.target = target;

    // The id here is listView, with a capital V, while the points and account-statement screens
    // use listview.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetalleCanjeActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
