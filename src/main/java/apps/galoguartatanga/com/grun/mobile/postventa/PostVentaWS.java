/*
 * Holds five lists of post-sale data: reported damage, brands, accessories, phone parts and part
 * options. Each list has a plain getter and setter with no logic. A new instance returns empty
 * lists, but each setter stores whatever reference it receives, including null.
 */
package apps.galoguartatanga.com.grun.mobile.postventa;

import java.util.ArrayList;
import java.util.List;

public class PostVentaWS {

    /**
     * Fields are package-private, so code in this package can also read or replace them directly.
     */
    List<DanioReportado> danios = new ArrayList<>();
    List<MarcaWS> marcas = new ArrayList<>();
    List<Accesorios> accesorios = new ArrayList<>();
    List<PartesTelefono> listaPartesTelefono = new ArrayList<PartesTelefono>();
    List<PartesTelefonoOpciones> listaPartesTelefonoOpciones = new ArrayList<PartesTelefonoOpciones>();

    public List<DanioReportado> getDanios() {
        return danios;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getDanios.
     */
    public void setDanios(List<DanioReportado> danios) {
        this.danios = danios;
    }

    public List<Accesorios> getAccesorios() {
        return accesorios;
    }

    public void setAccesorios(List<Accesorios> accesorios) {
        this.accesorios = accesorios;
    }

    public List<PartesTelefono> getListaPartesTelefono() {
        return listaPartesTelefono;
    }

    public void setListaPartesTelefono(List<PartesTelefono> listaPartesTelefono) {
        this.listaPartesTelefono = listaPartesTelefono;
    }

    public List<PartesTelefonoOpciones> getListaPartesTelefonoOpciones() {
        return listaPartesTelefonoOpciones;
    }

    /**
     * Like the other setters, it replaces the initial empty list with the caller's reference.
     */
    public void setListaPartesTelefonoOpciones(List<PartesTelefonoOpciones> listaPartesTelefonoOpciones) {
        this.listaPartesTelefonoOpciones = listaPartesTelefonoOpciones;
    }

    public List<MarcaWS> getMarcas() {
        return marcas;
    }

    public void setMarcas(List<MarcaWS> marcas) {
        this.marcas = marcas;
    }
}
