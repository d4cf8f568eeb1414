/*
 * Binds the empresa TextView and the idPerfil Button of a ConfigActivity, looked up in a given
 * root view or the window's decor view, and sets both back to null on unbind. Unbind clears the
 * stored target first, so a second call throws IllegalStateException.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ConfigActivity_ViewBinding implements Unbinder {
  private ConfigActivity target;

  @UiThread
  public ConfigActivity_ViewBinding(ConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigActivity_ViewBinding(ConfigActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the exception thrown when the view is absent or of
    // another type.
    target.empresa = Utils.findRequiredViewAsType(source, R.id.empresa, "field 'empresa'", TextView.class);
    target.idPerfil = Utils.findRequiredViewAsType(source, R.id.idPerfil, "field 'idPerfil'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empresa = null;
    target.idPerfil = null;
  }
}
