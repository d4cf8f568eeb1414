/*
 * Connects the list field of DetallePuntosActivity to the view with id listview, and releases it
 * on unbind.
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
 * Binds the views of DetallePuntosActivity by id into its fields; every view is required.
 */
public class DetallePuntosActivity_ViewBinding implements Unbinder {
  private DetallePuntosActivity target;

  @UiThread
  public DetallePuntosActivity_ViewBinding(DetallePuntosActivity target) {
    // Uses the window's decor view as root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetallePuntosActivity_ViewBinding(DetallePuntosActivity target, View source) {
    this.target = target;

    // The id is lowercase listview while the field is listView. A layout without that id, or with
    // a non-ListView under it, makes this throw.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetallePuntosActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
