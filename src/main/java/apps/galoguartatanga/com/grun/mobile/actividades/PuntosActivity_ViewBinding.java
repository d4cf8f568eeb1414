/*
 * Binds six views of PuntosActivity, three texts, a seek bar, an image and a button, into its
 * fields, and releases them in unbind. The binder keeps the activity in target until unbind, which
 * is the only way to clear it.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of PuntosActivity by id into its fields; every view is required.
 */
public class PuntosActivity_ViewBinding implements Unbinder {
  private PuntosActivity target;

  @UiThread
  public PuntosActivity_ViewBinding(PuntosActivity target) {
    // Uses the decor view as the search root; the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PuntosActivity_ViewBinding(PuntosActivity target, View source) {
    this.target = target;

    // Each call checks both the id and the class; any failure stops binding at that line, leaving
    // the later fields unset.
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.fecha = Utils.findRequiredViewAsType(source, R.id.fecha, "field 'fecha'", TextView.class);
    target.totalCompras = Utils.findRequiredViewAsType(source, R.id.totalCompras, "field 'totalCompras'", TextView.class);
    target.seekBarNivel = Utils.findRequiredViewAsType(source, R.id.seekBarNivel, "field 'seekBarNivel'", SeekBar.class);
    target.imagenRangoActual = Utils.findRequiredViewAsType(source, R.id.imagenRangoActual, "field 'imagenRangoActual'", ImageView.class);
    target.buttonDetalles = Utils.findRequiredViewAsType(source, R.id.buttonDetalles, "field 'buttonDetalles'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PuntosActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound above, in the same order.
    target.total = null;
    target.fecha = null;
    target.totalCompras = null;
    target.seekBarNivel = null;
    target.imagenRangoActual = null;
    target.buttonDetalles = null;
  }
}
