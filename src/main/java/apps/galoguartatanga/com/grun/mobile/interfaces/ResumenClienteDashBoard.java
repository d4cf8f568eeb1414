/*
 * Summary holder with order counts and amounts for three spans (hoy, semana and mes), a list of
 * TrabajoVendedor rows, and one extra TrabajoVendedor in sumatoriaTotal. Nothing here adds the
 * rows into sumatoriaTotal or into the span totals; those values hold only what callers set.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

import java.util.ArrayList;
import java.util.List;

public class ResumenClienteDashBoard {

    /**
     * These explicit zero initializers match Java's defaults, so a fresh instance reports zero
     * orders and zero value for each span.
     */
    private int totalPedidoHoy = 0;
    private int totalPedidoSemana = 0;
    private int totalPedidoMes = 0;
    private double totalValorHoy = 0 ;
    private double totalValorSemana = 0 ;
    private double totalValorMes = 0 ;

    /**
     * The list starts empty rather than null, so callers can add rows or iterate over it without a
     * null check unless setListaTrabajos has been given null.
     */
    List<TrabajoVendedor> listaTrabajos = new ArrayList<>();

    /**
     * This is a fresh TrabajoVendedor whose nine detail slots are also pre-built.
     * getSumatoriaTotal therefore returns a usable object unless setSumatoriaTotal replaces it
     * with null.
     */
    TrabajoVendedor sumatoriaTotal = new TrabajoVendedor();


    public int getTotalPedidoHoy() {
        return totalPedidoHoy;
    }

    public void setTotalPedidoHoy(int totalPedidoHoy) {
        this.totalPedidoHoy = totalPedidoHoy;
    }

    public int getTotalPedidoSemana() {
        return totalPedidoSemana;
    }

    public void setTotalPedidoSemana(int totalPedidoSemana) {
        this.totalPedidoSemana = totalPedidoSemana;
    }

    public int getTotalPedidoMes() {
        return totalPedidoMes;
    }

    public void setTotalPedidoMes(int totalPedidoMes) {
        this.totalPedidoMes = totalPedidoMes;
    }

    public double getTotalValorHoy() {
        return totalValorHoy;
    }

    public void setTotalValorHoy(double totalValorHoy) {
        this.totalValorHoy = totalValorHoy;
    }

    public double getTotalValorSemana() {
        return totalValorSemana;
    }

    public void setTotalValorSemana(double totalValorSemana) {
        this.totalValorSemana = totalValorSemana;
    }

    public double getTotalValorMes() {
        return totalValorMes;
    }

    public void setTotalValorMes(double totalValorMes) {
        this.totalValorMes = totalValorMes;
    }

    public List<TrabajoVendedor> getListaTrabajos() {
        return listaTrabajos;
    }

    public void setListaTrabajos(List<TrabajoVendedor> listaTrabajos) {
        this.listaTrabajos = listaTrabajos;
    }

    public TrabajoVendedor getSumatoriaTotal() {
        return sumatoriaTotal;
    }

    public void setSumatoriaTotal(TrabajoVendedor sumatoriaTrabajo) {
        this.sumatoriaTotal = sumatoriaTrabajo;
    }
}
