/*
 * Carries a client's data between the server and the screens as a plain mutable object. It
 * implements Serializable so it can travel in an Intent or Bundle.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

import java.io.Serializable;

/**
 * A client as the server lists and receives it.
 */
public class ClienteWS implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * changing fields makes copies serialized before the change fail to read back.
     */
    private int id;
    private String cedula;
    private String celular;
    private String correo;
    private String razonSocial;
    private String direccion;
    private String ciudad;
    private String nombre;
    /**
     * The price level is kept as text, not a number, exactly as it was set.
     */
    private String precio;
    private String vendedor;
    /**
     * cupoMaximo is an int, so only whole amounts fit. incompleto is an int with no values defined
     * here.
     */
    private int cupoMaximo;
    private int incompleto;
    /**
     * The coordinates default to 0.0 when never set, which reads as a real position.
     */
    private double latitud;
    private double longitud;
    /**
     * The seller id is a long while the client id is an int. Copying it into an int field can lose
     * the high bits.
     */
    private long idVendedor;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCedula() {
        return cedula;
    }

    public void setCedula(String cedula) {
        this.cedula = cedula;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getCiudad() {
        return ciudad;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getPrecio() {
        return precio;
    }

    public void setPrecio(String precio) {
        this.precio = precio;
    }

    public String getVendedor() {
        return vendedor;
    }

    public void setVendedor(String vendedor) {
        this.vendedor = vendedor;
    }

    public int getCupoMaximo() {
        return cupoMaximo;
    }

    public void setCupoMaximo(int cupoMaximo) {
        this.cupoMaximo = cupoMaximo;
    }

    public int getIncompleto() {
        return incompleto;
    }

    public void setIncompleto(int incompleto) {
        this.incompleto = incompleto;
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

    public long getIdVendedor() {
        return idVendedor;
    }

    public void setIdVendedor(long idVendedor) {
        this.idVendedor = idVendedor;
    }
}
