/*
 * Shows a short Toast centered on screen; setGravity with zero offsets moves it from the default
 * position.
 */
package apps.galoguartatanga.com.grun.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class Vistas {

	/**
	 * Mostrar Toast centrado
	 */
	public void ShowToast(Context context, String mensaje) {
		Toast mensajeToast = Toast.makeText(context, mensaje, Toast.LENGTH_SHORT);
		mensajeToast.setGravity(Gravity.CENTER, 0, 0);
		mensajeToast.show();
	}
}
