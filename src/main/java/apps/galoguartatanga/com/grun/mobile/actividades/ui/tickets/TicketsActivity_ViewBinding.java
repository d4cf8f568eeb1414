/*
 * Binds TicketsActivity's listView field to the ListView of its layout, and clears it on unbind.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.tickets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of TicketsActivity by id into its fields; every view is required.
 */
public class TicketsActivity_ViewBinding implements Unbinder {
  private TicketsActivity target;

  @UiThread
  public TicketsActivity_ViewBinding(TicketsActivity target) {
    // Called with only the activity, it searches the decor view, which holds the views only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketsActivity_ViewBinding(TicketsActivity target, View source) {
    this.target = target;

    // Throws naming 'field listView' if R.id.listView is absent or is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketsActivity target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
