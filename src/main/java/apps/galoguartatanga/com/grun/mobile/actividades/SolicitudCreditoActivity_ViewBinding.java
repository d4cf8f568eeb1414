/*
 * Binds the eight views of SolicitudCreditoActivity's credit request form, seven EditText inputs
 * and the save button, and clears them on unbind. Only field assignment happens here; no listener
 * is set, so the activity handles clicks itself.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of SolicitudCreditoActivity by id into its fields; every view is required.
 */
public class SolicitudCreditoActivity_ViewBinding implements Unbinder {
  private SolicitudCreditoActivity target;

  @UiThread
  public SolicitudCreditoActivity_ViewBinding(SolicitudCreditoActivity target) {
    // With only the activity given, the whole window is the search root, which needs
    // setContentView done beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SolicitudCreditoActivity_ViewBinding(SolicitudCreditoActivity target, View source) {
    this.target = target;

    // An id missing from the layout, or a view that is not an EditText, throws here with the field
    // name in the message, so a layout change that drops or retypes one of these views fails at
    // bind time rather than later.
    target.inputNombre = Utils.findRequiredViewAsType(source, R.id.inputNombre, "field 'inputNombre'", EditText.class);
    target.inputCedula = Utils.findRequiredViewAsType(source, R.id.inputCedula, "field 'inputCedula'", EditText.class);
    target.inputCelular = Utils.findRequiredViewAsType(source, R.id.inputCelular, "field 'inputCelular'", EditText.class);
    target.inputReferencia = Utils.findRequiredViewAsType(source, R.id.inputReferencia, "field 'inputReferencia'", EditText.class);
    target.inputReferenciaNumero = Utils.findRequiredViewAsType(source, R.id.inputReferenciaNumero, "field 'inputReferenciaNumero'", EditText.class);
    target.inputCorreo = Utils.findRequiredViewAsType(source, R.id.inputCorreo, "field 'inputCorreo'", EditText.class);
    target.inputImei = Utils.findRequiredViewAsType(source, R.id.inputImei, "field 'inputImei'", EditText.class);
    target.buttonSave = Utils.findRequiredViewAsType(source, R.id.buttonSave, "field 'buttonSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SolicitudCreditoActivity target = this.target;
    // Throws if unbind already ran, since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, so activity code that runs later must not touch them.
    target.inputNombre = null;
    target.inputCedula = null;
    target.inputCelular = null;
    target.inputReferencia = null;
    target.inputReferenciaNumero = null;
    target.inputCorreo = null;
    target.inputImei = null;
    target.buttonSave = null;
  }
}
