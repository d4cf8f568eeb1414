/*
 * Wires three views from a PaginaProductoActivity layout into its fields and clears them again.
 * The one-argument constructor searches the window's decor view. The two-argument one looks up
 * each required id under the given root and casts it to Button or ListView. unbind nulls the same
 * three fields.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PaginaProductoActivity_ViewBinding implements Unbinder {
  private PaginaProductoActivity target;

  @UiThread
  public PaginaProductoActivity_ViewBinding(PaginaProductoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaginaProductoActivity_ViewBinding(PaginaProductoActivity target, View source) {
    this.target = target;

    target.buttonOtraCategoria = Utils.findRequiredViewAsType(source, R.id.buttonOtraCategoria, "field 'buttonOtraCategoria'", Button.class);
    target.botonCatalogo = Utils.findRequiredViewAsType(source, R.id.botonCatalogo, "field 'botonCatalogo'", Button.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaginaProductoActivity target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonOtraCategoria = null;
    target.botonCatalogo = null;
    target.gridview = null;
  }
}
