/*
 * Carries the payment plan of an order as thirteen fields, all strings except pedido_id, each with
 * a getter and setter and no checks. Since every field is a String or an int, an instance
 * serializes on its own.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

import java.io.Serializable;

/**
 * The payment plan attached to an order.
 */
public class PlanPagosTomebambaWS implements Serializable {

    /**
     * The client's identity is held as text and not linked to a ClienteWS, so changes to a client
     * object don't reach these fields.
     */
    private String rucCliente;
    private String nombreCliente;
    private String ciudad;
    private String item;
    private String planDePagos;
    /**
     * especial, promocion, volumen and contado are strings, so any numeric values in them arrive
     * as text and must be parsed by whoever reads them.
     */
    private String especial;
    private String promocion;
    private String volumen;
    private String contado;
    /**
     * fecha and fechacreacion are separate strings that are not validated.
     */
    private String fecha;
    private String usuariocreacion;
    private String fechacreacion;
    /**
     * Links the plan to an order by id and defaults to 0 until set.
     */
    private int pedido_id;

    public String getRucCliente() {
        return rucCliente;
    }

    public void setRucCliente(String rucCliente) {
        this.rucCliente = rucCliente;
    }

    public String getNombreCliente() {
        return nombreCliente;
    }

    public void setNombreCliente(String nombreCliente) {
        this.nombreCliente = nombreCliente;
    }

    public String getCiudad() {
        return ciudad;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getPlanDePagos() {
        return planDePagos;
    }

    public void setPlanDePagos(String planDePagos) {
        this.planDePagos = planDePagos;
    }

    public String getEspecial() {
        return especial;
    }

    public void setEspecial(String especial) {
        this.especial = especial;
    }

    public String getPromocion() {
        return promocion;
    }

    public void setPromocion(String promocion) {
        this.promocion = promocion;
    }

    public String getVolumen() {
        return volumen;
    }

    public void setVolumen(String volumen) {
        this.volumen = volumen;
    }

    public String getContado() {
        return contado;
    }

    public void setContado(String contado) {
        this.contado = contado;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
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

    public int getPedido_id() {
        return pedido_id;
    }

    public void setPedido_id(int pedido_id) {
        this.pedido_id = pedido_id;
    }
}
