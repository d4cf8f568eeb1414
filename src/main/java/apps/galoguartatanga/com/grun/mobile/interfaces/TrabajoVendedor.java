/*
 * Groups one user's name and id with nine DetalleTrabajoVendedor slots: one for each weekday from
 * lunes to domingo, plus semana and mes. Each slot is created along with the object, so a fresh
 * instance reads zero for every figure, and no getter returns null unless a setter was given null.
 * The class does not roll the day slots up into the week or month slot; those totals hold whatever
 * callers set.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

public class TrabajoVendedor {

    private String nombreUsuario ;
    /**
     * idUsuario is a primitive long, so an unset id reads 0 rather than null.
     */
    private long idUsuario ;

    /**
     * The slots are package-private, so classes in this package can use them directly as well as
     * through the accessors. A change made through either path affects the same object.
     */
    DetalleTrabajoVendedor detalleLunes = new DetalleTrabajoVendedor();
    DetalleTrabajoVendedor detalleMartes = new DetalleTrabajoVendedor();
    DetalleTrabajoVendedor detalleMiercoles = new DetalleTrabajoVendedor();
    DetalleTrabajoVendedor detalleJueves = new DetalleTrabajoVendedor();
    DetalleTrabajoVendedor detalleViernes = new DetalleTrabajoVendedor();
    DetalleTrabajoVendedor detalleSabado = new DetalleTrabajoVendedor();
    DetalleTrabajoVendedor detalleDomingo = new DetalleTrabajoVendedor();
    DetalleTrabajoVendedor detalleSemana = new DetalleTrabajoVendedor();
    /**
     * detalleMes is the only public slot, so code outside the package can read or replace it
     * without calling setDetalleMes.
     */
    public DetalleTrabajoVendedor detalleMes = new DetalleTrabajoVendedor();

    public String getNombreUsuario() {
        return nombreUsuario;
    }

    public void setNombreUsuario(String nombreUsuario) {
        this.nombreUsuario = nombreUsuario;
    }

    public long getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(long idUsuario) {
        this.idUsuario = idUsuario;
    }

    public DetalleTrabajoVendedor getDetalleLunes() {
        return detalleLunes;
    }

    /**
     * Each setter replaces the slot's reference; the figures in the old DetalleTrabajoVendedor are
     * not carried into the new one.
     */
    public void setDetalleLunes(DetalleTrabajoVendedor detalleLunes) {
        this.detalleLunes = detalleLunes;
    }

    public DetalleTrabajoVendedor getDetalleMartes() {
        return detalleMartes;
    }

    public void setDetalleMartes(DetalleTrabajoVendedor detalleMartes) {
        this.detalleMartes = detalleMartes;
    }

    public DetalleTrabajoVendedor getDetalleMiercoles() {
        return detalleMiercoles;
    }

    public void setDetalleMiercoles(DetalleTrabajoVendedor detalleMiercoles) {
        this.detalleMiercoles = detalleMiercoles;
    }

    public DetalleTrabajoVendedor getDetalleJueves() {
        return detalleJueves;
    }

    public void setDetalleJueves(DetalleTrabajoVendedor detalleJueves) {
        this.detalleJueves = detalleJueves;
    }

    public DetalleTrabajoVendedor getDetalleViernes() {
        return detalleViernes;
    }

    public void setDetalleViernes(DetalleTrabajoVendedor detalleViernes) {
        this.detalleViernes = detalleViernes;
    }

    public DetalleTrabajoVendedor getDetalleSabado() {
        return detalleSabado;
    }

    public void setDetalleSabado(DetalleTrabajoVendedor detalleSabado) {
        this.detalleSabado = detalleSabado;
    }

    public DetalleTrabajoVendedor getDetalleSemana() {
        return detalleSemana;
    }

    public void setDetalleSemana(DetalleTrabajoVendedor detalleSemana) {
        this.detalleSemana = detalleSemana;
    }

    public DetalleTrabajoVendedor getDetalleMes() {
        return detalleMes;
    }

    public void setDetalleMes(DetalleTrabajoVendedor detalleMes) {
        this.detalleMes = detalleMes;
    }

    public DetalleTrabajoVendedor getDetalleDomingo() {
        return detalleDomingo;
    }

    public void setDetalleDomingo(DetalleTrabajoVendedor detalleDomingo) {
        this.detalleDomingo = detalleDomingo;
    }
}
