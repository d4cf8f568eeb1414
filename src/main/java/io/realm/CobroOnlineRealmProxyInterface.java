package io.realm;

/**
 * Declares the accessor pairs Realm's proxy implements for an online payment record. The record
 * holds the amount, card and bank details, instalment terms, commission, status and creation and
 * update audit data. Each getter has a setter of the same type. Numbers are split between int
 * counters and ids and double amounts, so the declared types decide what can be stored.
 */
public interface CobroOnlineRealmProxyInterface {
   public int realmGet$id();
    public String realmGet$descripcion();
    public String realmGet$transaccion();
    public String realmGet$fotos();
    /**
     * Both creation and update dates are Strings, so no date format or ordering is enforced at
     * this level.
     */
    public String realmGet$fechaCreacion();
    public int realmGet$meses();
    public double realmGet$valor();
    public String realmGet$banco();
    public String realmGet$tipoTarjeta();
    public String realmGet$factura();
    public String realmGet$comprobante();
    public int realmGet$idUsuario();
    public int realmGet$idUsuarioActualizacion();
    public String realmGet$fechaActualizacion();
    public int realmGet$estado();
    /**
     * valorCuotas, valorConInteres and comision are doubles, so amounts carry binary
     * floating-point rounding.
     */
    public double realmGet$valorCuotas();
    public double realmGet$valorConInteres();
    public double realmGet$comision();
    public String realmGet$descripcionComision();
    /**
     * conInteres is a primitive boolean, defaulting to false, and is stored separately from the
     * valorConInteres amount.
     */
    public boolean realmGet$conInteres();
    public void realmSet$id(int value);
    public void realmSet$descripcion(String value);
    public void realmSet$transaccion(String value);
    public void realmSet$fotos(String value);
    public void realmSet$fechaCreacion(String value);
    public void realmSet$meses(int value);
    public void realmSet$valor(double value);
    public void realmSet$banco(String value);
    public void realmSet$tipoTarjeta(String value);
    public void realmSet$factura(String value);
    public void realmSet$comprobante(String value);
    public void realmSet$idUsuario(int value);
    public void realmSet$idUsuarioActualizacion(int value);
    public void realmSet$fechaActualizacion(String value);
    public void realmSet$estado(int value);
    public void realmSet$valorCuotas(double value);
    public void realmSet$valorConInteres(double value);
    public void realmSet$comision(double value);
    public void realmSet$descripcionComision(String value);
    public void realmSet$conInteres(boolean value);
}
