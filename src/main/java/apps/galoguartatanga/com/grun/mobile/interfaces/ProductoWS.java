/*
 * Holds a product as mutable state: identity, stock count, several price values and description
 * text, each field with a plain getter and setter and no logic. Being Serializable with only
 * primitive and String fields, it serializes on its own and can be carried inside a
 * DetalleFacturaWS.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

import java.io.Serializable;

/**
 * A product with its stock and price tiers.
 */
public class ProductoWS implements Serializable {

    private int id;
    /**
     * Stock is an int, unlike DetalleFacturaWS's cantidad, which is a double, so fractional
     * amounts don't fit here.
     */
    private int cantidad;
    private String codigo;
    private String nombre;
    private int vendido;
    private String empresa;
    /**
     * mayorista, noexiste, especial, superEspecial and contado are independent doubles. Nothing
     * here orders them or picks one, and each is 0.0 until set.
     */
    private double mayorista;
    private double noexiste;
    private double especial;
    private double superEspecial;
    private double contado;
    /**
     * An int id that is 0 when unset.
     */
    private int categoria;
    /**
     * caracteristicas and htmlShortDescripcion are raw strings, so any markup or JSON in them
     * passes through unchanged.
     */
    private String caracteristicas;
    /**
     * A second code kept beside codigo; the two are not checked against each other.
     */
    private String codigob;
    private String htmlShortDescripcion;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public int getVendido() {
        return vendido;
    }

    public void setVendido(int vendido) {
        this.vendido = vendido;
    }

    public String getEmpresa() {
        return empresa;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public double getMayorista() {
        return mayorista;
    }

    public void setMayorista(double mayorista) {
        this.mayorista = mayorista;
    }

    public double getNoexiste() {
        return noexiste;
    }

    public void setNoexiste(double noexiste) {
        this.noexiste = noexiste;
    }

    public double getEspecial() {
        return especial;
    }

    public void setEspecial(double especial) {
        this.especial = especial;
    }

    public double getSuperEspecial() {
        return superEspecial;
    }

    public void setSuperEspecial(double superEspecial) {
        this.superEspecial = superEspecial;
    }

    public double getContado() {
        return contado;
    }

    public void setContado(double contado) {
        this.contado = contado;
    }

    public int getCategoria() {
        return categoria;
    }

    public void setCategoria(int categoria) {
        this.categoria = categoria;
    }

    public String getCaracteristicas() {
        return caracteristicas;
    }

    public void setCaracteristicas(String caracteristicas) {
        this.caracteristicas = caracteristicas;
    }

    public String getCodigob() {
        return codigob;
    }

    public void setCodigob(String codigob) {
        this.codigob = codigob;
    }

    public String getHtmlShortDescripcion() {
        return htmlShortDescripcion;
    }

    public void setHtmlShortDescripcion(String htmlShortDescripcion) {
        this.htmlShortDescripcion = htmlShortDescripcion;
    }
}
