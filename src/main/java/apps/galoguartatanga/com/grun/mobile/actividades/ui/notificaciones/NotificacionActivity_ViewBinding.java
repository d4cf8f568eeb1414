/*
 * Binds NotificacionActivity's ScrollView and ListView fields to their layout views, and clears
 * both in unbind.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.notificaciones;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of NotificacionActivity by id into its fields; every view is required.
 */
public class NotificacionActivity_ViewBinding implements Unbinder {
  private NotificacionActivity target;

  @UiThread
  public NotificacionActivity_ViewBinding(NotificacionActivity target) {
    // Needs the content view in place, because lookups start from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificacionActivity_ViewBinding(NotificacionActivity target, View source) {
    this.target = target;

    // Scroll is bound before the list; if scroll's id is missing, listView is never assigned,
    // because the exception stops the constructor.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificacionActivity target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll = null;
    target.listView = null;
  }
}
