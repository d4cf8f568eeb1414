/*
 * Plain holder for strings, two booleans and two int counts built around an imei value. Nothing is
 * computed; each accessor only stores or returns its field. The fields are package-private, so
 * classes in this package can also read and write them directly without the accessors.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

public class ConsultaImeiWS {


    String nombredelModelo;

    String imei;
    String fechaCompra;
    boolean tieneGarantia;
    /**
     * When they have never been set, both booleans read false. An unset object therefore looks the
     * same as one explicitly set to false.
     */
    boolean encontro;
    String numeroFactura;
    /**
     * These are two separate int counters with similar names. Neither setter updates the other, so
     * the two values can differ.
     */
    int numeroIngresosAnteriores;
    int ingresosAnteriores;
    String bodega;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getFechaCompra() {
        return fechaCompra;
    }

    public void setFechaCompra(String fechaCompra) {
        this.fechaCompra = fechaCompra;
    }

    public boolean isTieneGarantia() {
        return tieneGarantia;
    }

    public void setTieneGarantia(boolean tieneGarantia) {
        this.tieneGarantia = tieneGarantia;
    }

    public boolean isEncontro() {
        return encontro;
    }

    public void setEncontro(boolean encontro) {
        this.encontro = encontro;
    }

    public String getNumeroFactura() {
        return numeroFactura;
    }

    public void setNumeroFactura(String numeroFactura) {
        this.numeroFactura = numeroFactura;
    }

    public int getNumeroIngresosAnteriores() {
        return numeroIngresosAnteriores;
    }

    public void setNumeroIngresosAnteriores(int numeroIngresosAnteriores) {
        this.numeroIngresosAnteriores = numeroIngresosAnteriores;
    }

    public int getIngresosAnteriores() {
        return ingresosAnteriores;
    }

    public void setIngresosAnteriores(int ingresosAnteriores) {
        this.ingresosAnteriores = ingresosAnteriores;
    }

    public String getBodega() {
        return bodega;
    }

    public void setBodega(String bodega) {
        this.bodega = bodega;
    }

    public String getNombredelModelo() {
        return nombredelModelo;
    }

    public void setNombredelModelo(String nombredelModelo) {
        this.nombredelModelo = nombredelModelo;
    }

}
