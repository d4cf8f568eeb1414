package apps.galoguartatanga.com.grun.mobile.interfaces;

import java.util.List;

/**
 * A request body that names the user and carries orders or a message.
 */
public class SincronizarDatosWS {

    /**
     * No getters, so these fields are read only reflectively, as a JSON serializer does. facturaWS
     * stays null unless set.
     */
    private int idUsuario;
    private List<FacturaWS> facturaWS;
    private boolean error;
    private String mensaje;

    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    public void setFacturaWS(List<FacturaWS> facturaWS) {
        this.facturaWS = facturaWS;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }
}
