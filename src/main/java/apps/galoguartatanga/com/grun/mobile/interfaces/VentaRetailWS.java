/*
 * Collects a credit sale request through setters only. There are no getters, so outside code can
 * read its values only through reflection.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

/**
 * A credit sale application as sent to the server.
 */
public class VentaRetailWS {

    private String nombre;
    private String cedula;
    /**
     * imei, celular and cedula are strings, so leading zeros survive.
     */
    private String imei;
    private String celular;
    private String correo;
    private String referencia;
    private String referenciaNumero;
    /**
     * meses, total and valorCuota are set independently. Nothing here derives valorCuota from
     * total and meses, so the caller must set all three consistently.
     */
    private int meses;
    private double total;
    private double valorCuota;
    /**
     * productoId and usuarioId are plain int ids, 0 when unset.
     */
    private int productoId;
    private int usuarioId;

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setCedula(String cedula) {
        this.cedula = cedula;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public void setReferenciaNumero(String referenciaNumero) {
        this.referenciaNumero = referenciaNumero;
    }

    public void setMeses(int meses) {
        this.meses = meses;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setValorCuota(double valorCuota) {
        this.valorCuota = valorCuota;
    }

    public void setProductoId(int productoId) {
        this.productoId = productoId;
    }

    public void setUsuarioId(int usuarioId) {
        this.usuarioId = usuarioId;
    }
}
