/*
 * Holds an order header, its lines, its client and its payment plan as mutable state, with plain
 * getters and setters and no computation. The lines start as an empty ArrayList, so a new instance
 * can have lines appended through getDetalles without calling a setter. Java serialization of an
 * instance also writes every DetalleFacturaWS in the list and the PlanPagosTomebambaWS, both of
 * which are Serializable.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An order header with its lines, as sent to and listed by the server; a new one starts with an empty list of lines.
 */
public class FacturaWS implements Serializable {

    private int id;
    /**
     * fecha and hora are separate strings, and no format is checked here.
     */
    private String fecha;
    private String hora;
    private String vendedor;
    private int vendedorId;
    private int clienteId;
    private String formaDePago;
    /**
     * subTotal, totalIVA and total are stored independently. Nothing here checks that total equals
     * subTotal plus totalIVA, so a caller that sets one must set the others; for example, 100 plus
     * 12 needs setTotal(112).
     */
    private double subTotal;
    private double totalIVA;
    private double total;
    /**
     * Defaults to false, and its getter is isOnline, following the boolean bean convention.
     */
    private boolean online;
    private int guardado;
    /**
     * latitud and longitud default to 0.0, which is a real coordinate, so an unset position can't
     * be told apart by value from one at 0,0.
     */
    private double latitud;
    private double longitud;
    private int estado;
    /**
     * observacioneb and observaciones are two distinct fields despite their near-identical names,
     * and each has its own getter and setter.
     */
    private String observacioneb;
    private String observaciones;
    private String numeroGuia;
    private String notaCliente;
    private String numeroFactura;
    /**
     * Initialized so that getDetalles never returns null on a new instance; setDetalles(null)
     * removes that guarantee.
     */
    private List<DetalleFacturaWS> detalles = new ArrayList<>();
    private ClienteWS clienteWS;
    private PlanPagosTomebambaWS planPagosTomebambaWS;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getVendedor() {
        return vendedor;
    }

    public void setVendedor(String vendedor) {
        this.vendedor = vendedor;
    }

    public int getVendedorId() {
        return vendedorId;
    }

    public void setVendedorId(int vendedorId) {
        this.vendedorId = vendedorId;
    }

    public int getClienteId() {
        return clienteId;
    }

    public void setClienteId(int clienteId) {
        this.clienteId = clienteId;
    }

    public String getFormaDePago() {
        return formaDePago;
    }

    public void setFormaDePago(String formaDePago) {
        this.formaDePago = formaDePago;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public double getTotalIVA() {
        return totalIVA;
    }

    public void setTotalIVA(double totalIVA) {
        this.totalIVA = totalIVA;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public int getGuardado() {
        return guardado;
    }

    public void setGuardado(int guardado) {
        this.guardado = guardado;
    }

    public double getLatitud() {
        return latitud;
    }

    public void setLatitud(double latitud) {
        this.latitud = latitud;
    }

    public double getLongitud() {
        return longitud;
    }

    public void setLongitud(double longitud) {
        this.longitud = longitud;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    public String getObservacioneb() {
        return observacioneb;
    }

    public void setObservacioneb(String observacioneb) {
        this.observacioneb = observacioneb;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getNumeroGuia() {
        return numeroGuia;
    }

    public void setNumeroGuia(String numeroGuia) {
        this.numeroGuia = numeroGuia;
    }

    public String getNotaCliente() {
        return notaCliente;
    }

    public void setNotaCliente(String notaCliente) {
        this.notaCliente = notaCliente;
    }

    public String getNumeroFactura() {
        return numeroFactura;
    }

    public void setNumeroFactura(String numeroFactura) {
        this.numeroFactura = numeroFactura;
    }

    /**
     * Returns the list itself, not a copy, so adding or removing elements changes this order's
     * lines.
     */
    public List<DetalleFacturaWS> getDetalles() {
        return detalles;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setDetalles(List<DetalleFacturaWS> detalles) {
        this.detalles = detalles;
    }

    public ClienteWS getClienteWS() {
        return clienteWS;
    }

    public void setClienteWS(ClienteWS clienteWS) {
        this.clienteWS = clienteWS;
    }

    public PlanPagosTomebambaWS getPlanPagosTomebambaWS() {
        return planPagosTomebambaWS;
    }

    public void setPlanPagosTomebambaWS(PlanPagosTomebambaWS planPagosTomebambaWS) {
        this.planPagosTomebambaWS = planPagosTomebambaWS;
    }
}
