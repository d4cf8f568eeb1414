/*
 * Serializable record holding identifiers, two dates kept as plain strings, three double amounts,
 * a day count and a list of DetalleCobroPedidoWS children. The getters and setters store and
 * return values exactly as given, with no checks and no derived values. For example, saldo is not
 * computed here from totalFactura and totalCobrado.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

import java.io.Serializable;
import java.util.List;

public class CobroPedidoWS implements Serializable {

    /**
     * This is a boxed Long, unlike the other numeric fields, so it can be null before an id is
     * assigned. The primitive fields start at 0 or 0.0 instead.
     */
    private Long id;
    private int cliente_id;
    /**
     * Dates are kept as strings; this class neither parses them nor checks their format.
     */
    private String fechaVencimiento;
    private double totalFactura;
    private double totalCobrado;
    /**
     * This field starts null. getDetalles returns the stored reference itself, so callers must
     * handle null, and any change made to the returned list shows up in this object.
     */
    private List<DetalleCobroPedidoWS> detalles;
    private String numeroFactura;
    private String fechacreacion;
    /**
     * saldo is held independently of the totals, so a separate setSaldo call is needed to keep it
     * in step with them.
     */
    private double saldo;
    private int idFacturaWS;
    private String empresa;
    private int diasVencidos;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFechaVencimiento() {
        return fechaVencimiento;
    }

    public void setFechaVencimiento(String fechaVencimiento) {
        this.fechaVencimiento = fechaVencimiento;
    }

    public double getTotalCobrado() {
        return totalCobrado;
    }

    public void setTotalCobrado(double totalCobrado) {
        this.totalCobrado = totalCobrado;
    }

    public double getTotalFactura() {
        return totalFactura;
    }

    public void setTotalFactura(double totalFactura) {
        this.totalFactura = totalFactura;
    }

    public String getNumeroFactura() {
        return numeroFactura;
    }

    public void setNumeroFactura(String numeroFactura) {
        this.numeroFactura = numeroFactura;
    }

    public String getFechacreacion() {
        return fechacreacion;
    }

    public void setFechacreacion(String fechacreacion) {
        this.fechacreacion = fechacreacion;
    }

    public List<DetalleCobroPedidoWS> getDetalles() {
        return detalles;
    }

    public void setDetalles(List<DetalleCobroPedidoWS> detalles) {
        this.detalles = detalles;
    }

    public double getSaldo() {
        return saldo;
    }

    public void setSaldo(double saldo) {
        this.saldo = saldo;
    }

    public int getIdFacturaWS() {
        return idFacturaWS;
    }

    public void setIdFacturaWS(int idFacturaWS) {
        this.idFacturaWS = idFacturaWS;
    }

    public int getCliente_id() {
        return cliente_id;
    }

    public void setCliente_id(int cliente_id) {
        this.cliente_id = cliente_id;
    }

    public String getEmpresa() {
        return empresa;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public int getDiasVencidos() {
        return diasVencidos;
    }

    public void setDiasVencidos(int diasVencidos) {
        this.diasVencidos = diasVencidos;
    }

}
