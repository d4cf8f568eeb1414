/*
 * Holds the figures for one slot of TrabajoVendedor, which keeps one instance per weekday plus one
 * for the week and one for the month. Each instance has a date string, several double amounts and
 * int counts. Values are stored as set; nothing here sums valorRealE4, valorRealHT and
 * valorRealLID into valorRealEnPedidos or checks that they match.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

public class DetalleTrabajoVendedor {

    private String fecha;
    /**
     * All numeric fields start at 0. A new instance, such as the ones TrabajoVendedor creates up
     * front, therefore reads as an empty period until it is filled.
     */
    private double valorEnPedidos;
    private double valorRealEnPedidos;
    private int pedidos;
    private int visitas;

    /**
     * These three amounts are set one by one, and none of them feeds any other field.
     */
    private double valorRealE4;
    private double valorRealHT;
    private double valorRealLID;
    private int clientes;

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public double getValorEnPedidos() {
        return valorEnPedidos;
    }

    public void setValorEnPedidos(double valorEnPedidos) {
        this.valorEnPedidos = valorEnPedidos;
    }

    public double getValorRealEnPedidos() {
        return valorRealEnPedidos;
    }

    public void setValorRealEnPedidos(double valorRealEnPedidos) {
        this.valorRealEnPedidos = valorRealEnPedidos;
    }

    public int getPedidos() {
        return pedidos;
    }

    public void setPedidos(int pedidos) {
        this.pedidos = pedidos;
    }

    public int getVisitas() {
        return visitas;
    }

    public void setVisitas(int visitas) {
        this.visitas = visitas;
    }

    public double getValorRealE4() {
        return valorRealE4;
    }

    public void setValorRealE4(double valorRealE4) {
        this.valorRealE4 = valorRealE4;
    }

    public double getValorRealHT() {
        return valorRealHT;
    }

    public void setValorRealHT(double valorRealHT) {
        this.valorRealHT = valorRealHT;
    }
    public double getValorRealLID() {
        return valorRealLID;
    }

    public void setValorRealLID(double valorRealLID) {
        this.valorRealLID = valorRealLID;
    }
    public int getClientes() {
        return clientes;
    }

    public void setClientes(int clientes) {
        this.clientes = clientes;
    }
}
