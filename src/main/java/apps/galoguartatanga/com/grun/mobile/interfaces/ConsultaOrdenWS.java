/*
 * Holds three package-private strings (imei, numeroOrden and cedulaCliente) with plain accessors.
 * Any of them may stay null, since no constructor or setter requires or checks them.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

public class ConsultaOrdenWS {

    String imei;
    String numeroOrden;
    String cedulaCliente;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getCedulaCliente() {
        return cedulaCliente;
    }

    public void setCedulaCliente(String cedulaCliente) {
        this.cedulaCliente = cedulaCliente;
    }

    public String getNumeroOrden() {
        return numeroOrden;
    }

    public void setNumeroOrden(String numeroOrden) {
        this.numeroOrden = numeroOrden;
    }
}
