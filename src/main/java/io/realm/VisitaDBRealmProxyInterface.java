package io.realm;

/**
 * Declares the accessor pairs Realm's proxy implements for a visit record. The record holds
 * reason, comment, visit and creation dates, user, client and invoice references, coordinates and
 * status.
 */
public interface VisitaDBRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$motivo();
    public String realmGet$comentario();
    public String realmGet$fechaVisita();
    public String realmGet$fechaCreacion();
    public int realmGet$idUsuario();
    /**
     * idClienteWS and idFacturaWS are int values stored by number, not links to other Realm
     * objects.
     */
    public int realmGet$idClienteWS();
    public int realmGet$idFacturaWS();
    public double realmGet$latitud();
    public double realmGet$longitud();
    public int realmGet$estado();
    public void realmSet$id(int value);
    public void realmSet$motivo(String value);
    public void realmSet$comentario(String value);
    public void realmSet$fechaVisita(String value);
    public void realmSet$fechaCreacion(String value);
    public void realmSet$idUsuario(int value);
    public void realmSet$idClienteWS(int value);
    public void realmSet$idFacturaWS(int value);
    public void realmSet$latitud(double value);
    public void realmSet$longitud(double value);
    public void realmSet$estado(int value);
}
