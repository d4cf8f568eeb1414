/*
 * Wraps SQLiteOpenHelper for the local mobile.db, creating the config and usuario tables from the
 * Config DDL and rebuilding them when the version changes. Access to the single user row and to
 * the server IP row is passed to UsuarioSQLite and ConfigSQLite, each given a database from this
 * helper, which they close after a successful call. Other methods empty whole tables and clear
 * their autoincrement counters.
 */
package apps.galoguartatanga.com.grun.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.utils.Config;

public class Database extends SQLiteOpenHelper {

	UsuarioWS usuarioWS;
	UsuarioSQLite usuarioSQLite = new UsuarioSQLite();
	ConfigSQLite configSQLite = new ConfigSQLite();
	Context context;

	/**
	 * Raising Config.VERSION_DATABASE makes the framework call onUpgrade on the next open.
	 */
	public Database(Context context) {
		super(context, Config.NAME_DATABASE, null, Config.VERSION_DATABASE);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(Config.TABLE_CONFIG);
		db.execSQL(Config.TABLE_USUARIO);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change discards the stored user and IP, since both tables are dropped before
		// onCreate recreates them.
		db.execSQL("DROP TABLE IF EXISTS config");
		db.execSQL("DROP TABLE IF EXISTS usuario");
		onCreate(db);
	}

    /**
     * Deleting a table's SQLITE_SEQUENCE row makes its AUTOINCREMENT numbering start again from 1
     * on the next insert.
     */
    public void resetSequences(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("SQLITE_SEQUENCE", "NAME = ?", new String[]{"entrega"});
        db.delete("SQLITE_SEQUENCE", "NAME = ?", new String[]{"producto"});
        db.delete("SQLITE_SEQUENCE", "NAME = ?", new String[]{"fotos"});
        db.delete("SQLITE_SEQUENCE", "NAME = ?", new String[]{"registra"});
        db.delete("SQLITE_SEQUENCE", "NAME = ?", new String[]{"cliente"});
        db.delete("SQLITE_SEQUENCE", "NAME = ?", new String[]{"cobrocliente"});
        db.delete("SQLITE_SEQUENCE", "NAME = ?", new String[]{"cobranza"});
    }

    /**
     * The deletes share one try with no transaction: if one throws, the earlier deletes stay
     * applied, the later ones are skipped and false is returned.
     */
    public boolean eliminarTodo() {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			db.delete("entrega", null, null);
			db.delete("producto", null, null);
			db.delete("fotos", null, null);
			db.delete("registra", null, null);
			db.delete("cliente", null, null);
            db.delete("cobrocliente", null, null);
            db.delete("cobranza", null, null);
            db.close();
			return true;
		} catch (Exception e) {
			Log.d(Config.TAG, "Error al eliminar registro en la bd " + e.toString());
			return false;
		}
	}

    /**
     * Empties the usuario table.
     */
    public boolean eliminarUsuarios() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete("usuario", null, null);
            db.close();
            return true;
        } catch (Exception e) {
            Log.d(Config.TAG, "Error al eliminar registro en la bd " + e.toString());
            return false;
        }
    }

	public UsuarioWS getUsuarioWS() {
		// Each call fetches a database from the helper because the delegate closes it; the next
		// call reopens it.
		return usuarioSQLite.getUsuarioWS(this.getReadableDatabase());
	}

	public boolean insertUsuarioWS(UsuarioWS usuario) {
		return usuarioSQLite.insertUsuarioWS(usuario, getWritableDatabase());
	}

	public boolean updateUsuarioWS(String Nombre) {
		return usuarioSQLite.updateUsuarioWS(Nombre, getWritableDatabase());
	}

	public boolean updateUsuarioLatLongWS(double lat, double longi) {
		return usuarioSQLite.updateUsuarioLatLongWS(lat,longi,getWritableDatabase());
	}

	public boolean deleteUsuarioWS() {
		return usuarioSQLite.eliminarUsuarioWS(getWritableDatabase());
	}

	// Tabla Configuración

	public String getIp() {
		return configSQLite.getIp(this.getReadableDatabase());
	}
	
	public boolean insertIP(String serverIP) {
		return configSQLite.insertIPWS(serverIP, getReadableDatabase());
	}
	
	public boolean updateIP(String serverIP) {
		return configSQLite.updateIPWS(serverIP, getWritableDatabase());
	}


}
