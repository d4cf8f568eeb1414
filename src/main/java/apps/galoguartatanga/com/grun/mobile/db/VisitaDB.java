/*
 * Keeps one record of a visit to a client in the Realm database: reason, comment, two dates, the
 * ids of the user, client and invoice, a position and a status number. Each public accessor passes
 * through a realmGet$ or realmSet$ method. Realm's proxy subclass overrides those methods on
 * managed objects, so reads and writes go to the stored row.
 */
package apps.galoguartatanga.com.grun.mobile.db;

import io.realm.VisitaDBRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity for a visit of the seller to a client.
 */
public class VisitaDB extends RealmObject implements VisitaDBRealmProxyInterface {

    /**
     * Unique among VisitaDB objects. An unset id reads 0, so two visits saved without ids collide.
     */
    @PrimaryKey
    private int id;
    private String motivo;
    private String comentario;
    /**
     * fechaVisita and fechaCreacion are separate strings. Nothing here fills either one or checks
     * that one comes before the other.
     */
    private String fechaVisita;
    private String fechaCreacion;
    /**
     * Three plain int ids, not Realm links. An unset one reads 0, so it cannot be told apart from
     * a real id of 0.
     */
    private int idUsuario;
    private int idClienteWS;
    private int idFacturaWS;
    /**
     * The coordinates default to 0.0, which is itself a valid point. A visit saved without a
     * position looks like one at latitude 0, longitude 0.
     */
    private double latitud;
    private double longitud;
    /**
     * A status number with no values defined here; a new visit starts at 0 unless the caller sets
     * it.
     */
    private int estado;

    /**
     * The context injection runs only when Realm builds the object as its proxy subclass;
     * otherwise the object stays unmanaged.
     */
    public VisitaDB() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * Realm rejects changing the primary key of a managed visit, so assign the id before saving
     * it.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public String getMotivo() {
        return realmGet$motivo();
    }

    public void setMotivo(String motivo) {
        realmSet$motivo(motivo);
    }

    public String getComentario() {
        return realmGet$comentario();
    }

    public void setComentario(String comentario) {
        realmSet$comentario(comentario);
    }

    public String getFechaVisita() {
        return realmGet$fechaVisita();
    }

    public void setFechaVisita(String fechaVisita) {
        realmSet$fechaVisita(fechaVisita);
    }

    public String getFechaCreacion() {
        return realmGet$fechaCreacion();
    }

    public void setFechaCreacion(String fechaCreacion) {
        realmSet$fechaCreacion(fechaCreacion);
    }

    public int getIdUsuario() {
        return realmGet$idUsuario();
    }

    public void setIdUsuario(int idUsuario) {
        realmSet$idUsuario(idUsuario);
    }

    public int getIdClienteWS() {
        return realmGet$idClienteWS();
    }

    public void setIdClienteWS(int idClienteWS) {
        realmSet$idClienteWS(idClienteWS);
    }

    public int getIdFacturaWS() {
        return realmGet$idFacturaWS();
    }

    public void setIdFacturaWS(int idFacturaWS) {
        realmSet$idFacturaWS(idFacturaWS);
    }

    public double getLatitud() {
        return realmGet$latitud();
    }

    public void setLatitud(double latitud) {
        realmSet$latitud(latitud);
    }

    public double getLongitud() {
        return realmGet$longitud();
    }

    public void setLongitud(double longitud) {
        realmSet$longitud(longitud);
    }

    public int getEstado() {
        return realmGet$estado();
    }

    public void setEstado(int estado) {
        realmSet$estado(estado);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public String realmGet$motivo() {
        return motivo;
    }

    @Override
    public void realmSet$motivo(String value) {
        this.motivo = value;
    }

    @Override
    public String realmGet$comentario() {
        return comentario;
    }

    @Override
    public void realmSet$comentario(String value) {
        this.comentario = value;
    }

    @Override
    public String realmGet$fechaVisita() {
        return fechaVisita;
    }

    @Override
    public void realmSet$fechaVisita(String value) {
        this.fechaVisita = value;
    }

    @Override
    public String realmGet$fechaCreacion() {
        return fechaCreacion;
    }

    @Override
    public void realmSet$fechaCreacion(String value) {
        this.fechaCreacion = value;
    }

    @Override
    public int realmGet$idUsuario() {
        return idUsuario;
    }

    @Override
    public void realmSet$idUsuario(int value) {
        this.idUsuario = value;
    }

    @Override
    public int realmGet$idClienteWS() {
        return idClienteWS;
    }

    @Override
    public void realmSet$idClienteWS(int value) {
        this.idClienteWS = value;
    }

    @Override
    public int realmGet$idFacturaWS() {
        return idFacturaWS;
    }

    @Override
    public void realmSet$idFacturaWS(int value) {
        this.idFacturaWS = value;
    }

    @Override
    public double realmGet$latitud() {
        return latitud;
    }

    @Override
    public void realmSet$latitud(double value) {
        this.latitud = value;
    }

    @Override
    public double realmGet$longitud() {
        return longitud;
    }

    @Override
    public void realmSet$longitud(double value) {
        this.longitud = value;
    }

    @Override
    public int realmGet$estado() {
        return estado;
    }

    @Override
    public void realmSet$estado(int value) {
        // Through the proxy, this and every other setter writes to the database. That needs an
        // open write transaction, or Realm throws.
        this.estado = value;
    }
}
