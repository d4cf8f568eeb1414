/*
 * Reads and writes the single row (_id 1) of the config table that stores the server IP, working
 * on a database handle supplied by Database.
 */
package apps.galoguartatanga.com.grun.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import apps.galoguartatanga.com.grun.utils.Config;

public class ConfigSQLite {

    /**
     * Returns null when no row with _id 1 exists; the passed database is closed here, so the
     * caller cannot reuse it.
     */
    public String getIp(SQLiteDatabase db) {
        String ip = null;
        Cursor cursor = db
                .query("config", new String[] { "ip" },
                        "_id=1", null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            ip = cursor.getString(0);
        }
        db.close();
        cursor.close();
        return ip;
    }

    /**
     * Writes the row with the fixed _id 1 and closes db afterwards; returns false for a null db or
     * a thrown exception.
     */
    public boolean insertIPWS(String IP, SQLiteDatabase db) {
        if (db != null) {
            try {
                ContentValues values = new ContentValues();
                values.put("_id", 1);
                values.put("ip", IP);
                db.insert("config", null, values);
                db.close();
                return true;
            } catch (Exception e) {
                Log.d(Config.TAG, "Error al insertar registro en la bd " + e.toString());
                return false;
            }
        }
        return false;
    }

    /**
     * Changes ip only in the _id 1 row; the result reflects whether an exception occurred, not how
     * many rows changed.
     */
    public boolean updateIPWS(String IP, SQLiteDatabase db) {
        if (db != null) {
            try {
                ContentValues values = new ContentValues();
                values.put("ip", IP);
                db.update("config", values, "_id=1", null);
                db.close();
                return true;
            } catch (Exception e) {
                Log.d(Config.TAG, "Error al actualizar registro en la bd " + e.toString());
                return false;
            }
        }
        return false;
    }
}
