/*
 * Wraps one Realm instance, opened in the constructor and shared by all the data methods, to store
 * and read customers, products, visits, invoices with their detail lines and payment plans,
 * collection records and images. Each write opens and commits its own transaction, so a method
 * that performs several inserts commits them one at a time rather than as a unit. Web-service
 * objects are mapped to Realm objects and back through a ConvertirWsToDB instance. The invoice
 * readers that build upload data attach detail lines and, when exactly one exists, a payment plan
 * to each converted invoice. Local inserts take the current maximum id plus one, while the other
 * inserts keep the id the caller already set.
 */
package apps.galoguartatanga.com.grun.mobile.db;

import android.util.Log;

import apps.galoguartatanga.com.grun.mobile.interfaces.ClienteWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.DetalleFacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.FacturaWS;
import apps.galoguartatanga.com.grun.mobile.utils.ConvertirWsToDB;
import apps.galoguartatanga.com.grun.utils.Config;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DatabaseRealm{

    /**
     * This and categoriaDBManager are built with each DatabaseRealm and exposed only through the
     * getters and setters at the end of the class; no other method here calls them.
     */
    CobroOnlineDBManager cobroOnlineDBManager = new CobroOnlineDBManager();
    /**
     * Converter used for every WS-to-DB and DB-to-WS mapping in this class.
     */
    ConvertirWsToDB convertirWsToDB = new ConvertirWsToDB();
    CategoriaDBManager categoriaDBManager = new CategoriaDBManager();
    /**
     * Realm instances are bound to the thread that opened them, so a DatabaseRealm has to be used
     * on the thread that constructed it.
     */
    Realm realm;



    public DatabaseRealm(){
        // getDefaultInstance requires Realm to be initialised with a default configuration before
        // any DatabaseRealm is created.
        realm = Realm.getDefaultInstance();
    }

    //GENERAL
    public void borrarFacturas() {
        EliminarFacturas();
    }

    /**
     * Clears invoice data first, then moves every tipo 2 client back to tipo 0 so it survives. It
     * then deletes tipo 1 clients, all products, visits and payment plans in one transaction, and
     * finally empties the image table; clients already at tipo 0 are not touched.
     */
    public void borrarTodo() {
        EliminarFacturas();

            // Each client is demoted in its own transaction through ActualizarClienteTipo, so this
            // loop must stay outside the bulk transaction below, because Realm rejects a
            // beginTransaction while another is open.
            RealmResults<ClienteDB> clienteDBS = realm.where(ClienteDB.class).equalTo("tipo", 2).findAll();

            for (ClienteDB c : clienteDBS) {
                ActualizarClienteTipo(c, 0);
        }

        realm.beginTransaction();
        realm.where(ClienteDB.class).equalTo("tipo", 1).findAll().deleteAllFromRealm();
        realm.where(ProductoDB.class).findAll().deleteAllFromRealm();
        realm.where(VisitaDB.class).findAll().deleteAllFromRealm();
        realm.where(PlanPagosTomebambaDB.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();

        EliminarImagenes();
    }

    /**
     * Every stored image row is removed in a single transaction.
     */
    public void EliminarImagenes() {
        realm.beginTransaction();
        realm.where(ImagenDB.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    public void EliminarFacturas() {
        // Invoices, all detail lines and all payment plans are deleted in one transaction, so a
        // commit never leaves just one or two of the three tables emptied.
        realm.beginTransaction();
        realm.where(FacturaDB.class).findAll().deleteAllFromRealm();

        RealmResults<DetalleFacturaDB> detalleFacturaDB = realm.where(DetalleFacturaDB.class).findAll();
        detalleFacturaDB.deleteAllFromRealm();
        realm.where(PlanPagosTomebambaDB.class).findAll().deleteAllFromRealm();

        realm.commitTransaction();
    }

    //INSERTS
    public void insertarClienteDBNuevo(ClienteDB cliente) {
        // Stores the client with the id the caller already set, unlike insertarClienteDB, which
        // assigns the next free id.
        realm.beginTransaction();
        realm.copyToRealm(cliente);
        realm.commitTransaction();
    }

    public void insertarClienteDB(ClienteDB cliente) {
        // The id is max(id)+1 over all clients, read before the transaction opens; with ids 1, 2
        // and 7 stored the new client gets 8, and on an empty table it gets 1.
        cliente.setId(getNextKeyClienteDB());

            realm.beginTransaction();
            realm.copyToRealm(cliente);
            realm.commitTransaction();
    }

    /**
     * The product keeps whatever id it already carries.
     */
    public void insertarProductoDB(ProductoDB producto) {
            realm.beginTransaction();
            realm.copyToRealm(producto);
            realm.commitTransaction();
    }

    public void insertarRegistroDB(VisitaDB registroDB) {
        // Local visits get max(id)+1 as their id; insertarRegistroDBServer below keeps the id that
        // came with the record.
        registroDB.setId(getNextKeyRegistroVisitaDB());
            realm.beginTransaction();
            realm.copyToRealm(registroDB);
            realm.commitTransaction();
    }

    public void insertarRegistroDBServer(VisitaDB registroDB) {
        realm.beginTransaction();
        realm.copyToRealm(registroDB);
        realm.commitTransaction();
    }

    public FacturaDB getFacturaDBNoGuardada() {
            // The id filter ties this to the draft that insertarFacturaWS stores under id 1; that
            // row must also have guardado 0 and online false, otherwise null is returned.
            RealmResults<FacturaDB> facturaDB = realm.where(FacturaDB.class).equalTo("guardado", 0).equalTo("id", 1).equalTo("online", false)
                    .findAll().sort("id", Sort.DESCENDING);
            if (facturaDB.size() > 0) {
                return facturaDB.get(0);
            }

        return null;
    }

    /**
     * Returns every client regardless of tipo.
     */
    public List<ClienteDB> getClienteDB() {
            return realm.where(ClienteDB.class).findAll();
    }

    /**
     * Filters on idVendedor only, whichever tipo the clients have.
     */
    public List<ClienteDB> getClienteDBCreados(int idVendedor) {
        return realm.where(ClienteDB.class).equalTo("idVendedor", idVendedor).findAll();
    }


    /**
     * Only tipo 1 clients, the same set borrarTodo deletes outright.
     */
    public List<ClienteDB> getClienteDBPorEstado(){
            return realm.where(ClienteDB.class).equalTo("tipo",1).findAll();
    }

    /**
     * copyToRealmOrUpdate inserts when the primary key is new and otherwise overwrites every field
     * of the stored row, so values left unset on the passed object replace stored ones.
     */
    public void ActualizarCliente(ClienteDB cliente) {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(cliente);
            realm.commitTransaction();
    }

    public void ActualizarClienteTipoYCiudad(ClienteDB cliente, String nombreCiudad) {
            realm.beginTransaction();
            // Tipo 2 is the state borrarTodo later resets to 0 instead of deleting; the setters
            // run after beginTransaction because a managed RealmObject may only be changed inside
            // a write transaction.
            cliente.setTipo(2);
            cliente.setCiudad(nombreCiudad);
            realm.copyToRealmOrUpdate(cliente);
            realm.commitTransaction();
    }

    /**
     * Same write-transaction rule as above; borrarTodo calls this with tipo 0.
     */
    public void ActualizarClienteTipo(ClienteDB cliente, int tipo) {
            realm.beginTransaction();
            cliente.setTipo(tipo);
            realm.copyToRealmOrUpdate(cliente);
            realm.commitTransaction();
    }

    public List<ProductoDB> getProductoDB() {
        // Sorted by categoria from highest to lowest, then by nombre A to Z inside each category,
        // so categories 3, 2 and 1 appear in that order, each with its products alphabetised.
        String[] campos = { "categoria", "nombre" };
        Sort[] orden = { Sort.DESCENDING, Sort.ASCENDING };
        return  realm.where(ProductoDB.class).findAllSorted(campos, orden);
    }

    /**
     * Matches products whose categoria equals any value in the array, using the same two-key
     * ordering as getProductoDB.
     */
    public List<ProductoDB> getProductoDBByCategoria(Integer[] categorias) {

        String[] campos = { "categoria", "nombre" };
        Sort[] orden = { Sort.DESCENDING, Sort.ASCENDING };
        return  realm.where(ProductoDB.class).in("categoria", categorias).findAllSorted(campos, orden);
    }

    public List<ProductoDB> getProductoDBByCategoria(int categoria) {
        String[] campos = { "categoria", "nombre" };
        Sort[] orden = { Sort.DESCENDING, Sort.ASCENDING };
        return  realm.where(ProductoDB.class).equalTo("categoria", categoria).findAllSorted(campos, orden);
    }

    public List<ProductoDB> getProductoDBByEmpresa(String empresa) {

        // Only products of the given empresa with cantidad above zero, sorted by name; items with
        // cantidad 0 or less are left out.
        return realm.where(ProductoDB.class).equalTo("empresa",empresa).greaterThan("cantidad",0 ).findAllSorted("nombre", Sort.ASCENDING);

    }

    /**
     * Writes the whole invoice as given, client name and RUC included, unlike ActualizarFacturaWS,
     * which keeps the stored client fields.
     */
    public void ActualizarFactura(FacturaDB facturaDB) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(facturaDB);
        realm.commitTransaction();

    }

    public void ActualizarProductoDB(ProductoDB producto,int cantidadVendido) {
        realm.beginTransaction();
        // Adds the sale to the running vendido total inside the transaction; vendido 4 plus a sale
        // of 3 stores 7, and a negative amount lowers it.
        producto.setVendido(producto.getVendido()+ cantidadVendido);
        realm.copyToRealmOrUpdate(producto);
        realm.commitTransaction();
    }

    public ClienteDB getClienteDBById(int idCliente) {
            // The client is returned only when exactly one row has this id; zero matches also take
            // the log-and-null branch.
            RealmResults<ClienteDB> cliente = realm.where(ClienteDB.class).equalTo("id", idCliente).findAll();
            if (cliente.size() == 1) {
                return cliente.get(0);
            } else {
                Log.d(Config.TAG, "ERROR MAS DE UN RESULTADO EN getClienteDBById " + cliente.size() + " " + idCliente);
                return null;
            }
    }

    /**
     * Works like getClienteDBById for products: one match is returned, any other count logs and
     * returns null.
     */
    public ProductoDB getProductoBById(int idProducto) {
            realm.beginTransaction();
            RealmResults<ProductoDB> producto = realm.where(ProductoDB.class).equalTo("id", idProducto).findAll();
            realm.commitTransaction();
            if (producto.size() == 1) {
                return producto.get(0);
            } else {
                Log.d(Config.TAG, "ERROR MAS DE UN RESULTADO EN getProductoBById " + producto.size() + " " + idProducto);
                return null;
            }
    }

    public int insertarFacturaWS(FacturaWS facturaWS) {
        // The WS object is stamped with id 1 before conversion, so the stored invoice occupies the
        // draft slot that the no-guardada lookups query, and that id is what this returns.
        facturaWS.setId(1);
            insertarFacturaDB(convertirWsToDB.FacturaWSToFacturaDB(facturaWS));

        return facturaWS.getId();
    }

    public int insertarFacturaWSFromServer(FacturaWS facturaWS) {

        // Keeps the id sent with the invoice and converts with FacturaWSToFacturaDBTest. Each
        // detail line is then inserted with a fresh local id, one transaction per line, so a
        // failure partway leaves the invoice with only some of its lines.
        insertarFacturaDB(convertirWsToDB.FacturaWSToFacturaDBTest(facturaWS));

        for (DetalleFacturaWS detalleFacturaWS : facturaWS.getDetalles()) {
            insertarDetalleFacturaWS(detalleFacturaWS);
        }

        return facturaWS.getId();
    }

    public void ActualizarFactura(int idFactura, int estado) {

        // The invoice is looked up inside the write transaction and estado changes only when
        // exactly one row has the id; any other count commits an empty transaction.
        realm.beginTransaction();
        RealmResults<FacturaDB> factura = realm.where(FacturaDB.class).equalTo("id", idFactura).findAll();
        if (factura.size() == 1) {
            FacturaDB f = factura.get(0);
            f.setEstado(estado);
            realm.copyToRealmOrUpdate(f);
        }
        realm.commitTransaction();
    }

    /**
     * copyToRealm uses the id already on the object and does not assign one.
     */
    public void insertarFacturaDB(FacturaDB facturaDB) {
        realm.beginTransaction();
        realm.copyToRealm(facturaDB);
        realm.commitTransaction();
    }

    /**
     * Next invoice id as max(id)+1, or 1 on an empty table; the value is only read here, so two
     * calls before an insert return the same id.
     */
    public int getNextKeyFacturaDB() {

            Number currentID = realm.where(FacturaDB.class).max("id");
            if (currentID != null) {
                return currentID.intValue() + 1;
            } else {
                return 1;
            }

    }

    public int getNextKeyClienteDB() {
            Number currentID = realm.where(ClienteDB.class).max("id");

            if (currentID != null) {
                return currentID.intValue() + 1;
            } else
                return 1;

    }

    /**
     * Unlike the other key helpers this returns the current highest id among tipo 0 clients
     * without adding one, and 0 when there are none; with tipo 0 ids 4 and 9 it returns 9.
     */
    public int getNextKeyClienteDBByGuardado() {

        Number currentID = realm.where(ClienteDB.class).equalTo("tipo", 0).max("id");

        if (currentID != null) {
            return currentID.intValue();
        } else
            return 0;
    }

    /**
     * Builds a list from invoices with guardado 1 and online true, highest id first; each one gets
     * its detail lines and, only when exactly one payment plan points at its id, that plan.
     */
    public List<FacturaWS> getFacturaWSGuardada() {

        List<FacturaWS> facturaWSList = new ArrayList<FacturaWS>();
        List<FacturaDB> facturaDBList = getFacturaDBGuardada();

        for (FacturaDB f : facturaDBList) {
            FacturaWS facturaWS = convertirWsToDB.FacturaDBToFacturaWS(f);

            List<PlanPagosTomebambaDB> planPedidos = getPlanPagosTomebambaByPedido(facturaWS.getId());
            // Zero or several plans for the same pedido leave the plan field unset rather than
            // picking one of them.
            if (planPedidos.size() == 1) {
                facturaWS.setPlanPagosTomebambaWS(convertirWsToDB.planPagosTomebambaDBToplanPagosTomebambaWS(planPedidos.get(0)));
            }

            facturaWS.setDetalles(getDetallesByFacturaId(f.getId()));
            facturaWSList.add(facturaWS);
        }

        return facturaWSList;
    }

    /**
     * Loads the id 1 draft with its plan and lines, and returns null when no draft matches the
     * filters.
     */
    public FacturaWS getUltimaFacturaWSNoGuardada() {

        List<FacturaDB> facturaDBList = getUltimaFacturaNoGuardada();

        if (facturaDBList.size() > 0) {
            FacturaDB f = facturaDBList.get(0);
            FacturaWS facturaWS = convertirWsToDB.FacturaDBToFacturaWS(f);

            List<PlanPagosTomebambaDB> planPedidos = getPlanPagosTomebambaByPedido(facturaWS.getId());
            if (planPedidos.size() == 1) {
                facturaWS.setPlanPagosTomebambaWS(convertirWsToDB.planPagosTomebambaDBToplanPagosTomebambaWS(planPedidos.get(0)));
            }

            // The ClienteWS is rebuilt only from the id, name and RUC copied onto the invoice, not
            // read from the client table; a clienteId of 0 or below leaves it unset.
            if (f.getClienteId() > 0) {

                ClienteWS clienteWS = new ClienteWS();
                clienteWS.setId(f.getClienteId());
                clienteWS.setRazonSocial(f.getNombreCliente());
                clienteWS.setCedula(f.getRucCliente());
                facturaWS.setClienteWS(clienteWS);
            }

            facturaWS.setDetalles(getDetallesByFacturaId(facturaDBList.get(0).getId()));
            return facturaWS;
        }

        return null;
    }

    /**
     * Converts every invoice, highest id first, without detail lines or payment plans.
     */
    public List<FacturaWS> getFacturaWS() {

        List<FacturaWS> facturaWSList = new ArrayList<FacturaWS>();
        List<FacturaDB> facturaDBList = getFacturaDB();

        for (FacturaDB f : facturaDBList) {
            FacturaWS facturaWS = convertirWsToDB.FacturaDBToFacturaWS(f);
            facturaWSList.add(facturaWS);
        }

        return facturaWSList;
    }

    private List<FacturaDB> getFacturaDB() {

        RealmResults<FacturaDB> facturaDBList = realm.where(FacturaDB.class).findAll();
        return facturaDBList.sort("id", Sort.DESCENDING);

    }

    /**
     * Only invoices marked both guardado 1 and online true.
     */
    private List<FacturaDB> getFacturaDBGuardada() {

        RealmResults<FacturaDB> facturaDBList = realm.where(FacturaDB.class).equalTo("guardado", 1).equalTo("online", true).findAll();
        return facturaDBList.sort("id", Sort.DESCENDING);

    }

    private List<FacturaDB> getUltimaFacturaNoGuardada() {

        // Same filters as getFacturaDBNoGuardada; the id 1 condition limits it to the draft slot.
        RealmResults<FacturaDB> facturaDBList = realm.where(FacturaDB.class).equalTo("guardado", 0).equalTo("id", 1).equalTo("online", false).findAll();
        return facturaDBList.sort("id", Sort.DESCENDING);
    }

    /**
     * Converts the line and overwrites it by primary key with the new price type, unit price and
     * total; subtotal goes into precioUnitarioVenta and total is stored as passed, not recomputed.
     */
    public void ActualizarDetalleFacturaWS(DetalleFacturaWS detalleFacturaWS,String tipoPrecio,double subtotal,double total){

        DetalleFacturaDB f = convertirWsToDB.detalleFacturaWsToDetalleFacturaDB(detalleFacturaWS);

        realm.beginTransaction();

        f.setTipoPrecio(tipoPrecio);
        f.setPrecioUnitarioVenta(subtotal);
        f.setTotal(total);
        realm.copyToRealmOrUpdate(f);
        realm.commitTransaction();

    }

    public void ActualizarDetalleFacturaWS(DetalleFacturaWS detalleFacturaWS,int cantidad){

        DetalleFacturaDB f = convertirWsToDB.detalleFacturaWsToDetalleFacturaDB(detalleFacturaWS);

        realm.beginTransaction();

        f.setCantidad(cantidad);
        // The total is recomputed from the new quantity and the stored unit price, then rounded to
        // two decimals, so 3 units at 0.1 store 0.3 rather than the raw double
        // 0.30000000000000004.
        f.setTotal(redondearDecimales(cantidad * f.getPrecioUnitarioVenta(),2));
        realm.copyToRealmOrUpdate(f);
        realm.commitTransaction();

    }

    /**
     * Goes through ActualizarFacturaDB, so the stored client name and RUC take precedence over
     * those on facturaWS.
     */
    public void ActualizarFacturaWS(FacturaWS facturaWS) {
        ActualizarFacturaDB(convertirWsToDB.FacturaWSToFacturaDB(facturaWS));
    }

    /**
     * The client's name and RUC that ClientesActivity stored on the order are kept.
     */
    private void ActualizarFacturaDB(FacturaDB facturaDB) {
        // The lookup runs before the transaction opens; when no row has this id the passed values
        // are stored unchanged as a new invoice.
        FacturaDB guardada = realm.where(FacturaDB.class).equalTo("id", facturaDB.getId()).findFirst();
        if (guardada != null) {
            facturaDB.setNombreCliente(guardada.getNombreCliente());
            facturaDB.setRucCliente(guardada.getRucCliente());
        }
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(facturaDB);
        realm.commitTransaction();
    }

    /**
     * Null when the id does not match exactly one invoice; otherwise the converted invoice with
     * its detail lines but no payment plan.
     */
    public FacturaWS getFacturaWSById(int idFactura) {
            FacturaDB facturaDB = getFacturaDBById(idFactura);
        if (facturaDB == null) {
            return null;
        }
        FacturaWS facturaWS = convertirWsToDB.FacturaDBToFacturaWS(facturaDB);
        facturaWS.setDetalles(getDetallesByFacturaId(idFactura));

        return facturaWS;
    }

    /**
     * Returns the client's invoice with the highest id, or null when the client has none.
     */
    public FacturaWS getFacturaWSByCliente(int idCliente) {

            // The converted invoice carries no detail lines, unlike getFacturaWSById.
            RealmResults<FacturaDB> facturaDBDB = realm.where(FacturaDB.class).equalTo("clienteId", idCliente)
                    .findAll().sort("id", Sort.DESCENDING);
            if (facturaDBDB.size() >= 1) {
                return convertirWsToDB.FacturaDBToFacturaWS(facturaDBDB.get(0));
            }
            return null;
    }

    /**
     * Only the invoice rows with this id are deleted; their detail lines stay until
     * EliminarDetalleByIdFactura is called with the same id.
     */
    public void EliminarFactura(int idFactura) {
            realm.beginTransaction();
            realm.where(FacturaDB.class).equalTo("id", idFactura).findAll().deleteAllFromRealm();
            realm.commitTransaction();
    }

    private FacturaDB getFacturaDBById(int idFactura) {
            RealmResults<FacturaDB> facturaDB = realm.where(FacturaDB.class).equalTo("id", idFactura).findAll();
            if (facturaDB.size() == 1) {
                return facturaDB.get(0);
            } else {
                Log.d(Config.TAG, "ERROR MAS DE UN RESULTADO EN getClienteDBById " + facturaDB.size() + " " + idFactura);
                return null;
            }
    }

    /**
     * The line's id is replaced with the next free detail id before conversion, and that new id is
     * returned, so any id set earlier is discarded.
     */
    public int insertarDetalleFacturaWS(DetalleFacturaWS detalleFacturaWS) {
        detalleFacturaWS.setId(getNextKeyDetalleFacturaDB());

            insertarDetalleFacturaDB(convertirWsToDB.detalleFacturaWsToDetalleFacturaDB(detalleFacturaWS));
            return detalleFacturaWS.getId();
    }

    /**
     * Same id assignment for a line that is already a Realm model object.
     */
    public void insertarDetalleFacturaDBDirecto(DetalleFacturaDB detalleFacturaDB){
            detalleFacturaDB.setId(getNextKeyDetalleFacturaDB());
            insertarDetalleFacturaDB(detalleFacturaDB);
    }

    private void insertarDetalleFacturaDB(DetalleFacturaDB detalleFacturaDB) {
            realm.beginTransaction();
            realm.copyToRealm(detalleFacturaDB);
            realm.commitTransaction();
    }

    /**
     * Converts every line whose facturaId matches; an invoice with no lines yields an empty list,
     * never null.
     */
    public List<DetalleFacturaWS> getDetallesByFacturaId(int IdFactura) {

            RealmResults<DetalleFacturaDB> detalleFacturaDBList = realm.where(DetalleFacturaDB.class).equalTo("facturaId", IdFactura).findAll();
            List<DetalleFacturaWS> detalleFacturaWSList = new ArrayList<DetalleFacturaWS>();

            for (DetalleFacturaDB detalleFacturaDB : detalleFacturaDBList) {
                DetalleFacturaWS detalleFacturaWS = convertirWsToDB.detalleFacturaDBToDetalleFacturaWS(detalleFacturaDB);
                detalleFacturaWSList.add(detalleFacturaWS);
            }

            return detalleFacturaWSList;
    }

    /**
     * Removes one line by its own id, not by invoice.
     */
    public void EliminarDetalle(int idDetalle) {
            realm.beginTransaction();
            realm.where(DetalleFacturaDB.class).equalTo("id", idDetalle).findAll().deleteAllFromRealm();
            realm.commitTransaction();
    }

    public void EliminarDetalleByIdFactura(int idFactura) {
        realm.beginTransaction();
        realm.where(DetalleFacturaDB.class).equalTo("facturaId", idFactura).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * Next detail-line id as max(id)+1, or 1 when no lines exist.
     */
    public int getNextKeyDetalleFacturaDB() {

        Number currentID = realm.where(DetalleFacturaDB.class).max("id");

        if (currentID != null) {
            return currentID.intValue() + 1;
        } else
            return 1;
    }

    public List<DetalleFacturaWS> getDetalleFacturaWS() {
        List<DetalleFacturaWS> detalleFacturaWSList = new ArrayList<DetalleFacturaWS>();
        return detalleFacturaWSList;
    }

    private List<DetalleFacturaDB> getDetalleFacturaDB() {

        RealmResults<DetalleFacturaDB> detalleFacturaDBList = realm.where(DetalleFacturaDB.class).findAll();
        return detalleFacturaDBList;
    }

    /**
     * All visits, highest id first.
     */
    public List<VisitaDB> getRegistroVisitaDB() {

        RealmResults<VisitaDB> visitas = realm.where(VisitaDB.class)
                .findAll().sort("id", Sort.DESCENDING);
        return visitas;
    }

    /**
     * fechaVisita must equal the string exactly, so the caller has to pass the same format the
     * visits were stored in.
     */
    public List<VisitaDB> getRegistroVisitaDBByFecha(String fecha) {

        RealmResults<VisitaDB> visitas = realm.where(VisitaDB.class).equalTo("fechaVisita", fecha)
                .findAll();
        return visitas;
    }

    public int getNextKeyRegistroVisitaDB() {

        Number currentID = realm.where(VisitaDB.class).max("id");

        if (currentID != null) {
            return currentID.intValue() + 1;
        } else
            return 1;
    }

    /**
     * estado 0 is written inside the transaction because visitaDB may already be a managed object.
     */
    public void ActualizarVisitaDBToGuardado(VisitaDB visitaDB) {
        realm.beginTransaction();
        visitaDB.setEstado(0);
        realm.copyToRealmOrUpdate(visitaDB);
        realm.commitTransaction();
    }

    // ------------------- COBROS -------------------- //

    public List<CobroPedidoDB> getCobroPedidoDB() {

        // Sorted by diasVencidos ascending, so the records with the fewest overdue days come
        // first.
        RealmResults<CobroPedidoDB> cobrosDB = realm.where(CobroPedidoDB.class).findAll();
        return cobrosDB.sort("diasVencidos", Sort.ASCENDING);
    }


    public void insertarCobroPedidoDB(CobroPedidoDB cobroPedidoDB) {
            realm.beginTransaction();
            realm.copyToRealm(cobroPedidoDB);
            realm.commitTransaction();

    }

    public void actualizarCobroPedidoDB(CobroPedidoDB cobro, double valorACobrar) {

        realm.beginTransaction();
        // Moves valorACobrar from saldo into totalCobrado and rounds both to two decimals;
        // totalCobrado 10.0 and saldo 25.5 with a payment of 5.25 become 15.25 and 20.25.
        cobro.setTotalCobrado(redondearDecimales(cobro.getTotalCobrado() + valorACobrar, 2));
        cobro.setSaldo(redondearDecimales(cobro.getSaldo() - valorACobrar, 2));
        realm.copyToRealmOrUpdate(cobro);
        realm.commitTransaction();


    }

    public CobroPedidoDB getCobroPedidoByUsuarioB(int idCliente) {

        // first() on empty RealmResults throws instead of returning null, so the client must have
        // at least one cobro; getCobroPedidoByUsuario returns all of them, sorted.
        CobroPedidoDB cobros = realm.where(CobroPedidoDB.class).equalTo("cliente_id", idCliente).findAll()
                .first();
        return cobros;
    }

    public List<CobroPedidoDB> getCobroPedidoByUsuario(int idCliente) {

        RealmResults<CobroPedidoDB> cobros = realm.where(CobroPedidoDB.class).equalTo("cliente_id", idCliente).findAll();
        return cobros.sort("diasVencidos", Sort.ASCENDING);
    }

    public CobroPedidoDB getCobroPedidoByPrimaryKey(int idCobrado) {

        // findFirst returns null when no cobro has this id.
        CobroPedidoDB cobropedido = realm.where(CobroPedidoDB.class).equalTo("id", idCobrado).findFirst();
        return cobropedido;
    }

    public int getNextKeyDetalleCobroPedidoDB() {

        Number currentID = realm.where(DetalleCobroPedidoDB.class).max("id");

        if (currentID != null) {
            return currentID.intValue() + 1;
        } else
            return 1;
    }

    public void insertarDetalleCobroPedidoDB(DetalleCobroPedidoDB detalleCobroPedidoDB) {
        // The line gets max(id)+1 before the transaction opens, replacing any id it already had.
        detalleCobroPedidoDB.setId(getNextKeyDetalleCobroPedidoDB());
            realm.beginTransaction();
            realm.copyToRealm(detalleCobroPedidoDB);
            realm.commitTransaction();

    }

    /**
     * Lines whose estado is 1, in no particular order.
     */
    public List<DetalleCobroPedidoDB> getDetalleCobroPedidoDBPendientes(){

        RealmResults<DetalleCobroPedidoDB> detalleCobroPedido = realm.where(DetalleCobroPedidoDB.class).equalTo("estado",1).findAll();
        return detalleCobroPedido;
    }
    public List<DetalleCobroPedidoDB> getDetalleCobroPedidoDBFechaCreacion(String fechaCreacion) {
        System.out.println(fechaCreacion);
        // contains is a substring match on fechacreacion, so passing only part of a stored value
        // matches every record whose text includes it; the argument is also printed to standard
        // output.
        RealmResults<DetalleCobroPedidoDB> detalleCobroPedido = realm.where(DetalleCobroPedidoDB.class).contains("fechacreacion", fechaCreacion).findAll();
        return detalleCobroPedido;
    }

    /**
     * All lines of one cobro by cobropedido_id, whatever their estado.
     */
    public List<DetalleCobroPedidoDB> getDetalleCobroPedidoDBPendientesByPedido(int cobroPedidoId){

        RealmResults<DetalleCobroPedidoDB> detalleCobroPedido = realm.where(DetalleCobroPedidoDB.class).equalTo("cobropedido_id",cobroPedidoId).findAll();
        return detalleCobroPedido;

    }

    /**
     * Both collection tables are emptied in one transaction.
     */
    public void borrarCobros() {

        realm.beginTransaction();
        realm.where(CobroPedidoDB.class).findAll().deleteAllFromRealm();
        realm.where(DetalleCobroPedidoDB.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * The 4 passed to setScale is BigDecimal.ROUND_HALF_UP, applied to the value as it prints, so
     * 2.5 gives 3 and 1.005 gives 1.01 at two decimals.
     */
    public static double redondearDecimales(double valorInicial, int numeroDecimales) {
        return BigDecimal.valueOf(valorInicial).setScale(numeroDecimales, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * The plan gets max(id)+1 as its id, overwriting any id the caller set.
     */
    public void insertarPlanPagosDB(PlanPagosTomebambaDB planPagos) {
        planPagos.setId(getNextKeyPlanPagosTomebambaDB());
        realm.beginTransaction();
        realm.copyToRealm(planPagos);
        realm.commitTransaction();
    }


    public int getNextKeyPlanPagosTomebambaDB() {

        Number currentID = realm.where(PlanPagosTomebambaDB.class).max("id");
        if (currentID != null) {
            return currentID.intValue() + 1;
        } else {
            return 1;
        }
    }

    /**
     * Returns every plan for the pedido; the invoice readers above use the list only when it holds
     * exactly one element.
     */
    public List<PlanPagosTomebambaDB> getPlanPagosTomebambaByPedido(int idDePedido) {

        RealmResults<PlanPagosTomebambaDB> planesPagos = realm.where(PlanPagosTomebambaDB.class).equalTo("pedido_id", idDePedido).findAll();
        return planesPagos;

    }

    /**
     * Every stored payment plan, unsorted.
     */
    public List<PlanPagosTomebambaDB> getAllPlanPagosTomebamba() {

        RealmResults<PlanPagosTomebambaDB> todosPlanesPagos = realm.where(PlanPagosTomebambaDB.class).findAll();
        return todosPlanesPagos;
    }

    /**
     * Every stored image, unsorted.
     */
    public List<ImagenDB> getImagenes() {
        RealmResults<ImagenDB> imagenes = realm.where(ImagenDB.class).findAll();
        return imagenes;
    }

    /**
     * The image keeps the id it already carries.
     */
    public void insertarImagen( ImagenDB imagen) {
        realm.beginTransaction();
        realm.copyToRealm(imagen);
        realm.commitTransaction();
    }

    /**
     * Images whose producto_id equals the given product id.
     */
    public List<ImagenDB> getImagenesByProducto(int productoId){
        RealmResults<ImagenDB> imagenes = realm.where(ImagenDB.class).equalTo("producto_id",productoId).findAll();
        return imagenes;
    }


    /**
     * Accessors for the two helper managers; the setters replace the instances created with this
     * object.
     */
    public CategoriaDBManager getCategoriaDBManager() {
        return categoriaDBManager;
    }

    public void setCategoriaDBManager(CategoriaDBManager categoriaDBManager) {
        this.categoriaDBManager = categoriaDBManager;
    }

    public CobroOnlineDBManager getCobroOnlineDBManager() {
        return cobroOnlineDBManager;
    }

    public void setCobroOnlineDBManager(CobroOnlineDBManager cobroOnlineDBManager) {
        this.cobroOnlineDBManager = cobroOnlineDBManager;
    }
}
