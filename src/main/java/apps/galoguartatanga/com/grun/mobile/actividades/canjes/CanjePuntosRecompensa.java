/*
 * Holds one points exchange record, with a getter and setter for each field. Gson built with
 * excludeFieldsWithoutExposeAnnotation reads and writes only the fields marked with @Expose.
 * estado and id carry no such mark, so that kind of Gson leaves them at their defaults when
 * parsing.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.canjes;

import com.google.gson.annotations.Expose;

public class CanjePuntosRecompensa {

    @Expose
    private boolean canjeado;

    @Expose
    private String fechaactualizacion;

    @Expose
    private String observaciones;

    @Expose
    private String rangoFin;

    @Expose
    private String rangoInicio;

    @Expose
    private String usuarioaactualizacion;

    /**
     * AdapterCanjes shows this value, like totalVentas, with a " USD" suffix.
     */
    @Expose
    private double dolaresme;

    @Expose
    private double totalVentas;

    /**
     * Not exposed, so it stays 0 after parsing with Gson's Expose filter.
     */
    private int estado;

    /**
     * A boxed Long, so that having no id can be null rather than 0.
     */
    private Long id = null;

    @Expose
    private String fechaCorte;


    public String getFechaCorte() {
        return fechaCorte;
    }

    public void setFechaCorte(String fechaCorte) {
        this.fechaCorte = fechaCorte;
    }

    public String getRangoInicio() {
        return rangoInicio;
    }

    public void setRangoInicio(String rangoInicio) {
        this.rangoInicio = rangoInicio;
    }

    public String getRangoFin() {
        return rangoFin;
    }

    public void setRangoFin(String rangoFin) {
        this.rangoFin = rangoFin;
    }

    public double getDolaresme() {
        return dolaresme;
    }

    public void setDolaresme(double dolaresme) {
        this.dolaresme = dolaresme;
    }

    public double getTotalVentas() {
        return totalVentas;
    }

    public void setTotalVentas(double totalVentas) {
        this.totalVentas = totalVentas;
    }

    public String getFechaactualizacion() {
        return fechaactualizacion;
    }

    public void setFechaactualizacion(String fechaactualizacion) {
        this.fechaactualizacion = fechaactualizacion;
    }

    public String getUsuarioaactualizacion() {
        return usuarioaactualizacion;
    }

    public void setUsuarioaactualizacion(String usuarioaactualizacion) {
        this.usuarioaactualizacion = usuarioaactualizacion;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public boolean isCanjeado() {
        return canjeado;
    }

    public void setCanjeado(boolean canjeado) {
        this.canjeado = canjeado;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }
}
