/*
 * Connects the eight profile views of ModificarPerfilActivity to its fields and clears them on
 * unbind. Email, phone, address and city are edit fields, while name, message and code are plain
 * text views, plus the save button.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of ModificarPerfilActivity by id into its fields; every view is required.
 */
public class ModificarPerfilActivity_ViewBinding implements Unbinder {
  private ModificarPerfilActivity target;

  @UiThread
  public ModificarPerfilActivity_ViewBinding(ModificarPerfilActivity target) {
    // The decor view is the root, so call this only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModificarPerfilActivity_ViewBinding(ModificarPerfilActivity target, View source) {
    this.target = target;

    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    // nombre is a TextView, not an EditText, so the name is shown here but not edited.
    target.nombre = Utils.findRequiredViewAsType(source, R.id.nombre, "field 'nombre'", TextView.class);
    // The layout ids are mensaje and codigo, which differ from the field names. The ids are what
    // the layout must contain.
    target.textViewMensaje = Utils.findRequiredViewAsType(source, R.id.mensaje, "field 'textViewMensaje'", TextView.class);
    target.textViewCodigo = Utils.findRequiredViewAsType(source, R.id.codigo, "field 'textViewCodigo'", TextView.class);
    target.telefono = Utils.findRequiredViewAsType(source, R.id.telefono, "field 'telefono'", EditText.class);
    target.direccion = Utils.findRequiredViewAsType(source, R.id.direccion, "field 'direccion'", EditText.class);
    target.ciudad = Utils.findRequiredViewAsType(source, R.id.ciudad, "field 'ciudad'", EditText.class);
    // If any lookup finds its view missing or of another type, it throws, and the fields bound
    // before it stay set.
    target.guardarCambios = Utils.findRequiredViewAsType(source, R.id.guardarCambios, "field 'guardarCambios'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModificarPerfilActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.nombre = null;
    target.textViewMensaje = null;
    target.textViewCodigo = null;
    target.telefono = null;
    target.direccion = null;
    target.ciudad = null;
    target.guardarCambios = null;
  }
}
