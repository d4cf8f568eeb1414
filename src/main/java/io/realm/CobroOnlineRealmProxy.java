/*
 * Backs a CobroOnline object with one row of the class_CobroOnline table, so each field getter and
 * setter reads or writes that row instead of a Java field. A column-index cache, built by
 * validateTable against the open file, tells each accessor which column to use. The proxy receives
 * that cache, its Realm and its row through the thread-local object context read by
 * realm$injectObjectContext. Static helpers move data into rows (from JSON, from unmanaged objects
 * through copy, update, insert and insertOrUpdate) and back out into detached plain objects. Row
 * lookups and row creation go through the integer primary key id, which no setter can change once
 * a row exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import apps.galoguartatanga.com.grun.mobile.db.CobroOnline;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class CobroOnlineRealmProxy extends CobroOnline
    implements RealmObjectProxy, CobroOnlineRealmProxyInterface {

    /**
     * Holds the column position of each of the 20 persisted fields in the current table, so
     * accessors can index a row by number rather than by name on every read and write. An instance
     * is built by validateTable from the stored table and reaches each proxy through the object
     * context. It can later be refreshed in place by copyColumnInfoFrom.
     */
    static final class CobroOnlineColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column positions, one per persisted field in schema order. Each starts as the result of
         * getValidColumnIndex for its field name, and copyColumnInfoFrom replaces them all at
         * once; the accessors below read them on every call.
         */
        public long descripcionIndex;
        public long valorIndex;
        public long valorConInteresIndex;
        public long fotosIndex;
        public long transaccionIndex;
        public long bancoIndex;
        public long mesesIndex;
        public long tipoTarjetaIndex;
        public long facturaIndex;
        public long idUsuarioIndex;
        public long idUsuarioActualizacionIndex;
        public long estadoIndex;
        public long conInteresIndex;
        public long valorCuotasIndex;
        public long comisionIndex;
        public long descripcionComisionIndex;
        public long fechaCreacionIndex;
        public long fechaActualizacionIndex;
        public long comprobanteIndex;
        /**
         * Position of the primary-key column. validateTable compares it with the position the
         * table reports as its primary key, so a key declared on another column is caught there.
         */
        public long idIndex;

        /**
         * Resolves each field's column by name in the given table, in the same order as the
         * schema, and records each name-to-index pair in a map sized for the 20 entries. The file
         * path and the class name are passed to getValidColumnIndex with each field name; how a
         * missing column is reported is up to that base-class method.
         */
        CobroOnlineColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(20);
            this.descripcionIndex = getValidColumnIndex(path, table, "CobroOnline", "descripcion");
            indicesMap.put("descripcion", this.descripcionIndex);

            this.valorIndex = getValidColumnIndex(path, table, "CobroOnline", "valor");
            indicesMap.put("valor", this.valorIndex);

            this.valorConInteresIndex = getValidColumnIndex(path, table, "CobroOnline", "valorConInteres");
            indicesMap.put("valorConInteres", this.valorConInteresIndex);

            this.fotosIndex = getValidColumnIndex(path, table, "CobroOnline", "fotos");
            indicesMap.put("fotos", this.fotosIndex);

            this.transaccionIndex = getValidColumnIndex(path, table, "CobroOnline", "transaccion");
            indicesMap.put("transaccion", this.transaccionIndex);

            this.bancoIndex = getValidColumnIndex(path, table, "CobroOnline", "banco");
            indicesMap.put("banco", this.bancoIndex);

            this.mesesIndex = getValidColumnIndex(path, table, "CobroOnline", "meses");
            indicesMap.put("meses", this.mesesIndex);

            this.tipoTarjetaIndex = getValidColumnIndex(path, table, "CobroOnline", "tipoTarjeta");
            indicesMap.put("tipoTarjeta", this.tipoTarjetaIndex);

            this.facturaIndex = getValidColumnIndex(path, table, "CobroOnline", "factura");
            indicesMap.put("factura", this.facturaIndex);

            this.idUsuarioIndex = getValidColumnIndex(path, table, "CobroOnline", "idUsuario");
            indicesMap.put("idUsuario", this.idUsuarioIndex);

            this.idUsuarioActualizacionIndex = getValidColumnIndex(path, table, "CobroOnline", "idUsuarioActualizacion");
            indicesMap.put("idUsuarioActualizacion", this.idUsuarioActualizacionIndex);

            this.estadoIndex = getValidColumnIndex(path, table, "CobroOnline", "estado");
            indicesMap.put("estado", this.estadoIndex);

            this.conInteresIndex = getValidColumnIndex(path, table, "CobroOnline", "conInteres");
            indicesMap.put("conInteres", this.conInteresIndex);

            this.valorCuotasIndex = getValidColumnIndex(path, table, "CobroOnline", "valorCuotas");
            indicesMap.put("valorCuotas", this.valorCuotasIndex);

            this.comisionIndex = getValidColumnIndex(path, table, "CobroOnline", "comision");
            indicesMap.put("comision", this.comisionIndex);

            this.descripcionComisionIndex = getValidColumnIndex(path, table, "CobroOnline", "descripcionComision");
            indicesMap.put("descripcionComision", this.descripcionComisionIndex);

            this.fechaCreacionIndex = getValidColumnIndex(path, table, "CobroOnline", "fechaCreacion");
            indicesMap.put("fechaCreacion", this.fechaCreacionIndex);

            this.fechaActualizacionIndex = getValidColumnIndex(path, table, "CobroOnline", "fechaActualizacion");
            indicesMap.put("fechaActualizacion", this.fechaActualizacionIndex);

            this.comprobanteIndex = getValidColumnIndex(path, table, "CobroOnline", "comprobante");
            indicesMap.put("comprobante", this.comprobanteIndex);

            this.idIndex = getValidColumnIndex(path, table, "CobroOnline", "id");
            indicesMap.put("id", this.idIndex);

            // The map is installed only after all 20 lookups have returned, so a lookup that
            // throws aborts construction before any map is set on this instance.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index and the name map from another instance in place, so proxies
         * already holding this object see the new column positions without being rebuilt. The cast
         * means other must be a CobroOnlineColumnInfo; any other ColumnInfo subtype makes this
         * throw ClassCastException before any field is changed.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final CobroOnlineColumnInfo otherInfo = (CobroOnlineColumnInfo) other;
            this.descripcionIndex = otherInfo.descripcionIndex;
            this.valorIndex = otherInfo.valorIndex;
            this.valorConInteresIndex = otherInfo.valorConInteresIndex;
            this.fotosIndex = otherInfo.fotosIndex;
            this.transaccionIndex = otherInfo.transaccionIndex;
            this.bancoIndex = otherInfo.bancoIndex;
            this.mesesIndex = otherInfo.mesesIndex;
            this.tipoTarjetaIndex = otherInfo.tipoTarjetaIndex;
            this.facturaIndex = otherInfo.facturaIndex;
            this.idUsuarioIndex = otherInfo.idUsuarioIndex;
            this.idUsuarioActualizacionIndex = otherInfo.idUsuarioActualizacionIndex;
            this.estadoIndex = otherInfo.estadoIndex;
            this.conInteresIndex = otherInfo.conInteresIndex;
            this.valorCuotasIndex = otherInfo.valorCuotasIndex;
            this.comisionIndex = otherInfo.comisionIndex;
            this.descripcionComisionIndex = otherInfo.descripcionComisionIndex;
            this.fechaCreacionIndex = otherInfo.fechaCreacionIndex;
            this.fechaActualizacionIndex = otherInfo.fechaActualizacionIndex;
            this.comprobanteIndex = otherInfo.comprobanteIndex;
            this.idIndex = otherInfo.idIndex;

            // The name map is taken from the same source as the indices, so the numeric fields and
            // the name lookup describe one table layout.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * The copying is done by super.clone(); this override only narrows the return type so
         * callers get a CobroOnlineColumnInfo without casting.
         */
        @Override
        public final CobroOnlineColumnInfo clone() {
            return (CobroOnlineColumnInfo) super.clone();
        }

    }
    /**
     * Column positions for the row this proxy is bound to. It stays null until
     * realm$injectObjectContext runs, and every getter and setter dereferences it.
     */
    private CobroOnlineColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, its row, the construction flag, the accept-default flag and
     * the excluded fields. Being null is what realm$injectObjectContext tests to decide whether
     * injection has already happened.
     */
    private ProxyState<CobroOnline> proxyState;
    /**
     * Persisted field names in schema order, matching createRealmObjectSchema and the column-info
     * constructor; returned as is by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("descripcion");
        fieldNames.add("valor");
        fieldNames.add("valorConInteres");
        fieldNames.add("fotos");
        fieldNames.add("transaccion");
        fieldNames.add("banco");
        fieldNames.add("meses");
        fieldNames.add("tipoTarjeta");
        fieldNames.add("factura");
        fieldNames.add("idUsuario");
        fieldNames.add("idUsuarioActualizacion");
        fieldNames.add("estado");
        fieldNames.add("conInteres");
        fieldNames.add("valorCuotas");
        fieldNames.add("comision");
        fieldNames.add("descripcionComision");
        fieldNames.add("fechaCreacion");
        fieldNames.add("fechaActualizacion");
        fieldNames.add("comprobante");
        fieldNames.add("id");
        // Wrapping makes the shared static list read-only: an add or remove through getFieldNames
        // throws UnsupportedOperationException instead of changing the list for every caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private and used by createOrUpdateUsingJsonObject and copyOrUpdate only while the
     * thread-local object context holds a Realm, row and column info. proxyState has no field
     * initializer, so whatever realm$injectObjectContext stored before this body survives to be
     * used here; it must already be non-null at this point or this line throws
     * NullPointerException.
     */
    CobroOnlineRealmProxy() {
        // From here on the proxy is no longer under construction: setters stop taking the
        // default-value path and instead validate the Realm and write through the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, accept-default flag and excluded fields from the
     * thread-local context into a new ProxyState. The early return makes repeated calls harmless
     * and keeps the first binding, so a second call cannot move an existing proxy to another row.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the proxy must be created on the thread that set it;
        // createOrUpdateUsingJsonObject and copyOrUpdate set it right before constructing and
        // clear it in a finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CobroOnlineColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CobroOnline>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the string straight from the bound row on every call, so it reflects what is stored
     * now rather than a cached copy. checkIfValid runs first, so an invalid Realm is rejected
     * before the row is touched; a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$descripcion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descripcionIndex);
    }

    /**
     * Works in two modes. While the proxy is under construction, the write is either dropped, when
     * the context said defaults are not accepted, or written through the table with its trailing
     * flag set to true. Once construction is finished it validates the Realm and writes through
     * the row. null becomes a null cell in both modes, which the nullable string column allows.
     */
    public void realmSet$descripcion(String value) {
        // During construction the accept-default flag decides whether writes count. copy creates
        // its object with false and the update branch of createOrUpdateUsingJsonObject binds with
        // false, so writes made while those proxies are being built never reach the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is read once here because the table-level setter needs the table and the row
            // index separately.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descripcionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descripcionIndex, row.getIndex(), value, true);
            return;
        }
        // Past construction, every write first checks that the Realm is still valid, so a write to
        // a closed or otherwise invalid instance fails before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descripcionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descripcionIndex, (String)value);
    }

    /**
     * The column is a required double, so the cell never holds null and the value is returned
     * unchanged.
     */
    @SuppressWarnings("cast")
    public double realmGet$valor() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.valorIndex);
    }

    /**
     * Primitive setter, so there is no null branch: a double cannot be null, matching the
     * non-nullable column that validateTable requires.
     */
    public void realmSet$valor(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.valorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.valorIndex, (double)value);
    }

    /**
     * Same required double pattern as realmGet$valor, reading the valorConInteres column.
     */
    @SuppressWarnings("cast")
    public double realmGet$valorConInteres() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.valorConInteresIndex);
    }

    /**
     * Construction-time writes follow the same accept-default rule as every other setter; after
     * construction the double goes straight to the row.
     */
    public void realmSet$valorConInteres(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.valorConInteresIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.valorConInteresIndex, (double)value);
    }

    /**
     * Nullable string column; null in the row reads back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$fotos() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fotosIndex);
    }

    /**
     * Same two-mode behaviour as realmSet$descripcion, targeting the fotos column; null clears the
     * cell.
     */
    public void realmSet$fotos(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fotosIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fotosIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fotosIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fotosIndex, (String)value);
    }

    /**
     * Reads the nullable transaccion string from the bound row after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$transaccion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transaccionIndex);
    }

    /**
     * Two-mode setter for transaccion; under construction with defaults rejected the value is
     * discarded.
     */
    public void realmSet$transaccion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transaccionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.transaccionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transaccionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transaccionIndex, (String)value);
    }

    /**
     * Reads the nullable banco string; the result depends only on the row, not on any earlier
     * Java-side value.
     */
    @SuppressWarnings("cast")
    public String realmGet$banco() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bancoIndex);
    }

    /**
     * Two-mode setter for banco; a null argument stores a null cell, never an empty string.
     */
    public void realmSet$banco(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bancoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bancoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bancoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bancoIndex, (String)value);
    }

    /**
     * The column stores a 64-bit integer and the int cast keeps only its low 32 bits, so a stored
     * 4294967297 would read back as 1. Values written through realmSet$meses always fit, since
     * they start as int.
     */
    @SuppressWarnings("cast")
    public int realmGet$meses() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mesesIndex);
    }

    /**
     * The int widens to long without loss before being stored.
     */
    public void realmSet$meses(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mesesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mesesIndex, (long)value);
    }

    /**
     * Reads the nullable tipoTarjeta string after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$tipoTarjeta() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tipoTarjetaIndex);
    }

    /**
     * Two-mode setter for tipoTarjeta, same null and default handling as the other string setters.
     */
    public void realmSet$tipoTarjeta(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tipoTarjetaIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tipoTarjetaIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tipoTarjetaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tipoTarjetaIndex, (String)value);
    }

    /**
     * Reads the nullable factura string from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$factura() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facturaIndex);
    }

    /**
     * Two-mode setter for factura; after construction a write needs a valid Realm.
     */
    public void realmSet$factura(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facturaIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.facturaIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facturaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facturaIndex, (String)value);
    }

    /**
     * Integer column narrowed to int, with the same low-32-bit rule as realmGet$meses.
     */
    @SuppressWarnings("cast")
    public int realmGet$idUsuario() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idUsuarioIndex);
    }

    /**
     * Widens to long for storage; like every primitive setter it has no null branch.
     */
    public void realmSet$idUsuario(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idUsuarioIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idUsuarioIndex, (long)value);
    }

    /**
     * Reads idUsuarioActualizacion, narrowing the stored long to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$idUsuarioActualizacion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idUsuarioActualizacionIndex);
    }

    /**
     * Same construction and post-construction rules as the other int setters.
     */
    public void realmSet$idUsuarioActualizacion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idUsuarioActualizacionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idUsuarioActualizacionIndex, (long)value);
    }

    /**
     * Reads estado as int from its long column.
     */
    @SuppressWarnings("cast")
    public int realmGet$estado() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.estadoIndex);
    }

    /**
     * Primitive setter for estado; during construction the write happens only when defaults are
     * accepted.
     */
    public void realmSet$estado(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.estadoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.estadoIndex, (long)value);
    }

    /**
     * Boolean column declared required, so the cell always holds true or false.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$conInteres() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.conInteresIndex);
    }

    /**
     * Boolean setter; no null path, matching the non-nullable column.
     */
    public void realmSet$conInteres(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.conInteresIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.conInteresIndex, (boolean)value);
    }

    /**
     * Required double, read without conversion.
     */
    @SuppressWarnings("cast")
    public double realmGet$valorCuotas() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.valorCuotasIndex);
    }

    /**
     * Double setter for valorCuotas following the shared two-mode rule.
     */
    public void realmSet$valorCuotas(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.valorCuotasIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.valorCuotasIndex, (double)value);
    }

    /**
     * Required double for comision, read after the validity check.
     */
    @SuppressWarnings("cast")
    public double realmGet$comision() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.comisionIndex);
    }

    /**
     * Double setter for comision; writes after construction go through the row.
     */
    public void realmSet$comision(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.comisionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.comisionIndex, (double)value);
    }

    /**
     * Nullable string read for descripcionComision.
     */
    @SuppressWarnings("cast")
    public String realmGet$descripcionComision() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descripcionComisionIndex);
    }

    /**
     * Two-mode string setter; null clears descripcionComision.
     */
    public void realmSet$descripcionComision(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descripcionComisionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descripcionComisionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descripcionComisionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descripcionComisionIndex, (String)value);
    }

    /**
     * fechaCreacion is stored as a nullable string, so no date parsing happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$fechaCreacion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fechaCreacionIndex);
    }

    /**
     * Stores whatever string it is given, or null; no format is checked.
     */
    public void realmSet$fechaCreacion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fechaCreacionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fechaCreacionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fechaCreacionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fechaCreacionIndex, (String)value);
    }

    /**
     * Reads fechaActualizacion as a plain nullable string.
     */
    @SuppressWarnings("cast")
    public String realmGet$fechaActualizacion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fechaActualizacionIndex);
    }

    /**
     * Two-mode string setter for fechaActualizacion.
     */
    public void realmSet$fechaActualizacion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fechaActualizacionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fechaActualizacionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fechaActualizacionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fechaActualizacionIndex, (String)value);
    }

    /**
     * Reads the nullable comprobante string.
     */
    @SuppressWarnings("cast")
    public String realmGet$comprobante() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.comprobanteIndex);
    }

    /**
     * Two-mode string setter for comprobante, the last nullable string field.
     */
    public void realmSet$comprobante(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.comprobanteIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.comprobanteIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.comprobanteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.comprobanteIndex, (String)value);
    }

    /**
     * Reads the primary key, narrowed from the long column to int like the other integer fields.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed when the row is created, by createObjectInternal or
     * addEmptyRowWithPrimaryKey, so this setter never writes. During construction it returns
     * silently; afterwards it checks validity and always throws RealmException. This is why copy
     * and update leave id out of their field-by-field copies.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after creation.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Declares the CobroOnline class in the schema if it is absent, otherwise returns the existing
     * definition untouched. In each add call the three booleans are primary key, indexed and
     * required: every string is optional, every number and the boolean are required, and only id
     * is primary and indexed. These are the same rules validateTable checks on an existing file.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("CobroOnline")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("CobroOnline");
            realmObjectSchema.add("descripcion", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("valor", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("valorConInteres", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("fotos", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("transaccion", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("banco", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("meses", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("tipoTarjeta", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("factura", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("idUsuario", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("idUsuarioActualizacion", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("estado", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("conInteres", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("valorCuotas", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("comision", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("descripcionComision", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("fechaCreacion", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("fechaActualizacion", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("comprobante", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("id", RealmFieldType.INTEGER, true, true, true);
            return realmObjectSchema;
        }
        // An existing definition is returned without comparing its fields; checking a stored table
        // against this class is validateTable's job.
        return realmSchema.get("CobroOnline");
    }

    /**
     * Compares the stored table with what this class expects and returns a new column-index cache
     * when they match. Any mismatch throws RealmMigrationNeededException carrying the file path,
     * except a null primary-key value, which throws IllegalStateException. Checks run in a fixed
     * order (table, column count, primary key, each field's presence, type and nullability, then
     * the id index), so the first failing check determines the message.
     */
    public static CobroOnlineColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_CobroOnline")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'CobroOnline' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_CobroOnline");
        // The column count is checked before any name lookup. Example: 19 columns always throws;
        // 21 columns logs a debug line and continues when allowExtraColumns is true and throws
        // otherwise; exactly 20 skips this block.
        final long columnCount = table.getColumnCount();
        if (columnCount != 20) {
            if (columnCount < 20) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 20 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 20 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 20 but was " + columnCount);
            }
        }
        // Name-to-type map over all columns, including any extras, so the presence and type checks
        // below work by name and do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the primary-key comparison just below needs
        // idIndex from it.
        final CobroOnlineColumnInfo columnInfo = new CobroOnlineColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key and it must sit on the id column; comparing positions
        // catches a file whose key was declared on another field, whose name is put in the
        // message.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else if (table.getPrimaryKey() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
        }

        // Each field now passes the same three steps: present, correct type, correct nullability.
        // String columns must be nullable, since the Java fields can hold null.
        if (!columnTypes.containsKey("descripcion")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descripcion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descripcion") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descripcion' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descripcionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descripcion' is required. Either set @Required to field 'descripcion' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("valor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'valor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("valor") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'valor' in existing Realm file.");
        }
        // For primitive fields the nullability test is inverted: a nullable column fails, because
        // a stored null has no double, int or boolean to map to.
        if (table.isColumnNullable(columnInfo.valorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'valor' does support null values in the existing Realm file. Use corresponding boxed type for field 'valor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("valorConInteres")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'valorConInteres' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("valorConInteres") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'valorConInteres' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.valorConInteresIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'valorConInteres' does support null values in the existing Realm file. Use corresponding boxed type for field 'valorConInteres' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fotos")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fotos' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fotos") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fotos' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fotosIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fotos' is required. Either set @Required to field 'fotos' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("transaccion")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'transaccion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("transaccion") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'transaccion' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.transaccionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'transaccion' is required. Either set @Required to field 'transaccion' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("banco")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'banco' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("banco") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'banco' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bancoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'banco' is required. Either set @Required to field 'banco' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("meses")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'meses' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("meses") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'meses' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mesesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'meses' does support null values in the existing Realm file. Use corresponding boxed type for field 'meses' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tipoTarjeta")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tipoTarjeta' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tipoTarjeta") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tipoTarjeta' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tipoTarjetaIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tipoTarjeta' is required. Either set @Required to field 'tipoTarjeta' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("factura")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'factura' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("factura") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'factura' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.facturaIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'factura' is required. Either set @Required to field 'factura' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("idUsuario")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'idUsuario' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idUsuario") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'idUsuario' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idUsuarioIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'idUsuario' does support null values in the existing Realm file. Use corresponding boxed type for field 'idUsuario' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("idUsuarioActualizacion")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'idUsuarioActualizacion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idUsuarioActualizacion") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'idUsuarioActualizacion' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idUsuarioActualizacionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'idUsuarioActualizacion' does support null values in the existing Realm file. Use corresponding boxed type for field 'idUsuarioActualizacion' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("estado")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'estado' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("estado") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'estado' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.estadoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'estado' does support null values in the existing Realm file. Use corresponding boxed type for field 'estado' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("conInteres")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'conInteres' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("conInteres") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'conInteres' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.conInteresIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'conInteres' does support null values in the existing Realm file. Use corresponding boxed type for field 'conInteres' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("valorCuotas")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'valorCuotas' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("valorCuotas") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'valorCuotas' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.valorCuotasIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'valorCuotas' does support null values in the existing Realm file. Use corresponding boxed type for field 'valorCuotas' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("comision")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'comision' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("comision") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'comision' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.comisionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'comision' does support null values in the existing Realm file. Use corresponding boxed type for field 'comision' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("descripcionComision")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'descripcionComision' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descripcionComision") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'descripcionComision' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descripcionComisionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'descripcionComision' is required. Either set @Required to field 'descripcionComision' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fechaCreacion")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fechaCreacion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fechaCreacion") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fechaCreacion' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fechaCreacionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fechaCreacion' is required. Either set @Required to field 'fechaCreacion' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fechaActualizacion")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fechaActualizacion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fechaActualizacion") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fechaActualizacion' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fechaActualizacionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fechaActualizacion' is required. Either set @Required to field 'fechaActualizacion' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("comprobante")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'comprobante' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("comprobante") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'comprobante' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.comprobanteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'comprobante' is required. Either set @Required to field 'comprobante' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // id alone may be nullable in the file as long as no row holds a null; findFirstNull
        // returning NO_MATCH means no such row exists. A stored null id throws
        // IllegalStateException instead of a migration exception.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The primary-key column must also have a search index; the column is looked up here by
        // name rather than through columnInfo.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Reached only when every check passed, so every index in the returned cache came from
        // this table.
        return columnInfo;
    }

    /**
     * Returns the shared read-only list; callers cannot alter it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Writes one JSON object into a managed CobroOnline. With update true it first looks for a row
     * with the same id and binds a proxy to it; otherwise, or when none matches, it creates a row
     * keyed by the JSON id. Only keys present in the JSON are then applied, in declaration order,
     * so absent keys leave the row as it was.
     */
    @SuppressWarnings("cast")
    public static CobroOnline createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded for objects created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        CobroOnline obj = null;
        if (update) {
            Table table = realm.getTable(CobroOnline.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so a JSON without id skips
            // the lookup and falls through to the creation branch, which then throws.
            if (!json.isNull("id")) {
                // Example: {"id": 12} finds the row whose key column holds 12; if there is none,
                // rowIndex stays NO_MATCH and a new row is created below.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context carries the Realm, the found row and the column info
                // into the proxy constructor. The false disables construction-time default writes,
                // so the found row keeps its values until the JSON keys are applied.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(CobroOnline.class), false, Collections.<String> emptyList());
                    obj = new io.realm.CobroOnlineRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor does not leave this row in the
                    // context for the next proxy created on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null primary-key value; the true argument
                    // lets construction-time default values be written to the new row.
                    obj = (io.realm.CobroOnlineRealmProxy) realm.createObjectInternal(CobroOnline.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.CobroOnlineRealmProxy) realm.createObjectInternal(CobroOnline.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // A missing id is rejected before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // String keys: JSON null stores null, any other value is read with getString, and a key
        // absent from the JSON is skipped, leaving the stored value unchanged.
        if (json.has("descripcion")) {
            if (json.isNull("descripcion")) {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$descripcion(null);
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$descripcion((String) json.getString("descripcion"));
            }
        }
        // Non-nullable fields reject JSON null with IllegalArgumentException. Setters already
        // applied for earlier keys are not undone by this method, so a failure part-way leaves
        // those earlier fields written.
        if (json.has("valor")) {
            if (json.isNull("valor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valor' to null.");
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$valor((double) json.getDouble("valor"));
            }
        }
        if (json.has("valorConInteres")) {
            if (json.isNull("valorConInteres")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valorConInteres' to null.");
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$valorConInteres((double) json.getDouble("valorConInteres"));
            }
        }
        if (json.has("fotos")) {
            if (json.isNull("fotos")) {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$fotos(null);
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$fotos((String) json.getString("fotos"));
            }
        }
        if (json.has("transaccion")) {
            if (json.isNull("transaccion")) {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$transaccion(null);
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$transaccion((String) json.getString("transaccion"));
            }
        }
        if (json.has("banco")) {
            if (json.isNull("banco")) {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$banco(null);
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$banco((String) json.getString("banco"));
            }
        }
        // Integer fields follow the same null rule as the doubles and are read with getInt.
        if (json.has("meses")) {
            if (json.isNull("meses")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'meses' to null.");
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$meses((int) json.getInt("meses"));
            }
        }
        if (json.has("tipoTarjeta")) {
            if (json.isNull("tipoTarjeta")) {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$tipoTarjeta(null);
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$tipoTarjeta((String) json.getString("tipoTarjeta"));
            }
        }
        if (json.has("factura")) {
            if (json.isNull("factura")) {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$factura(null);
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$factura((String) json.getString("factura"));
            }
        }
        if (json.has("idUsuario")) {
            if (json.isNull("idUsuario")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idUsuario' to null.");
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$idUsuario((int) json.getInt("idUsuario"));
            }
        }
        if (json.has("idUsuarioActualizacion")) {
            if (json.isNull("idUsuarioActualizacion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idUsuarioActualizacion' to null.");
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$idUsuarioActualizacion((int) json.getInt("idUsuarioActualizacion"));
            }
        }
        if (json.has("estado")) {
            if (json.isNull("estado")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'estado' to null.");
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$estado((int) json.getInt("estado"));
            }
        }
        // The boolean field also rejects JSON null; any other value is read with getBoolean.
        if (json.has("conInteres")) {
            if (json.isNull("conInteres")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conInteres' to null.");
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$conInteres((boolean) json.getBoolean("conInteres"));
            }
        }
        if (json.has("valorCuotas")) {
            if (json.isNull("valorCuotas")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valorCuotas' to null.");
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$valorCuotas((double) json.getDouble("valorCuotas"));
            }
        }
        if (json.has("comision")) {
            if (json.isNull("comision")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'comision' to null.");
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$comision((double) json.getDouble("comision"));
            }
        }
        if (json.has("descripcionComision")) {
            if (json.isNull("descripcionComision")) {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$descripcionComision(null);
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$descripcionComision((String) json.getString("descripcionComision"));
            }
        }
        if (json.has("fechaCreacion")) {
            if (json.isNull("fechaCreacion")) {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$fechaCreacion(null);
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$fechaCreacion((String) json.getString("fechaCreacion"));
            }
        }
        if (json.has("fechaActualizacion")) {
            if (json.isNull("fechaActualizacion")) {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$fechaActualizacion(null);
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$fechaActualizacion((String) json.getString("fechaActualizacion"));
            }
        }
        // comprobante is the last key applied; id itself is never set here because the row already
        // carries it.
        if (json.has("comprobante")) {
            if (json.isNull("comprobante")) {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$comprobante(null);
            } else {
                ((CobroOnlineRealmProxyInterface) obj).realmSet$comprobante((String) json.getString("comprobante"));
            }
        }
        // Returns the managed proxy, bound either to the matched row or to the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged CobroOnline and then hands it to
     * copyToRealm, so nothing is written to the Realm until the whole object has been read.
     * Unknown names are skipped, string nulls become null, a null for any primitive including id
     * throws, and the object must contain id.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CobroOnline createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain model instance rather than this proxy, so the setters below run on CobroOnline
        // itself and not against a row.
        CobroOnline obj = new CobroOnline();
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object; beginObject and endObject
        // bracket exactly one object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("descripcion")) {
                // peek detects a null without consuming it; skipValue then consumes the null token
                // so the reader is positioned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$descripcion(null);
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$descripcion((String) reader.nextString());
                }
            } else if (name.equals("valor")) {
                // For non-nullable fields the null token is consumed before throwing, leaving the
                // reader past this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valor' to null.");
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$valor((double) reader.nextDouble());
                }
            } else if (name.equals("valorConInteres")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valorConInteres' to null.");
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$valorConInteres((double) reader.nextDouble());
                }
            } else if (name.equals("fotos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$fotos(null);
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$fotos((String) reader.nextString());
                }
            } else if (name.equals("transaccion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$transaccion(null);
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$transaccion((String) reader.nextString());
                }
            } else if (name.equals("banco")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$banco(null);
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$banco((String) reader.nextString());
                }
            } else if (name.equals("meses")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'meses' to null.");
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$meses((int) reader.nextInt());
                }
            } else if (name.equals("tipoTarjeta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$tipoTarjeta(null);
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$tipoTarjeta((String) reader.nextString());
                }
            } else if (name.equals("factura")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$factura(null);
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$factura((String) reader.nextString());
                }
            } else if (name.equals("idUsuario")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idUsuario' to null.");
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$idUsuario((int) reader.nextInt());
                }
            } else if (name.equals("idUsuarioActualizacion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idUsuarioActualizacion' to null.");
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$idUsuarioActualizacion((int) reader.nextInt());
                }
            } else if (name.equals("estado")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'estado' to null.");
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$estado((int) reader.nextInt());
                }
            } else if (name.equals("conInteres")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'conInteres' to null.");
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$conInteres((boolean) reader.nextBoolean());
                }
            } else if (name.equals("valorCuotas")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valorCuotas' to null.");
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$valorCuotas((double) reader.nextDouble());
                }
            } else if (name.equals("comision")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'comision' to null.");
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$comision((double) reader.nextDouble());
                }
            } else if (name.equals("descripcionComision")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$descripcionComision(null);
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$descripcionComision((String) reader.nextString());
                }
            } else if (name.equals("fechaCreacion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$fechaCreacion(null);
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$fechaCreacion((String) reader.nextString());
                }
            } else if (name.equals("fechaActualizacion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$fechaActualizacion(null);
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$fechaActualizacion((String) reader.nextString());
                }
            } else if (name.equals("comprobante")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$comprobante(null);
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$comprobante((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                // A null id is rejected like any other primitive; a present id is stored on the
                // plain object and marks the key as seen.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((CobroOnlineRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else {
                // Names outside the 20 known fields are consumed whole, including nested objects
                // or arrays, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read; by then the other fields are parsed, but no
        // row has been written.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm performs the actual insertion of the filled plain object.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns any CobroOnline into a managed one in this Realm. Managed objects from another thread
     * are rejected, objects already in a Realm at the same path are returned unchanged, and
     * objects already handled in this operation come from the cache. Otherwise, when update is
     * true and a row with the same id exists, that row is overwritten by update; in every other
     * case copy creates a new row.
     */
    public static CobroOnline copyOrUpdate(Realm realm, CobroOnline object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Thread ids are compared first, so a proxy from a Realm on another thread is refused with
        // IllegalArgumentException before its path is read.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object is already stored in this Realm, so it is returned as is
        // and no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the current operation,
        // so a source met twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CobroOnline) cachedRealmObject;
        } else {
            CobroOnline realmObject = null;
            // canUpdate starts as the caller's request and drops to false when no row has this id,
            // which routes the object to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(CobroOnline.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Example: a source with id 7 and an existing row holding 7 gives that row's
                // index; with no such row, NO_MATCH turns the call into a plain copy.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((CobroOnlineRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Binds the new proxy to the found row with default writes disabled, the
                        // same pattern as the JSON update branch.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(CobroOnline.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.CobroOnlineRealmProxy();
                        // Cached before update runs, so the mapping is in place for the rest of
                        // the operation.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // update overwrites every field except id on the bound row and returns that proxy.
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's id and copies the other 19 fields into it through
     * the managed setters. The cached entry is returned instead when this source was already
     * copied. id is not copied again because it was fixed at row creation and realmSet$id would
     * throw on the finished proxy.
     */
    public static CobroOnline copy(Realm realm, CobroOnline newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CobroOnline) cachedRealmObject;
        } else {
            // rejecting default values
            CobroOnline realmObject = realm.createObjectInternal(CobroOnline.class, ((CobroOnlineRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // The cache entry is added before the field copies, so the mapping is already visible
            // while the row is being filled.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$descripcion(((CobroOnlineRealmProxyInterface) newObject).realmGet$descripcion());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$valor(((CobroOnlineRealmProxyInterface) newObject).realmGet$valor());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$valorConInteres(((CobroOnlineRealmProxyInterface) newObject).realmGet$valorConInteres());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$fotos(((CobroOnlineRealmProxyInterface) newObject).realmGet$fotos());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$transaccion(((CobroOnlineRealmProxyInterface) newObject).realmGet$transaccion());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$banco(((CobroOnlineRealmProxyInterface) newObject).realmGet$banco());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$meses(((CobroOnlineRealmProxyInterface) newObject).realmGet$meses());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$tipoTarjeta(((CobroOnlineRealmProxyInterface) newObject).realmGet$tipoTarjeta());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$factura(((CobroOnlineRealmProxyInterface) newObject).realmGet$factura());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$idUsuario(((CobroOnlineRealmProxyInterface) newObject).realmGet$idUsuario());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$idUsuarioActualizacion(((CobroOnlineRealmProxyInterface) newObject).realmGet$idUsuarioActualizacion());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$estado(((CobroOnlineRealmProxyInterface) newObject).realmGet$estado());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$conInteres(((CobroOnlineRealmProxyInterface) newObject).realmGet$conInteres());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$valorCuotas(((CobroOnlineRealmProxyInterface) newObject).realmGet$valorCuotas());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$comision(((CobroOnlineRealmProxyInterface) newObject).realmGet$comision());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$descripcionComision(((CobroOnlineRealmProxyInterface) newObject).realmGet$descripcionComision());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$fechaCreacion(((CobroOnlineRealmProxyInterface) newObject).realmGet$fechaCreacion());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$fechaActualizacion(((CobroOnlineRealmProxyInterface) newObject).realmGet$fechaActualizacion());
            ((CobroOnlineRealmProxyInterface) realmObject).realmSet$comprobante(((CobroOnlineRealmProxyInterface) newObject).realmGet$comprobante());
            return realmObject;
        }
    }

    /**
     * Writes one object to a row without creating a proxy, using static native setters on the raw
     * table pointer, and returns the row index. An object already managed in this Realm only has
     * its existing row index returned, with nothing written. An id that is already present raises
     * the duplicate-key exception through Table.throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, CobroOnline object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CobroOnline.class);
        long tableNativePtr = table.getNativeTablePointer();
        CobroOnlineColumnInfo columnInfo = (CobroOnlineColumnInfo) realm.schema.getColumnInfo(CobroOnline.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // Boxed so the same value can be handed to the duplicate-key exception below.
        Object primaryKeyValue = ((CobroOnlineRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CobroOnlineRealmProxyInterface) object).realmGet$id());
        }
        // Example: inserting id 3 into a table without 3 adds a row keyed 3; inserting id 3 again
        // finds that row and throws instead of overwriting it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((CobroOnlineRealmProxyInterface) object).realmGet$id(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the new row index for this object in the caller's cache.
        cache.put(object, rowIndex);
        // Null strings are not written at all, leaving the new row's cell as it was when the row
        // was added; insertOrUpdate instead writes null explicitly.
        String realmGet$descripcion = ((CobroOnlineRealmProxyInterface)object).realmGet$descripcion();
        if (realmGet$descripcion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descripcionIndex, rowIndex, realmGet$descripcion, false);
        }
        // Primitive fields have no null state, so they are written unconditionally.
        Table.nativeSetDouble(tableNativePtr, columnInfo.valorIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$valor(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valorConInteresIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$valorConInteres(), false);
        String realmGet$fotos = ((CobroOnlineRealmProxyInterface)object).realmGet$fotos();
        if (realmGet$fotos != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fotosIndex, rowIndex, realmGet$fotos, false);
        }
        String realmGet$transaccion = ((CobroOnlineRealmProxyInterface)object).realmGet$transaccion();
        if (realmGet$transaccion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transaccionIndex, rowIndex, realmGet$transaccion, false);
        }
        String realmGet$banco = ((CobroOnlineRealmProxyInterface)object).realmGet$banco();
        if (realmGet$banco != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bancoIndex, rowIndex, realmGet$banco, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mesesIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$meses(), false);
        String realmGet$tipoTarjeta = ((CobroOnlineRealmProxyInterface)object).realmGet$tipoTarjeta();
        if (realmGet$tipoTarjeta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipoTarjetaIndex, rowIndex, realmGet$tipoTarjeta, false);
        }
        String realmGet$factura = ((CobroOnlineRealmProxyInterface)object).realmGet$factura();
        if (realmGet$factura != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facturaIndex, rowIndex, realmGet$factura, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idUsuarioIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$idUsuario(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idUsuarioActualizacionIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$idUsuarioActualizacion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.estadoIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$estado(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.conInteresIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$conInteres(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valorCuotasIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$valorCuotas(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.comisionIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$comision(), false);
        String realmGet$descripcionComision = ((CobroOnlineRealmProxyInterface)object).realmGet$descripcionComision();
        if (realmGet$descripcionComision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descripcionComisionIndex, rowIndex, realmGet$descripcionComision, false);
        }
        String realmGet$fechaCreacion = ((CobroOnlineRealmProxyInterface)object).realmGet$fechaCreacion();
        if (realmGet$fechaCreacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fechaCreacionIndex, rowIndex, realmGet$fechaCreacion, false);
        }
        String realmGet$fechaActualizacion = ((CobroOnlineRealmProxyInterface)object).realmGet$fechaActualizacion();
        if (realmGet$fechaActualizacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fechaActualizacionIndex, rowIndex, realmGet$fechaActualizacion, false);
        }
        String realmGet$comprobante = ((CobroOnlineRealmProxyInterface)object).realmGet$comprobante();
        if (realmGet$comprobante != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comprobanteIndex, rowIndex, realmGet$comprobante, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and key column are resolved
     * once, then each object is handled in turn. Cached objects are skipped, objects managed in
     * this Realm only have their row index recorded, and the rest get new rows. A duplicate id
     * throws and stops the batch, and rows written before it are not undone here.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CobroOnline.class);
        long tableNativePtr = table.getNativeTablePointer();
        CobroOnlineColumnInfo columnInfo = (CobroOnlineColumnInfo) realm.schema.getColumnInfo(CobroOnline.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            RealmModel object = (RealmModel) objects.next();
            // The cache check lets the same object appear several times in the iterator, or across
            // calls sharing one cache, without a second insert.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // continue skips the row write; only the mapping to the existing row is
                    // recorded.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((CobroOnlineRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    // Example: with ids 4 and 9 already stored, an object with id 9 finds its row
                    // and reaches the duplicate-key throw below.
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CobroOnlineRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((CobroOnlineRealmProxyInterface) object).realmGet$id(), false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$descripcion = ((CobroOnlineRealmProxyInterface)object).realmGet$descripcion();
                if (realmGet$descripcion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descripcionIndex, rowIndex, realmGet$descripcion, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.valorIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$valor(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.valorConInteresIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$valorConInteres(), false);
                String realmGet$fotos = ((CobroOnlineRealmProxyInterface)object).realmGet$fotos();
                if (realmGet$fotos != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fotosIndex, rowIndex, realmGet$fotos, false);
                }
                String realmGet$transaccion = ((CobroOnlineRealmProxyInterface)object).realmGet$transaccion();
                if (realmGet$transaccion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transaccionIndex, rowIndex, realmGet$transaccion, false);
                }
                String realmGet$banco = ((CobroOnlineRealmProxyInterface)object).realmGet$banco();
                if (realmGet$banco != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bancoIndex, rowIndex, realmGet$banco, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mesesIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$meses(), false);
                String realmGet$tipoTarjeta = ((CobroOnlineRealmProxyInterface)object).realmGet$tipoTarjeta();
                if (realmGet$tipoTarjeta != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tipoTarjetaIndex, rowIndex, realmGet$tipoTarjeta, false);
                }
                String realmGet$factura = ((CobroOnlineRealmProxyInterface)object).realmGet$factura();
                if (realmGet$factura != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facturaIndex, rowIndex, realmGet$factura, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idUsuarioIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$idUsuario(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idUsuarioActualizacionIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$idUsuarioActualizacion(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.estadoIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$estado(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.conInteresIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$conInteres(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.valorCuotasIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$valorCuotas(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.comisionIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$comision(), false);
                String realmGet$descripcionComision = ((CobroOnlineRealmProxyInterface)object).realmGet$descripcionComision();
                if (realmGet$descripcionComision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descripcionComisionIndex, rowIndex, realmGet$descripcionComision, false);
                }
                String realmGet$fechaCreacion = ((CobroOnlineRealmProxyInterface)object).realmGet$fechaCreacion();
                if (realmGet$fechaCreacion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fechaCreacionIndex, rowIndex, realmGet$fechaCreacion, false);
                }
                String realmGet$fechaActualizacion = ((CobroOnlineRealmProxyInterface)object).realmGet$fechaActualizacion();
                if (realmGet$fechaActualizacion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fechaActualizacionIndex, rowIndex, realmGet$fechaActualizacion, false);
                }
                String realmGet$comprobante = ((CobroOnlineRealmProxyInterface)object).realmGet$comprobante();
                if (realmGet$comprobante != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.comprobanteIndex, rowIndex, realmGet$comprobante, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten instead
     * of rejected. Because that row may hold older data, every nullable string is written either
     * with its value or as an explicit null, so afterwards each column matches the object.
     */
    public static long insertOrUpdate(Realm realm, CobroOnline object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CobroOnline.class);
        long tableNativePtr = table.getNativeTablePointer();
        CobroOnlineColumnInfo columnInfo = (CobroOnlineColumnInfo) realm.schema.getColumnInfo(CobroOnline.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((CobroOnlineRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CobroOnlineRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a found index is kept and all fields below overwrite
        // that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((CobroOnlineRealmProxyInterface) object).realmGet$id(), false);
        }
        cache.put(object, rowIndex);
        String realmGet$descripcion = ((CobroOnlineRealmProxyInterface)object).realmGet$descripcion();
        if (realmGet$descripcion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descripcionIndex, rowIndex, realmGet$descripcion, false);
        } else {
            // The explicit null clears a value left by an earlier write. Example: a stored row
            // with descripcion set and an object whose descripcion is null ends with a null cell;
            // skipping null, as insert does, would keep the old text.
            Table.nativeSetNull(tableNativePtr, columnInfo.descripcionIndex, rowIndex, false);
        }
        // Primitives are overwritten unconditionally, as in insert.
        Table.nativeSetDouble(tableNativePtr, columnInfo.valorIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$valor(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valorConInteresIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$valorConInteres(), false);
        String realmGet$fotos = ((CobroOnlineRealmProxyInterface)object).realmGet$fotos();
        if (realmGet$fotos != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fotosIndex, rowIndex, realmGet$fotos, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fotosIndex, rowIndex, false);
        }
        String realmGet$transaccion = ((CobroOnlineRealmProxyInterface)object).realmGet$transaccion();
        if (realmGet$transaccion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transaccionIndex, rowIndex, realmGet$transaccion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transaccionIndex, rowIndex, false);
        }
        String realmGet$banco = ((CobroOnlineRealmProxyInterface)object).realmGet$banco();
        if (realmGet$banco != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bancoIndex, rowIndex, realmGet$banco, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bancoIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mesesIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$meses(), false);
        String realmGet$tipoTarjeta = ((CobroOnlineRealmProxyInterface)object).realmGet$tipoTarjeta();
        if (realmGet$tipoTarjeta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipoTarjetaIndex, rowIndex, realmGet$tipoTarjeta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tipoTarjetaIndex, rowIndex, false);
        }
        String realmGet$factura = ((CobroOnlineRealmProxyInterface)object).realmGet$factura();
        if (realmGet$factura != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facturaIndex, rowIndex, realmGet$factura, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facturaIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idUsuarioIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$idUsuario(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idUsuarioActualizacionIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$idUsuarioActualizacion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.estadoIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$estado(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.conInteresIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$conInteres(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valorCuotasIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$valorCuotas(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.comisionIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$comision(), false);
        String realmGet$descripcionComision = ((CobroOnlineRealmProxyInterface)object).realmGet$descripcionComision();
        if (realmGet$descripcionComision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descripcionComisionIndex, rowIndex, realmGet$descripcionComision, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descripcionComisionIndex, rowIndex, false);
        }
        String realmGet$fechaCreacion = ((CobroOnlineRealmProxyInterface)object).realmGet$fechaCreacion();
        if (realmGet$fechaCreacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fechaCreacionIndex, rowIndex, realmGet$fechaCreacion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fechaCreacionIndex, rowIndex, false);
        }
        String realmGet$fechaActualizacion = ((CobroOnlineRealmProxyInterface)object).realmGet$fechaActualizacion();
        if (realmGet$fechaActualizacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fechaActualizacionIndex, rowIndex, realmGet$fechaActualizacion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fechaActualizacionIndex, rowIndex, false);
        }
        String realmGet$comprobante = ((CobroOnlineRealmProxyInterface)object).realmGet$comprobante();
        if (realmGet$comprobante != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comprobanteIndex, rowIndex, realmGet$comprobante, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.comprobanteIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache rules as the batch insert: cached objects
     * are skipped, same-Realm managed objects are only recorded, and every other object overwrites
     * or creates the row for its id. A repeated id never throws here.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CobroOnline.class);
        long tableNativePtr = table.getNativeTablePointer();
        CobroOnlineColumnInfo columnInfo = (CobroOnlineColumnInfo) realm.schema.getColumnInfo(CobroOnline.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            RealmModel object = (RealmModel) objects.next();
            // Objects already in the cache, from this batch or an earlier call sharing it, are not
            // written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((CobroOnlineRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CobroOnlineRealmProxyInterface) object).realmGet$id());
                }
                // Only a missing id creates a row; a matching row is reused, so a later object
                // with the same id as an earlier one overwrites it.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((CobroOnlineRealmProxyInterface) object).realmGet$id(), false);
                }
                cache.put(object, rowIndex);
                String realmGet$descripcion = ((CobroOnlineRealmProxyInterface)object).realmGet$descripcion();
                if (realmGet$descripcion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descripcionIndex, rowIndex, realmGet$descripcion, false);
                } else {
                    // Writing null here clears any string a previous write left in this row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.descripcionIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.valorIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$valor(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.valorConInteresIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$valorConInteres(), false);
                String realmGet$fotos = ((CobroOnlineRealmProxyInterface)object).realmGet$fotos();
                if (realmGet$fotos != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fotosIndex, rowIndex, realmGet$fotos, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fotosIndex, rowIndex, false);
                }
                String realmGet$transaccion = ((CobroOnlineRealmProxyInterface)object).realmGet$transaccion();
                if (realmGet$transaccion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transaccionIndex, rowIndex, realmGet$transaccion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transaccionIndex, rowIndex, false);
                }
                String realmGet$banco = ((CobroOnlineRealmProxyInterface)object).realmGet$banco();
                if (realmGet$banco != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bancoIndex, rowIndex, realmGet$banco, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bancoIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mesesIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$meses(), false);
                String realmGet$tipoTarjeta = ((CobroOnlineRealmProxyInterface)object).realmGet$tipoTarjeta();
                if (realmGet$tipoTarjeta != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tipoTarjetaIndex, rowIndex, realmGet$tipoTarjeta, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tipoTarjetaIndex, rowIndex, false);
                }
                String realmGet$factura = ((CobroOnlineRealmProxyInterface)object).realmGet$factura();
                if (realmGet$factura != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facturaIndex, rowIndex, realmGet$factura, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facturaIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idUsuarioIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$idUsuario(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idUsuarioActualizacionIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$idUsuarioActualizacion(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.estadoIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$estado(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.conInteresIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$conInteres(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.valorCuotasIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$valorCuotas(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.comisionIndex, rowIndex, ((CobroOnlineRealmProxyInterface)object).realmGet$comision(), false);
                String realmGet$descripcionComision = ((CobroOnlineRealmProxyInterface)object).realmGet$descripcionComision();
                if (realmGet$descripcionComision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descripcionComisionIndex, rowIndex, realmGet$descripcionComision, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descripcionComisionIndex, rowIndex, false);
                }
                String realmGet$fechaCreacion = ((CobroOnlineRealmProxyInterface)object).realmGet$fechaCreacion();
                if (realmGet$fechaCreacion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fechaCreacionIndex, rowIndex, realmGet$fechaCreacion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fechaCreacionIndex, rowIndex, false);
                }
                String realmGet$fechaActualizacion = ((CobroOnlineRealmProxyInterface)object).realmGet$fechaActualizacion();
                if (realmGet$fechaActualizacion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fechaActualizacionIndex, rowIndex, realmGet$fechaActualizacion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fechaActualizacionIndex, rowIndex, false);
                }
                String realmGet$comprobante = ((CobroOnlineRealmProxyInterface)object).realmGet$comprobante();
                if (realmGet$comprobante != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.comprobanteIndex, rowIndex, realmGet$comprobante, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.comprobanteIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object's 20 fields, id included, into a plain CobroOnline. Beyond maxDepth,
     * or for null input, it returns null. The cache holds one detached object per source, together
     * with the smallest depth at which it was filled.
     */
    public static CobroOnline createDetachedCopy(CobroOnline realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, currentDepth 0 copies the object, while currentDepth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CobroOnline unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached object was filled at this depth or shallower, so it is returned
                // unchanged.
                return (CobroOnline)cachedObject.object;
            }
            // Seen before only at a deeper level, so the same instance is refilled and its depth
            // lowered. Example: first met at depth 2 and now at depth 1; since 1 < 2, the fields
            // are copied again and minDepth becomes 1, and a later visit at depth 3 returns it
            // directly.
            unmanagedObject = (CobroOnline)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: the new plain object is cached before any field is copied, so a revisit
            // during the copy returns it.
            unmanagedObject = new CobroOnline();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$descripcion(((CobroOnlineRealmProxyInterface) realmObject).realmGet$descripcion());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$valor(((CobroOnlineRealmProxyInterface) realmObject).realmGet$valor());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$valorConInteres(((CobroOnlineRealmProxyInterface) realmObject).realmGet$valorConInteres());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$fotos(((CobroOnlineRealmProxyInterface) realmObject).realmGet$fotos());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$transaccion(((CobroOnlineRealmProxyInterface) realmObject).realmGet$transaccion());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$banco(((CobroOnlineRealmProxyInterface) realmObject).realmGet$banco());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$meses(((CobroOnlineRealmProxyInterface) realmObject).realmGet$meses());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$tipoTarjeta(((CobroOnlineRealmProxyInterface) realmObject).realmGet$tipoTarjeta());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$factura(((CobroOnlineRealmProxyInterface) realmObject).realmGet$factura());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$idUsuario(((CobroOnlineRealmProxyInterface) realmObject).realmGet$idUsuario());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$idUsuarioActualizacion(((CobroOnlineRealmProxyInterface) realmObject).realmGet$idUsuarioActualizacion());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$estado(((CobroOnlineRealmProxyInterface) realmObject).realmGet$estado());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$conInteres(((CobroOnlineRealmProxyInterface) realmObject).realmGet$conInteres());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$valorCuotas(((CobroOnlineRealmProxyInterface) realmObject).realmGet$valorCuotas());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$comision(((CobroOnlineRealmProxyInterface) realmObject).realmGet$comision());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$descripcionComision(((CobroOnlineRealmProxyInterface) realmObject).realmGet$descripcionComision());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$fechaCreacion(((CobroOnlineRealmProxyInterface) realmObject).realmGet$fechaCreacion());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$fechaActualizacion(((CobroOnlineRealmProxyInterface) realmObject).realmGet$fechaActualizacion());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$comprobante(((CobroOnlineRealmProxyInterface) realmObject).realmGet$comprobante());
        ((CobroOnlineRealmProxyInterface) unmanagedObject).realmSet$id(((CobroOnlineRealmProxyInterface) realmObject).realmGet$id());
        // id is included in this copy, unlike in copy and update, because the target is a plain
        // object rather than a proxy whose id setter throws.
        return unmanagedObject;
    }

    /**
     * Overwrites 19 fields of a managed proxy with the source's values through the row setters. id
     * is skipped because both objects already share it and realmSet$id would throw. The proxy's
     * construction is finished, so each write validates the Realm first.
     */
    static CobroOnline update(Realm realm, CobroOnline realmObject, CobroOnline newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$descripcion(((CobroOnlineRealmProxyInterface) newObject).realmGet$descripcion());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$valor(((CobroOnlineRealmProxyInterface) newObject).realmGet$valor());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$valorConInteres(((CobroOnlineRealmProxyInterface) newObject).realmGet$valorConInteres());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$fotos(((CobroOnlineRealmProxyInterface) newObject).realmGet$fotos());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$transaccion(((CobroOnlineRealmProxyInterface) newObject).realmGet$transaccion());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$banco(((CobroOnlineRealmProxyInterface) newObject).realmGet$banco());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$meses(((CobroOnlineRealmProxyInterface) newObject).realmGet$meses());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$tipoTarjeta(((CobroOnlineRealmProxyInterface) newObject).realmGet$tipoTarjeta());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$factura(((CobroOnlineRealmProxyInterface) newObject).realmGet$factura());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$idUsuario(((CobroOnlineRealmProxyInterface) newObject).realmGet$idUsuario());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$idUsuarioActualizacion(((CobroOnlineRealmProxyInterface) newObject).realmGet$idUsuarioActualizacion());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$estado(((CobroOnlineRealmProxyInterface) newObject).realmGet$estado());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$conInteres(((CobroOnlineRealmProxyInterface) newObject).realmGet$conInteres());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$valorCuotas(((CobroOnlineRealmProxyInterface) newObject).realmGet$valorCuotas());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$comision(((CobroOnlineRealmProxyInterface) newObject).realmGet$comision());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$descripcionComision(((CobroOnlineRealmProxyInterface) newObject).realmGet$descripcionComision());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$fechaCreacion(((CobroOnlineRealmProxyInterface) newObject).realmGet$fechaCreacion());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$fechaActualizacion(((CobroOnlineRealmProxyInterface) newObject).realmGet$fechaActualizacion());
        ((CobroOnlineRealmProxyInterface) realmObject).realmSet$comprobante(((CobroOnlineRealmProxyInterface) newObject).realmGet$comprobante());
        // Returns the same managed object it was given, now holding the source's values.
        return realmObject;
    }

    /**
     * Builds a one-line dump of every field in declaration order with id last, printing null
     * strings as null. Example: CobroOnline = [{descripcion:null},{valor:2.5},...,{id:7}]. An
     * invalid object yields Invalid object instead.
     */
    @Override
    public String toString() {
        // Checked first so the getters below, each of which validates the Realm, are reached only
        // for a valid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field appears as {name:value} and the entries are joined by commas inside the
        // square brackets.
        StringBuilder stringBuilder = new StringBuilder("CobroOnline = [");
        stringBuilder.append("{descripcion:");
        stringBuilder.append(realmGet$descripcion() != null ? realmGet$descripcion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valor:");
        stringBuilder.append(realmGet$valor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valorConInteres:");
        stringBuilder.append(realmGet$valorConInteres());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fotos:");
        stringBuilder.append(realmGet$fotos() != null ? realmGet$fotos() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transaccion:");
        stringBuilder.append(realmGet$transaccion() != null ? realmGet$transaccion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banco:");
        stringBuilder.append(realmGet$banco() != null ? realmGet$banco() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meses:");
        stringBuilder.append(realmGet$meses());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipoTarjeta:");
        stringBuilder.append(realmGet$tipoTarjeta() != null ? realmGet$tipoTarjeta() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{factura:");
        stringBuilder.append(realmGet$factura() != null ? realmGet$factura() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idUsuario:");
        stringBuilder.append(realmGet$idUsuario());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idUsuarioActualizacion:");
        stringBuilder.append(realmGet$idUsuarioActualizacion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estado:");
        stringBuilder.append(realmGet$estado());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conInteres:");
        stringBuilder.append(realmGet$conInteres());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valorCuotas:");
        stringBuilder.append(realmGet$valorCuotas());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comision:");
        stringBuilder.append(realmGet$comision());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descripcionComision:");
        stringBuilder.append(realmGet$descripcionComision() != null ? realmGet$descripcionComision() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fechaCreacion:");
        stringBuilder.append(realmGet$fechaCreacion() != null ? realmGet$fechaCreacion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fechaActualizacion:");
        stringBuilder.append(realmGet$fechaActualizacion() != null ? realmGet$fechaActualizacion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comprobante:");
        stringBuilder.append(realmGet$comprobante() != null ? realmGet$comprobante() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so the static helpers can compare Realm paths and thread ids and read
     * row indices of any proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row (Realm path, table name and row index), not the field
     * values, so two proxies for the same row hash alike. The row index is folded to 32 bits by
     * xor of its halves: index 5 gives 5, and index 4294967296 gives 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 mixing; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for another proxy of exactly this class bound to the same path, table and row
     * index, consistent with hashCode. A plain CobroOnline never equals a proxy, even when every
     * field value matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than using instanceof, so subclasses and the plain model
        // class are excluded.
        if (o == null || getClass() != o.getClass()) return false;

        CobroOnlineRealmProxy aCobroOnline = (CobroOnlineRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCobroOnline.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while null against non-null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCobroOnline.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table still differ when the rows differ.
        if (proxyState.getRow$realm().getIndex() != aCobroOnline.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The table name that validateTable looks up with hasTable and getTable; in the file the class
     * name carries a class_ prefix.
     */
    public static String getTableName() {
        return "class_CobroOnline";
    }
}
