/*
 * Wires six profile TextViews of a PerfilActivity by id and clears them again. The one-argument
 * constructor searches the window's decor view, while the two-argument one looks up and casts each
 * required view under the given root. The nombre field is not part of this binding.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PerfilActivity_ViewBinding implements Unbinder {
  private PerfilActivity target;

  @UiThread
  public PerfilActivity_ViewBinding(PerfilActivity target) {
    // The decor view is the window's top-level view, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfilActivity_ViewBinding(PerfilActivity target, View source) {
    this.target = target;

    target.textViewMensaje = Utils.findRequiredViewAsType(source, R.id.mensaje, "field 'textViewMensaje'", TextView.class);
    target.textViewCodigo = Utils.findRequiredViewAsType(source, R.id.codigo, "field 'textViewCodigo'", TextView.class);
    target.textViewTelefono = Utils.findRequiredViewAsType(source, R.id.telefono, "field 'textViewTelefono'", TextView.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'textViewEmail'", TextView.class);
    target.textViewDireccion = Utils.findRequiredViewAsType(source, R.id.direccion, "field 'textViewDireccion'", TextView.class);
    target.textViewCiudad = Utils.findRequiredViewAsType(source, R.id.ciudad, "field 'textViewCiudad'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfilActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMensaje = null;
    target.textViewCodigo = null;
    target.textViewTelefono = null;
    target.textViewEmail = null;
    target.textViewDireccion = null;
    target.textViewCiudad = null;
  }
}
