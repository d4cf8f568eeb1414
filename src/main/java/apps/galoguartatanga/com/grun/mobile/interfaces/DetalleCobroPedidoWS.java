/*
 * Carries one payment entry of an invoice between server and app. Implementing Serializable lets
 * it travel in an Intent or Bundle.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

import java.io.Serializable;

/**
 * A payment line of an invoice to collect.
 */
public class DetalleCobroPedidoWS implements Serializable {

    /**
     * A boxed Long that may be null, unlike the int ids below. Unboxing a null into a long throws
     * NullPointerException.
     */
    private Long id;
    /**
     * The paid amount is a double, so adding several abonos can pick up binary rounding; 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double abono;
    private String concepto;
    /**
     * The concept and payment method are free text, and nothing here restricts them to a fixed
     * list.
     */
    private String formaPago;
    private String comentario;
    private String usuariocreacion;
    private String fechacreacion;
    /**
     * Plain int references that read 0 when never set.
     */
    private int cobropedido_id;
    private int vendedor_id;
    /**
     * A status number with no values defined here; it starts at 0.
     */
    private int estado;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public double getAbono() {
        return abono;
    }

    public void setAbono(double abono) {
        this.abono = abono;
    }

    public String getConcepto() {
        return concepto;
    }

    public void setConcepto(String concepto) {
        this.concepto = concepto;
    }

    public String getFormaPago() {
        return formaPago;
    }

    public void setFormaPago(String formaPago) {
        this.formaPago = formaPago;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public String getUsuariocreacion() {
        return usuariocreacion;
    }

    public void setUsuariocreacion(String usuariocreacion) {
        this.usuariocreacion = usuariocreacion;
    }

    public String getFechacreacion() {
        return fechacreacion;
    }

    public void setFechacreacion(String fechacreacion) {
        this.fechacreacion = fechacreacion;
    }

    public int getCobropedido_id() {
        return cobropedido_id;
    }

    public void setCobropedido_id(int cobropedido_id) {
        this.cobropedido_id = cobropedido_id;
    }

    public int getVendedor_id() {
        return vendedor_id;
    }

    public void setVendedor_id(int vendedor_id) {
        this.vendedor_id = vendedor_id;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }
}
