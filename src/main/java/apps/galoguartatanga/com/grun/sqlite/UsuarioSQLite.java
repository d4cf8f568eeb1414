/*
 * Maps the single-row usuario table (_id 1) to and from UsuarioWS, using a database handle
 * supplied by Database. Reads return null when the row is missing, and writes report success as a
 * boolean after logging any exception under Config.TAG.
 */
package apps.galoguartatanga.com.grun.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.utils.Config;

public class UsuarioSQLite {
	
	/**
	 * Columns are read by position in the order requested below, so the projection and the
	 * getInt/getString/getDouble indexes must change together; returns null if no row or on any
	 * exception, and closes db either way.
	 */
	public UsuarioWS getUsuarioWS(SQLiteDatabase db) {

		UsuarioWS usuario = null;
		try {
	            Cursor cursor = db.query("usuario",
					new String[] { "id","nombre","latitud","longitud","perfil","username","especial" }, "_id=1", null, null, null,
					null, null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				usuario = new UsuarioWS();
				usuario.setId(cursor.getInt(0));
				usuario.setNombre(cursor.getString(1));
				usuario.setLatitud(cursor.getDouble(2));
				usuario.setLongitud(cursor.getDouble(3));
				usuario.setPerfil(cursor.getString(4));
				usuario.setUsername(cursor.getString(5));
				usuario.setEspecial(cursor.getInt(6));
			}
			cursor.close();
		} catch (Exception e) {
			Log.d(Config.TAG, e.toString());
		}

		db.close();
		return usuario;
	}
	
	/**
	 * Copies every UsuarioWS field into the row with _id 1; a null usuario throws inside the try
	 * and yields false.
	 */
	public boolean insertUsuarioWS(UsuarioWS usuario,SQLiteDatabase db) {
		if (db != null) {
          
			try {
				ContentValues values = new ContentValues();
				values.put("_id", 1);
				values.put("id", usuario.getId());
				values.put("nombre", usuario.getNombre());
				values.put("username", usuario.getUsername());
				values.put("latitud", usuario.getLatitud());
				values.put("longitud", usuario.getLongitud());
				values.put("perfil", usuario.getPerfil());
				values.put("especial", usuario.getEspecial());
				// A stored user is replaced, and a failed insert reports false.
				long fila = db.insertWithOnConflict("usuario", null, values, SQLiteDatabase.CONFLICT_REPLACE);
				db.close();
		    	
				return fila != -1;
			} catch (Exception e) {
				Log.d(Config.TAG, "Error al insertar registro en la bd " + e.toString());
				return false;
			}
		}

		return false;
	}
	
	/**
	 * Updates only nombre; true means no exception, even if no row with _id 1 existed.
	 */
	public boolean updateUsuarioWS(String nombre, SQLiteDatabase db) {
		if (db != null) {
			try {
					ContentValues values = new ContentValues();
					values.put("nombre", nombre);
					db.update("usuario", values, "_id=1", null);
					db.close();
			    	
				return true;
			} catch (Exception e) {
				Log.d(Config.TAG, "Error al actualizar registro en la bd " + e.toString());
				return false;
			}
		}

		return false;
	}

	/**
	 * Updates only the two coordinates of row _id 1; as with the name update, true does not show
	 * that a row matched.
	 */
	public boolean updateUsuarioLatLongWS(double latitud, double longitud, SQLiteDatabase db) {
		if (db != null) {
			try {
				ContentValues values = new ContentValues();
				values.put("latitud", latitud);
				values.put("longitud", longitud);
				db.update("usuario", values, "_id=1", null);
				db.close();

				return true;
			} catch (Exception e) {
				Log.d(Config.TAG, "Error al actualizar registro en la bd " + e.toString());
				return false;
			}
		}

		return false;
	}

	/**
	 * A null db throws inside the try and is reported as false, so no separate null check is
	 * needed.
	 */
	public boolean eliminarUsuarioWS(SQLiteDatabase db) {

		try {
			db.delete("usuario", "_id=1", null);
			db.close();
			return true;
		} catch (Exception e) {
			Log.d(Config.TAG, "Error al eliminar registro en la bd " + e.toString());
			return false;
		}

	}

}
