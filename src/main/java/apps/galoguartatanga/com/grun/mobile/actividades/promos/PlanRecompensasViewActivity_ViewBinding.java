/*
 * Connects the eight view fields of PlanRecompensasViewActivity to the views with matching ids,
 * and clears them again in unbind. The one-argument constructor searches the activity's decor
 * view, while the two-argument one searches any root view it is given.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.promos;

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

public class PlanRecompensasViewActivity_ViewBinding implements Unbinder {
  private PlanRecompensasViewActivity target;

  @UiThread
  public PlanRecompensasViewActivity_ViewBinding(PlanRecompensasViewActivity target) {
    // The decor view is the window's top view, so every id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanRecompensasViewActivity_ViewBinding(PlanRecompensasViewActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, stops binding with an error naming the field
    // instead of leaving the field null.
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.fecha = Utils.findRequiredViewAsType(source, R.id.fecha, "field 'fecha'", TextView.class);
    target.totalCompras = Utils.findRequiredViewAsType(source, R.id.totalCompras, "field 'totalCompras'", TextView.class);
    target.imagenRangoActual = Utils.findRequiredViewAsType(source, R.id.imagenRangoActual, "field 'imagenRangoActual'", ImageView.class);
    target.seekBarNivel = Utils.findRequiredViewAsType(source, R.id.seekBarNivel, "field 'seekBarNivel'", SeekBar.class);
    target.buttonDetalles = Utils.findRequiredViewAsType(source, R.id.buttonDetalles, "field 'buttonDetalles'", Button.class);
    target.buttonVerCanjes = Utils.findRequiredViewAsType(source, R.id.buttonVerCanjes, "field 'buttonVerCanjes'", Button.class);
    target.buttonSolicitarDevolucion = Utils.findRequiredViewAsType(source, R.id.buttonSolicitarDevolucion, "field 'buttonSolicitarDevolucion'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanRecompensasViewActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the binding is
    // released.
    target.total = null;
    target.fecha = null;
    target.totalCompras = null;
    target.imagenRangoActual = null;
    target.seekBarNivel = null;
    target.buttonDetalles = null;
    target.buttonVerCanjes = null;
    target.buttonSolicitarDevolucion = null;
  }
}
