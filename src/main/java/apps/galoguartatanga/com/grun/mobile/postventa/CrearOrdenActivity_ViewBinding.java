/*
 * Binds CrearOrdenActivity's view fields to views looked up by id under a root view, and clears
 * them again on unbind. Each field is bound through findRequiredViewAsType, which requires the
 * view to exist and have the expected type.
 */
package apps.galoguartatanga.com.grun.mobile.postventa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CrearOrdenActivity_ViewBinding implements Unbinder {
  private CrearOrdenActivity target;

  /**
   * With no root given, the activity window's decor view is searched, so the whole activity layout
   * is covered.
   */
  @UiThread
  public CrearOrdenActivity_ViewBinding(CrearOrdenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrearOrdenActivity_ViewBinding(CrearOrdenActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error thrown when the id is missing or the view has
    // another type.
    target.etObservaciones = Utils.findRequiredViewAsType(source, R.id.etObservaciones, "field 'etObservaciones'", EditText.class);
    target.tvImei = Utils.findRequiredViewAsType(source, R.id.tvImei, "field 'tvImei'", EditText.class);
    target.tvClave = Utils.findRequiredViewAsType(source, R.id.tvClave, "field 'tvClave'", EditText.class);
    target.guardar = Utils.findRequiredViewAsType(source, R.id.guardar, "field 'guardar'", Button.class);
    target.tvFecha = Utils.findRequiredViewAsType(source, R.id.tvFecha, "field 'tvFecha'", TextView.class);
    target.tvFechaGarantia = Utils.findRequiredViewAsType(source, R.id.tvFechaGarantia, "field 'tvFechaGarantia'", TextView.class);
    target.tvNumeroFact = Utils.findRequiredViewAsType(source, R.id.tvNumeroFact, "field 'tvNumeroFact'", TextView.class);
    target.tvIngresosAnt = Utils.findRequiredViewAsType(source, R.id.tvIngresosAnt, "field 'tvIngresosAnt'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageButton.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageButton.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageButton.class);
    // The field name differs from its id, idmensaje.
    target.textViewMensaje = Utils.findRequiredViewAsType(source, R.id.idmensaje, "field 'textViewMensaje'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException because target is cleared first. Afterward the
   * activity's view fields are all null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CrearOrdenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etObservaciones = null;
    target.tvImei = null;
    target.tvClave = null;
    target.guardar = null;
    target.tvFecha = null;
    target.tvFechaGarantia = null;
    target.tvNumeroFact = null;
    target.tvIngresosAnt = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.textViewMensaje = null;
  }
}
