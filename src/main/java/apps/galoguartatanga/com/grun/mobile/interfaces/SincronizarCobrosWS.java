package apps.galoguartatanga.com.grun.mobile.interfaces;

import java.util.List;

/**
 * Request and reply of the invoices to collect: the request names the user and "cobrar" or "pagados", the reply carries the invoices.
 */
public class SincronizarCobrosWS {

    /**
     * One class serves both the request and the reply.
     */
    private int idUsuario;
    private String mensaje;
    private boolean error;
    /**
     * Null until set or filled, so check it before iterating over a reply.
     */
    private List<CobroPedidoWS> cobroWS;

    public int getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public List<CobroPedidoWS> getCobroWS() {
        return cobroWS;
    }

    public void setCobroWS(List<CobroPedidoWS> cobroWS) {
        this.cobroWS = cobroWS;
    }
}
