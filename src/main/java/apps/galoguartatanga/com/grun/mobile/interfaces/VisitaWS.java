/*
 * Records a visit as mutable state: a reason, a comment, two date strings, the user, client and
 * order ids, a position and a state, each with a plain getter and setter and no logic. Unlike
 * FacturaWS, it is not Serializable.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

/**
 * A visit of the seller to a client.
 */
public class VisitaWS {

    private int id;
    private String motivo;
    private String comentario;
    /**
     * fechaVisita and fechaCreacion are separate strings that are not validated, and nothing here
     * fills fechaCreacion automatically.
     */
    private String fechaVisita;
    private String fechaCreacion;
    private int idUsuario;
    private int idClienteWS;
    /**
     * Links the visit to an order by id; it holds 0, the default, when no order is set.
     */
    private int idFacturaWS;
    /**
     * The position defaults to 0.0,0.0 until both setters are called.
     */
    private double latitud;
    private double longitud;
    /**
     * An int with no limits checked here.
     */
    private int estado;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public String getFechaVisita() {
        return fechaVisita;
    }

    public void setFechaVisita(String fechaVisita) {
        this.fechaVisita = fechaVisita;
    }

    public String getFechaCreacion() {
        return fechaCreacion;
    }

    public void setFechaCreacion(String fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    public int getIdClienteWS() {
        return idClienteWS;
    }

    public void setIdClienteWS(int idClienteWS) {
        this.idClienteWS = idClienteWS;
    }

    public int getIdFacturaWS() {
        return idFacturaWS;
    }

    public void setIdFacturaWS(int idFacturaWS) {
        this.idFacturaWS = idFacturaWS;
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
}
