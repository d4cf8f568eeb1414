/*
 * Binds four CheckBox views of a CatalogoActivity, looked up in a root view, into the activity's
 * fields, and sets them back to null on unbind. The one-argument constructor uses the window's
 * decor view as that root.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatalogoActivity_ViewBinding implements Unbinder {
  private CatalogoActivity target;

  @UiThread
  public CatalogoActivity_ViewBinding(CatalogoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatalogoActivity_ViewBinding(CatalogoActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws when the id is missing or the view is not a CheckBox;
    // the quoted field name appears in that exception's message.
    target.cbCelulares = Utils.findRequiredViewAsType(source, R.id.cbCelulares, "field 'cbCelulares'", CheckBox.class);
    target.cbBelleza = Utils.findRequiredViewAsType(source, R.id.cbBelleza, "field 'cbBelleza'", CheckBox.class);
    target.cbElectro = Utils.findRequiredViewAsType(source, R.id.cbElectro, "field 'cbElectro'", CheckBox.class);
    target.cbAccesorios = Utils.findRequiredViewAsType(source, R.id.cbAccesorios, "field 'cbAccesorios'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogoActivity target = this.target;
    // The stored target is nulled on the first call, so a second unbind on the same instance finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCelulares = null;
    target.cbBelleza = null;
    target.cbElectro = null;
    target.cbAccesorios = null;
  }
}
