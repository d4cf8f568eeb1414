/*
 * Connects MenuProductoActivity's annotated fields to the views of its layout, and releases them
 * again. The constructor looks up each view by id under a root view and writes it into the
 * activity's package-visible fields. unbind sets the same sixteen fields back to null, and it can
 * run only once per binding.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MenuProductoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind. Null afterwards marks the binding as cleared.
   */
  private MenuProductoActivity target;

  @UiThread
  public MenuProductoActivity_ViewBinding(MenuProductoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set. onCreate
    // does this before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuProductoActivity_ViewBinding(MenuProductoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or its view has another type, and the
    // quoted field name goes into that error message. After binding succeeds, the activity can
    // treat all sixteen fields as non-null.
    target.celulares = Utils.findRequiredViewAsType(source, R.id.celulares, "field 'celulares'", ImageButton.class);
    target.hogar = Utils.findRequiredViewAsType(source, R.id.hogar, "field 'hogar'", ImageButton.class);
    target.accesorios = Utils.findRequiredViewAsType(source, R.id.accesorios, "field 'accesorios'", ImageButton.class);
    target.belleza = Utils.findRequiredViewAsType(source, R.id.belleza, "field 'belleza'", ImageButton.class);
    target.repuestos = Utils.findRequiredViewAsType(source, R.id.repuestos, "field 'repuestos'", ImageButton.class);
    target.electromenores = Utils.findRequiredViewAsType(source, R.id.electromenores, "field 'electromenores'", ImageButton.class);
    target.tecnologia = Utils.findRequiredViewAsType(source, R.id.tecnologia, "field 'tecnologia'", ImageButton.class);
    target.varios = Utils.findRequiredViewAsType(source, R.id.varios, "field 'varios'", ImageButton.class);
    target.medicos = Utils.findRequiredViewAsType(source, R.id.medicos, "field 'medicos'", ImageButton.class);
    target.lineav = Utils.findRequiredViewAsType(source, R.id.lineav, "field 'lineav'", LinearLayout.class);
    target.linea_horizontal_a = Utils.findRequiredViewAsType(source, R.id.linea_horizontal_a, "field 'linea_horizontal_a'", LinearLayout.class);
    target.linea_horizontal_b = Utils.findRequiredViewAsType(source, R.id.linea_horizontal_b, "field 'linea_horizontal_b'", LinearLayout.class);
    target.linea_horizontal_c = Utils.findRequiredViewAsType(source, R.id.linea_horizontal_c, "field 'linea_horizontal_c'", LinearLayout.class);
    target.linea_horizontal_d = Utils.findRequiredViewAsType(source, R.id.linea_horizontal_d, "field 'linea_horizontal_d'", LinearLayout.class);
    target.linea_horizontal_e = Utils.findRequiredViewAsType(source, R.id.linea_horizontal_e, "field 'linea_horizontal_e'", LinearLayout.class);
    target.my_recycler_view = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'my_recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuProductoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so this binding no longer refers to the
    // activity.
    this.target = null;

    target.celulares = null;
    target.hogar = null;
    target.accesorios = null;
    target.belleza = null;
    target.repuestos = null;
    target.electromenores = null;
    target.tecnologia = null;
    target.varios = null;
    target.medicos = null;
    target.lineav = null;
    target.linea_horizontal_a = null;
    target.linea_horizontal_b = null;
    target.linea_horizontal_c = null;
    target.linea_horizontal_d = null;
    target.linea_horizontal_e = null;
    target.my_recycler_view = null;
  }
}
