/*
 * Keeps one catalogue product in the Realm database: its codes, names and descriptions, a category
 * id, stock counts and one price per tier. Public getters and setters go through realmGet$ and
 * realmSet$ methods. On an unmanaged instance these read and write the fields; on a managed one,
 * Realm's proxy subclass overrides them to reach the stored row. No method here computes anything,
 * so every value is exactly what the writer last stored.
 */
package apps.galoguartatanga.com.grun.mobile.db;

import io.realm.ProductoDBRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity for a product of the catalogue, with its stock and price tiers.
 */
public class ProductoDB extends RealmObject implements ProductoDBRealmProxyInterface {

    /**
     * Unique per ProductoDB. Saving the same id again with copyToRealmOrUpdate replaces the
     * earlier product rather than adding a second row.
     */
    @PrimaryKey
    private int id;
    /**
     * codigo and codigob are two separate strings with no link kept between them. Unlike id,
     * nothing here checks that either one is unique.
     */
    private String codigo;
    private String nombre;
    /**
     * The descriptions are stored as raw text; nothing here escapes, strips or renders their
     * content.
     */
    private String htmlDescripcion;
    private String caracteristicas;
    /**
     * A bare int rather than a Realm link, so a category that no longer exists leaves this value
     * unchanged.
     */
    private int categoria;
    /**
     * The stock count and the sold count are independent ints. Recording a sale does not lower
     * cantidad unless the caller updates both.
     */
    private int cantidad;
    private int vendido;
    /**
     * One double per price tier, each 0.0 on a new object. The caller decides which tier applies,
     * and a tier never set reads as a price of zero.
     */
    private double contado;
    private double especial;
    private double superEspecial;
    private double mayorista;
    private double noexiste;
    private String empresa;
    private String htmlShortDescripcion;
    private String codigob;

    /**
     * Realm's proxy subclass also runs this constructor, and only then is the object context
     * injected. An instance made with new stays a plain unmanaged object.
     */
    public ProductoDB() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * Realm rejects changing the primary key of a managed object, so set the id before copying the
     * product into Realm.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public String getCodigo() {
        return realmGet$codigo();
    }

    public void setCodigo(String codigo) {
        realmSet$codigo(codigo);
    }

    public String getNombre() {
        return realmGet$nombre();
    }

    public void setNombre(String nombre) {
        realmSet$nombre(nombre);
    }

    public String getHtmlDescripcion() {
        return realmGet$htmlDescripcion();
    }

    public void setHtmlDescripcion(String htmlDescripcion) {
        realmSet$htmlDescripcion(htmlDescripcion);
    }

    public String getCaracteristicas() {
        return realmGet$caracteristicas();
    }

    public void setCaracteristicas(String caracteristicas) {
        realmSet$caracteristicas(caracteristicas);
    }

    public int getCategoria() {
        return realmGet$categoria();
    }

    public void setCategoria(int categoria) {
        realmSet$categoria(categoria);
    }

    public int getCantidad() {
        return realmGet$cantidad();
    }

    public void setCantidad(int cantidad) {
        realmSet$cantidad(cantidad);
    }

    public int getVendido() {
        return realmGet$vendido();
    }

    public void setVendido(int vendido) {
        realmSet$vendido(vendido);
    }

    public double getContado() {
        return realmGet$contado();
    }

    public void setContado(double contado) {
        realmSet$contado(contado);
    }

    public double getEspecial() {
        return realmGet$especial();
    }

    public void setEspecial(double especial) {
        realmSet$especial(especial);
    }

    public double getSuperEspecial() {
        return realmGet$superEspecial();
    }

    public void setSuperEspecial(double superEspecial) {
        realmSet$superEspecial(superEspecial);
    }

    public double getMayorista() {
        return realmGet$mayorista();
    }

    public void setMayorista(double mayorista) {
        realmSet$mayorista(mayorista);
    }

    public double getNoexiste() {
        return realmGet$noexiste();
    }

    public void setNoexiste(double noexiste) {
        realmSet$noexiste(noexiste);
    }

    public String getEmpresa() {
        return realmGet$empresa();
    }

    public void setEmpresa(String empresa) {
        realmSet$empresa(empresa);
    }

    public String getHtmlShortDescripcion() {
        return realmGet$htmlShortDescripcion();
    }

    public void setHtmlShortDescripcion(String htmlShortDescripcion) {
        realmSet$htmlShortDescripcion(htmlShortDescripcion);
    }

    public String getCodigob() {
        return realmGet$codigob();
    }

    public void setCodigob(String codigob) {
        realmSet$codigob(codigob);
    }

    /**
     * These overrides hold the plain-object behaviour. On a managed object the proxy versions read
     * the row instead, so a value written straight to a field never reaches Realm.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public String realmGet$codigo() {
        return codigo;
    }

    @Override
    public void realmSet$codigo(String value) {
        this.codigo = value;
    }

    @Override
    public String realmGet$nombre() {
        return nombre;
    }

    @Override
    public void realmSet$nombre(String value) {
        this.nombre = value;
    }

    @Override
    public String realmGet$htmlDescripcion() {
        return htmlDescripcion;
    }

    @Override
    public void realmSet$htmlDescripcion(String value) {
        this.htmlDescripcion = value;
    }

    @Override
    public String realmGet$caracteristicas() {
        return caracteristicas;
    }

    @Override
    public void realmSet$caracteristicas(String value) {
        this.caracteristicas = value;
    }

    @Override
    public int realmGet$categoria() {
        return categoria;
    }

    @Override
    public void realmSet$categoria(int value) {
        this.categoria = value;
    }

    @Override
    public int realmGet$cantidad() {
        return cantidad;
    }

    @Override
    public void realmSet$cantidad(int value) {
        this.cantidad = value;
    }

    @Override
    public int realmGet$vendido() {
        return vendido;
    }

    @Override
    public void realmSet$vendido(int value) {
        this.vendido = value;
    }

    @Override
    public double realmGet$contado() {
        return contado;
    }

    /**
     * On a managed product, price writes must run inside a Realm write transaction, as with every
     * setter here.
     */
    @Override
    public void realmSet$contado(double value) {
        this.contado = value;
    }

    @Override
    public double realmGet$especial() {
        return especial;
    }

    @Override
    public void realmSet$especial(double value) {
        this.especial = value;
    }

    @Override
    public double realmGet$superEspecial() {
        return superEspecial;
    }

    @Override
    public void realmSet$superEspecial(double value) {
        this.superEspecial = value;
    }

    @Override
    public double realmGet$mayorista() {
        return mayorista;
    }

    @Override
    public void realmSet$mayorista(double value) {
        this.mayorista = value;
    }

    @Override
    public double realmGet$noexiste() {
        return noexiste;
    }

    @Override
    public void realmSet$noexiste(double value) {
        this.noexiste = value;
    }

    @Override
    public String realmGet$empresa() {
        return empresa;
    }

    @Override
    public void realmSet$empresa(String value) {
        this.empresa = value;
    }

    @Override
    public String realmGet$htmlShortDescripcion() {
        return htmlShortDescripcion;
    }

    @Override
    public void realmSet$htmlShortDescripcion(String value) {
        this.htmlShortDescripcion = value;
    }

    @Override
    public String realmGet$codigob() {
        return codigob;
    }

    @Override
    public void realmSet$codigob(String value) {
        // A new column needs a field, its realmGet$ and realmSet$ pair, and public accessors in
        // this same pattern. Changing the stored fields changes the Realm schema, which needs a
        // migration for existing databases.
        this.codigob = value;
    }
}
