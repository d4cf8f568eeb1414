/*
 * Copies data field by field between the objects exchanged with the remote service and the objects
 * kept in the local store, in both directions. It covers clients, products, invoices and their
 * detail lines, visits, collections and their detail lines, and payment plans. Each method creates
 * a new target object, reads every mapped getter of the source and passes the value to the
 * matching setter. The list methods loop over their input in order and build each element with the
 * same single-object copy. The class keeps no fields, so its methods can be called in any order
 * and from one shared instance.
 */
package apps.galoguartatanga.com.grun.mobile.utils;

import apps.galoguartatanga.com.grun.mobile.db.ClienteDB;
import apps.galoguartatanga.com.grun.mobile.db.CobroPedidoDB;
import apps.galoguartatanga.com.grun.mobile.db.DetalleCobroPedidoDB;
import apps.galoguartatanga.com.grun.mobile.db.DetalleFacturaDB;
import apps.galoguartatanga.com.grun.mobile.db.FacturaDB;
import apps.galoguartatanga.com.grun.mobile.db.PlanPagosTomebambaDB;
import apps.galoguartatanga.com.grun.mobile.db.ProductoDB;
import apps.galoguartatanga.com.grun.mobile.db.VisitaDB;
import apps.galoguartatanga.com.grun.mobile.interfaces.ClienteWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.CobroPedidoWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.DetalleCobroPedidoWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.DetalleFacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.FacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.PlanPagosTomebambaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.ProductoWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.VisitaWS;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state, so creating a new instance per use and sharing one instance give the same
 * results.
 */
public class ConvertirWsToDB {
    /**
     * Sets all fourteen client fields from the service object, except that the service nombre
     * lands in the stored nombreComercial. There is no null check, so a null argument throws at
     * the first getter.
     */
    public ClienteDB ClienteWsToClienteDB(ClienteWS clienteWS) {
        ClienteDB clienteDB = new ClienteDB();
        clienteDB.setId(clienteWS.getId());
        clienteDB.setCedula(clienteWS.getCedula());
        clienteDB.setCelular(clienteWS.getCelular());
        clienteDB.setCorreo(clienteWS.getCorreo());
        clienteDB.setCupoMaximo(clienteWS.getCupoMaximo());
        // The two sides name this field differently. ClienteDBToClienteWS maps it back the same
        // way, so if either name changes, both methods must change together.
        clienteDB.setNombreComercial(clienteWS.getNombre());
        clienteDB.setLatitud(clienteWS.getLatitud());
        clienteDB.setLongitud(clienteWS.getLongitud());
        clienteDB.setPrecio(clienteWS.getPrecio());
        clienteDB.setIncompleto(clienteWS.getIncompleto());
        clienteDB.setVendedor(clienteWS.getVendedor());
        clienteDB.setIdVendedor(clienteWS.getIdVendedor());
        clienteDB.setRazonSocial(clienteWS.getRazonSocial());
        clienteDB.setCiudad(clienteWS.getCiudad());
        return clienteDB;
    }

    /**
     * Converts a list of DB clients into service clients by delegating to
     * ClienteDBToClienteWS. Output order matches input order. An
     * empty list gives an empty list, and a null list throws when the loop starts.
     */
    public List<ClienteWS> clienteDBToClienteWS(List<ClienteDB> clienteDBList) {
        List<ClienteWS> clienteDBListConverted = new ArrayList<>();
        // Reassigned on each pass with a new object from ClienteDBToClienteWS, so the result list
        // never holds the same ClienteWS instance twice.
        ClienteWS clienteWS ;
        for (ClienteDB cliente : clienteDBList) {
            clienteWS = ClienteDBToClienteWS(cliente);
            clienteDBListConverted.add(clienteWS);
        }
        return clienteDBListConverted;
    }


    /**
     * Mirrors ClienteWsToClienteDB over the same fourteen fields, so a client sent through both
     * methods keeps every mapped value. A null argument throws at the first getter.
     */
    public ClienteWS ClienteDBToClienteWS(ClienteDB clienteDB) {
        ClienteWS clienteWS = new ClienteWS();
        clienteWS.setId(clienteDB.getId());
        clienteWS.setCedula(clienteDB.getCedula());
        clienteWS.setCelular(clienteDB.getCelular());
        clienteWS.setCorreo(clienteDB.getCorreo());
        clienteWS.setCupoMaximo(clienteDB.getCupoMaximo());
        clienteWS.setNombre(clienteDB.getNombreComercial());
        clienteWS.setLatitud(clienteDB.getLatitud());
        clienteWS.setIncompleto(clienteDB.getIncompleto());
        clienteWS.setLongitud(clienteDB.getLongitud());
        clienteWS.setPrecio(clienteDB.getPrecio());
        clienteWS.setVendedor(clienteDB.getVendedor());
        clienteWS.setIdVendedor(clienteDB.getIdVendedor());
        clienteWS.setRazonSocial(clienteDB.getRazonSocial());
        clienteWS.setCiudad(clienteDB.getCiudad());
        return clienteWS;
    }

    /**
     * Copies fifteen product fields, including the price tiers (mayorista, especial,
     * superEspecial, contado), empresa, noexiste and htmlShortDescripcion. A null argument throws
     * at the first getter.
     */
    public ProductoDB ProductoWSToProductoDB(ProductoWS productoWS) {
        ProductoDB productoDB = new ProductoDB();
        productoDB.setId(productoWS.getId());
        productoDB.setCantidad(productoWS.getCantidad());
        productoDB.setCodigo(productoWS.getCodigo());
        productoDB.setNombre(productoWS.getNombre());
        productoDB.setVendido(productoWS.getVendido());
        productoDB.setEmpresa(productoWS.getEmpresa());
        productoDB.setMayorista(productoWS.getMayorista());
        productoDB.setNoexiste(productoWS.getNoexiste());
        productoDB.setEspecial(productoWS.getEspecial());
        productoDB.setSuperEspecial(productoWS.getSuperEspecial());
        productoDB.setContado(productoWS.getContado());
        productoDB.setCategoria(productoWS.getCategoria());
        productoDB.setCaracteristicas(productoWS.getCaracteristicas());
        productoDB.setCodigob(productoWS.getCodigob());
        productoDB.setHtmlShortDescripcion(productoWS.getHtmlShortDescripcion());
        return productoDB;
    }

    /**
     * Copies only eight fields: id, cantidad, codigo, nombre, vendido, caracteristicas, codigob
     * and categoria. Empresa, the price tiers, noexiste and htmlShortDescripcion keep whatever
     * value new ProductoWS() gives them. A product that goes from the service to the store and
     * back therefore keeps only those eight values.
     */
    public ProductoWS ProductoDBToProductoWS(ProductoDB productoDB) {
        ProductoWS productoWS = new ProductoWS();
        productoWS.setId(productoDB.getId());
        productoWS.setCantidad(productoDB.getCantidad());
        productoWS.setCodigo(productoDB.getCodigo());
        productoWS.setNombre(productoDB.getNombre());
        productoWS.setVendido(productoDB.getVendido());
        productoWS.setCaracteristicas(productoDB.getCaracteristicas());
        productoWS.setCodigob(productoDB.getCodigob());
        productoWS.setCategoria(productoDB.getCategoria());
        return productoWS;
    }

    /**
     * Copies the nineteen invoice header fields and no detail lines. The amounts subTotal,
     * totalIVA and total are taken as given, and nothing checks that total equals subTotal plus
     * totalIVA. A null argument throws at the first getter.
     */
    public FacturaDB FacturaWSToFacturaDBTest(FacturaWS facturaWS) {
        FacturaDB facturaDB = new FacturaDB();
        facturaDB.setId(facturaWS.getId());
        facturaDB.setFecha(facturaWS.getFecha());
        facturaDB.setHora(facturaWS.getHora());
        facturaDB.setVendedor(facturaWS.getVendedor());
        facturaDB.setVendedorId(facturaWS.getVendedorId());
        facturaDB.setClienteId(facturaWS.getClienteId());
        facturaDB.setFormaDePago(facturaWS.getFormaDePago());
        facturaDB.setSubTotal(facturaWS.getSubTotal());
        facturaDB.setTotalIVA(facturaWS.getTotalIVA());
        facturaDB.setTotal(facturaWS.getTotal());
        facturaDB.setOnline(facturaWS.isOnline());
        facturaDB.setGuardado(facturaWS.getGuardado());
        facturaDB.setLatitud(facturaWS.getLatitud());
        facturaDB.setLongitud(facturaWS.getLongitud());
        facturaDB.setEstado(facturaWS.getEstado());
        facturaDB.setObservacioneb(facturaWS.getObservacioneb());
        facturaDB.setObservaciones(facturaWS.getObservaciones());
        facturaDB.setNumeroGuia(facturaWS.getNumeroGuia());
        facturaDB.setNotaCliente(facturaWS.getNotaCliente());
        return facturaDB;
    }
    //ACTUALIZAR PARA DETALLES
    public FacturaDB FacturaWSToFacturaDB(FacturaWS facturaWS) {
        // Sets the same nineteen header fields as FacturaWSToFacturaDBTest before it handles the
        // detail lines below. A null argument throws here.
        FacturaDB facturaDB = new FacturaDB();
        facturaDB.setId(facturaWS.getId());
        facturaDB.setFecha(facturaWS.getFecha());
        facturaDB.setHora(facturaWS.getHora());
        facturaDB.setVendedor(facturaWS.getVendedor());
        facturaDB.setVendedorId(facturaWS.getVendedorId());
        facturaDB.setClienteId(facturaWS.getClienteId());
        facturaDB.setFormaDePago(facturaWS.getFormaDePago());
        facturaDB.setSubTotal(facturaWS.getSubTotal());
        facturaDB.setTotalIVA(facturaWS.getTotalIVA());
        facturaDB.setTotal(facturaWS.getTotal());
        facturaDB.setOnline(facturaWS.isOnline());
        facturaDB.setGuardado(facturaWS.getGuardado());
        facturaDB.setLatitud(facturaWS.getLatitud());
        facturaDB.setLongitud(facturaWS.getLongitud());
        facturaDB.setObservacioneb(facturaWS.getObservacioneb());
        facturaDB.setObservaciones(facturaWS.getObservaciones());
        facturaDB.setNumeroGuia(facturaWS.getNumeroGuia());
        facturaDB.setNotaCliente(facturaWS.getNotaCliente());
        facturaDB.setEstado(facturaWS.getEstado());

        // The for-each loop needs getDetalles() to return a list and throws if it returns null. An
        // empty list skips the loop. Each line goes through detalleFacturaWsToDetalleFacturaDB in
        // the order the service gives.
        List<DetalleFacturaWS> detalles = facturaWS.getDetalles();
        List<DetalleFacturaDB> detallesDB = new ArrayList<>();
        DetalleFacturaDB detalleFacturaDB;
        for (DetalleFacturaWS detalle : detalles) {
            detalleFacturaDB = detalleFacturaWsToDetalleFacturaDB(detalle);
            detallesDB.add(detalleFacturaDB);
        }
        return facturaDB;
    }

    /**
     * Copies fifteen detail-line fields one to one. The line total is copied as received rather
     * than recomputed from cantidad and precioUnitarioVenta, so a mismatch in the source carries
     * through. A null argument throws at the first getter.
     */
    public DetalleFacturaDB detalleFacturaWsToDetalleFacturaDB(DetalleFacturaWS detalleFacturaWS) {
        DetalleFacturaDB detalleFacturaDB = new DetalleFacturaDB();
        detalleFacturaDB.setId(detalleFacturaWS.getId());
        detalleFacturaDB.setProductoId(detalleFacturaWS.getProductoId());
        detalleFacturaDB.setFacturaId(detalleFacturaWS.getFacturaId());
        detalleFacturaDB.setTipoPrecio(detalleFacturaWS.getTipoPrecio());
        detalleFacturaDB.setPrecioUnitarioVenta(detalleFacturaWS.getPrecioUnitarioVenta());
        detalleFacturaDB.setCantidad(detalleFacturaWS.getCantidad());
        detalleFacturaDB.setTotal(detalleFacturaWS.getTotal());
        detalleFacturaDB.setComentarioPrecio(detalleFacturaWS.getComentarioPrecio());
        detalleFacturaDB.setPrecios(detalleFacturaWS.getPrecios());
        detalleFacturaDB.setComentarioProducto(detalleFacturaWS.getComentarioProducto());
        detalleFacturaDB.setEstado(detalleFacturaWS.getEstado());
        detalleFacturaDB.setNuevacantidad(detalleFacturaWS.getNuevacantidad());
        detalleFacturaDB.setNombreProducto(detalleFacturaWS.getNombreProducto());
        detalleFacturaDB.setCodigoProducto(detalleFacturaWS.getCodigoProducto());
        detalleFacturaDB.setCategoriaProducto(detalleFacturaWS.getCategoriaProducto());

        return detalleFacturaDB;
    }



    /**
     * Reverse of detalleFacturaWsToDetalleFacturaDB over the same fifteen fields, so a line
     * converted both ways keeps every mapped value.
     */
    public DetalleFacturaWS detalleFacturaDBToDetalleFacturaWS(DetalleFacturaDB detalleFacturaDB) {
        DetalleFacturaWS detalleFacturaWS = new DetalleFacturaWS();
        detalleFacturaWS.setId(detalleFacturaDB.getId());
        detalleFacturaWS.setProductoId(detalleFacturaDB.getProductoId());
        detalleFacturaWS.setFacturaId(detalleFacturaDB.getFacturaId());
        detalleFacturaWS.setTipoPrecio(detalleFacturaDB.getTipoPrecio());
        detalleFacturaWS.setPrecioUnitarioVenta(detalleFacturaDB.getPrecioUnitarioVenta());
        detalleFacturaWS.setCantidad(detalleFacturaDB.getCantidad());
        detalleFacturaWS.setTotal(detalleFacturaDB.getTotal());
        detalleFacturaWS.setComentarioPrecio(detalleFacturaDB.getComentarioPrecio());
        detalleFacturaWS.setComentarioProducto(detalleFacturaDB.getComentarioProducto());
        detalleFacturaWS.setEstado(detalleFacturaDB.getEstado());
        detalleFacturaWS.setPrecios(detalleFacturaDB.getPrecios());
        detalleFacturaWS.setNuevacantidad(detalleFacturaDB.getNuevacantidad());
        detalleFacturaWS.setNombreProducto(detalleFacturaDB.getNombreProducto());
        detalleFacturaWS.setCodigoProducto(detalleFacturaDB.getCodigoProducto());
        detalleFacturaWS.setCategoriaProducto(detalleFacturaDB.getCategoriaProducto());
        return detalleFacturaWS;
    }

    /**
     * Converts each invoice through FacturaWSToFacturaDB and keeps the input order. An empty list
     * gives an empty list, and a null list throws when the loop starts. Each invoice in the list
     * must also return a non-null getDetalles(), or the whole call throws partway through.
     */
    public List<FacturaDB> listaFacturaWSToFacturaDB(List<FacturaWS> listaFacturasWS) {
        List<FacturaDB> facturas = new ArrayList<>();
        FacturaDB factura;
        for (FacturaWS facturaWS: listaFacturasWS) {
            factura = FacturaWSToFacturaDB(facturaWS);
            facturas.add(factura);
        }

        return facturas;
    }
    /**
     * Copies the nineteen header fields back to the service form and sets no detail lines. Lines
     * stored separately need detalleFacturaDBToDetalleFacturaWS if they must go out with the
     * invoice.
     */
    public FacturaWS FacturaDBToFacturaWS(FacturaDB facturaDB) {
        FacturaWS facturaWS = new FacturaWS();
        facturaWS.setId(facturaDB.getId());
        facturaWS.setFecha(facturaDB.getFecha());
        facturaWS.setHora(facturaDB.getHora());
        facturaWS.setVendedor(facturaDB.getVendedor());
        facturaWS.setVendedorId(facturaDB.getVendedorId());
        facturaWS.setClienteId(facturaDB.getClienteId());
        facturaWS.setFormaDePago(facturaDB.getFormaDePago());
        facturaWS.setSubTotal(facturaDB.getSubTotal());
        facturaWS.setTotalIVA(facturaDB.getTotalIVA());
        facturaWS.setTotal(facturaDB.getTotal());
        facturaWS.setOnline(facturaDB.isOnline());
        facturaWS.setGuardado(facturaDB.getGuardado());
        facturaWS.setLatitud(facturaDB.getLatitud());
        facturaWS.setLongitud(facturaDB.getLongitud());
        facturaWS.setEstado(facturaDB.getEstado());
        facturaWS.setObservacioneb(facturaDB.getObservacioneb());
        facturaWS.setObservaciones(facturaDB.getObservaciones());
        facturaWS.setNumeroGuia(facturaDB.getNumeroGuia());
        facturaWS.setNotaCliente(facturaDB.getNotaCliente());

        return facturaWS;
    }

    /**
     * Converts a stored visit into its service form over eleven fields. The invoice and the client
     * are carried only as the ids idFacturaWS and idClienteWS, not as nested objects. A null
     * argument throws at the first getter.
     */
    public VisitaWS PedidoDBToPedidoWS(VisitaDB pedidoDB) {
        VisitaWS pedidoWS = new VisitaWS();
        pedidoWS.setId(pedidoDB.getId());
        pedidoWS.setFechaVisita(pedidoDB.getFechaVisita());
        pedidoWS.setIdUsuario(pedidoDB.getIdUsuario());
        pedidoWS.setComentario(pedidoDB.getComentario());
        pedidoWS.setLatitud(pedidoDB.getLatitud());
        pedidoWS.setLongitud(pedidoDB.getLongitud());
        pedidoWS.setMotivo(pedidoDB.getMotivo());
        pedidoWS.setEstado(pedidoDB.getEstado());
        pedidoWS.setIdFacturaWS(pedidoDB.getIdFacturaWS());
        pedidoWS.setIdClienteWS(pedidoDB.getIdClienteWS());
        pedidoWS.setFechaCreacion(pedidoDB.getFechaCreacion());
        return pedidoWS;
    }

    /**
     * Reverse of PedidoDBToPedidoWS over the same eleven fields, so a visit converted both ways
     * keeps every mapped value, including both linked ids.
     */
    public VisitaDB PedidoWSToPedidoDB(VisitaWS pedidoWS) {
        VisitaDB visitaDB = new VisitaDB();
        visitaDB.setId(pedidoWS.getId());
        visitaDB.setFechaVisita(pedidoWS.getFechaVisita());
        visitaDB.setIdUsuario(pedidoWS.getIdUsuario());
        visitaDB.setComentario(pedidoWS.getComentario());
        visitaDB.setLatitud(pedidoWS.getLatitud());
        visitaDB.setLongitud(pedidoWS.getLongitud());
        visitaDB.setMotivo(pedidoWS.getMotivo());
        visitaDB.setEstado(pedidoWS.getEstado());
        visitaDB.setIdFacturaWS(pedidoWS.getIdFacturaWS());
        visitaDB.setFechaCreacion(pedidoWS.getFechaCreacion());
        visitaDB.setIdClienteWS(pedidoWS.getIdClienteWS());

        return visitaDB;
    }

    /**
     * Copies eleven collection fields from the service form. Amounts such as totalFactura, saldo
     * and totalCobrado, and the count diasVencidos, are stored exactly as received. Nothing
     * recomputes saldo from totalFactura minus totalCobrado or derives diasVencidos from
     * fechaVencimiento.
     */
    public CobroPedidoDB cobroPedidoWStoCobroPedidoDB(CobroPedidoWS cobroPedidoWS) {
        CobroPedidoDB cobroPedidoDB = new CobroPedidoDB();
        cobroPedidoDB.setTotalFactura(cobroPedidoWS.getTotalFactura());
        cobroPedidoDB.setFechacreacion(cobroPedidoWS.getFechacreacion());
        cobroPedidoDB.setFechaVencimiento(cobroPedidoWS.getFechaVencimiento());
        cobroPedidoDB.setCliente_id(cobroPedidoWS.getCliente_id());
        // intValue narrows the id to an int by keeping its low 32 bits. For example, 2147483648
        // becomes -2147483648, and 5000000000 becomes 705032704. A null id throws
        // NullPointerException when it is unboxed.
        cobroPedidoDB.setId(cobroPedidoWS.getId().intValue());
        cobroPedidoDB.setNumeroFactura(cobroPedidoWS.getNumeroFactura());
        // The service calls this link idFacturaWS, and the stored form keeps it as pedido_id.
        cobroPedidoDB.setPedido_id(cobroPedidoWS.getIdFacturaWS());
        cobroPedidoDB.setSaldo(cobroPedidoWS.getSaldo());
        cobroPedidoDB.setTotalCobrado(cobroPedidoWS.getTotalCobrado());
        cobroPedidoDB.setEmpresa(cobroPedidoWS.getEmpresa());
        cobroPedidoDB.setDiasVencidos(cobroPedidoWS.getDiasVencidos());
        RealmList<DetalleCobroPedidoDB> detalles = new RealmList<>();
        List<DetalleCobroPedidoWS> detallesWS = new ArrayList<DetalleCobroPedidoWS>();
        for( DetalleCobroPedidoWS detalleWeb : detallesWS){
            DetalleCobroPedidoDB detalleCobroPedidoDB = new DetalleCobroPedidoDB();
            detalleCobroPedidoDB.setAbono(detalleWeb.getAbono());
            detalleCobroPedidoDB.setCobropedido_id(detalleWeb.getCobropedido_id());
            detalleCobroPedidoDB.setComentario(detalleWeb.getComentario());
            detalleCobroPedidoDB.setConcepto(detalleWeb.getConcepto());
            detalleCobroPedidoDB.setFechacreacion(detalleWeb.getFechacreacion());
            detalleCobroPedidoDB.setFormaPago(detalleWeb.getFormaPago());
            detalleCobroPedidoDB.setId(detalleWeb.getId().intValue());
            detalleCobroPedidoDB.setUsuariocreacion(detalleWeb.getUsuariocreacion());
            detalleCobroPedidoDB.setVendedor_id(detalleWeb.getVendedor_id());
            detalleCobroPedidoDB.setEstado(detalleWeb.getEstado());
            detalles.add(detalleCobroPedidoDB);
        }

        return cobroPedidoDB;
    }

    /**
     * Copies ten fields of one collection payment line. cobropedido_id ties the line to its parent
     * collection by id only. The id is narrowed with intValue just as in
     * cobroPedidoWStoCobroPedidoDB, so a null id throws and values beyond the int range wrap.
     */
    public DetalleCobroPedidoDB DetalleCobroPedidoWStoDetalleCobroPedidoDB(DetalleCobroPedidoWS detalleCobroPedidoWS) {
        DetalleCobroPedidoDB detalleCobroPedidoDB = new DetalleCobroPedidoDB();
        detalleCobroPedidoDB.setAbono(detalleCobroPedidoWS.getAbono());
        detalleCobroPedidoDB.setCobropedido_id(detalleCobroPedidoWS.getCobropedido_id());
        detalleCobroPedidoDB.setComentario(detalleCobroPedidoWS.getComentario());
        detalleCobroPedidoDB.setConcepto(detalleCobroPedidoWS.getConcepto());
        detalleCobroPedidoDB.setFechacreacion(detalleCobroPedidoWS.getFechacreacion());
        detalleCobroPedidoDB.setFormaPago(detalleCobroPedidoWS.getFormaPago());
        detalleCobroPedidoDB.setId(detalleCobroPedidoWS.getId().intValue());
        detalleCobroPedidoDB.setUsuariocreacion(detalleCobroPedidoWS.getUsuariocreacion());
        detalleCobroPedidoDB.setVendedor_id(detalleCobroPedidoWS.getVendedor_id());
        detalleCobroPedidoDB.setEstado(detalleCobroPedidoWS.getEstado());

        return detalleCobroPedidoDB;

    }

    /**
     * Converts stored payment lines to the service form in input order, copying the ten fields
     * inline rather than calling a single-object method. An empty list gives an empty list, and a
     * null list throws when the loop starts.
     */
    public List<DetalleCobroPedidoWS> detalleCobroPedidoDBToDetalleCobroDetalleWS(List<DetalleCobroPedidoDB> detalles) {
        List<DetalleCobroPedidoWS> detallesWS = new ArrayList<>();
        DetalleCobroPedidoWS detalleCobroPedidoWS;
        for (DetalleCobroPedidoDB detalleCobroPedidoDB : detalles) {
            detalleCobroPedidoWS = new DetalleCobroPedidoWS();
            detalleCobroPedidoWS.setCobropedido_id(detalleCobroPedidoDB.getCobropedido_id());
            detalleCobroPedidoWS.setAbono(detalleCobroPedidoDB.getAbono());
            detalleCobroPedidoWS.setComentario(detalleCobroPedidoDB.getComentario());
            detalleCobroPedidoWS.setConcepto(detalleCobroPedidoDB.getConcepto());
            detalleCobroPedidoWS.setFechacreacion(detalleCobroPedidoDB.getFechacreacion());
            detalleCobroPedidoWS.setFormaPago(detalleCobroPedidoDB.getFormaPago());
            // Widening the stored int id to long is lossless. An id that was narrowed on the way
            // in does not recover its lost bits, though: 5000000000 stored as 705032704 comes back
            // as 705032704.
            detalleCobroPedidoWS.setId((long)detalleCobroPedidoDB.getId());
            detalleCobroPedidoWS.setUsuariocreacion(detalleCobroPedidoDB.getUsuariocreacion());
            detalleCobroPedidoWS.setEstado(detalleCobroPedidoDB.getEstado());
            detalleCobroPedidoWS.setVendedor_id(detalleCobroPedidoDB.getVendedor_id());
            detallesWS.add(detalleCobroPedidoWS);
        }
        return detallesWS;
    }

    /**
     * Converts a stored PlanPagosTomebambaDB into the service form. It does not check for null,
     * so a null argument throws on the first getter.
     */
    public PlanPagosTomebambaWS planPagosTomebambaDBToplanPagosTomebambaWS(PlanPagosTomebambaDB planPagosTomebambaDB)
    {
        // Copies the same thirteen fields that planPagosTomebambaWSToplanPagosTomebambaDB writes,
        // so a plan converted both ways keeps every mapped value.
        PlanPagosTomebambaWS planPagoWS = new PlanPagosTomebambaWS();
        planPagoWS.setCiudad(planPagosTomebambaDB.getCiudad());
        planPagoWS.setContado(planPagosTomebambaDB.getContado());
        planPagoWS.setEspecial(planPagosTomebambaDB.getEspecial());
        planPagoWS.setFecha(planPagosTomebambaDB.getFecha());
        planPagoWS.setFechacreacion(planPagosTomebambaDB.getFechacreacion());
        planPagoWS.setItem(planPagosTomebambaDB.getItem());
        planPagoWS.setNombreCliente(planPagosTomebambaDB.getNombreCliente());
        planPagoWS.setPedido_id(planPagosTomebambaDB.getPedido_id());
        planPagoWS.setPlanDePagos(planPagosTomebambaDB.getPlanDePagos());
        planPagoWS.setPromocion(planPagosTomebambaDB.getPromocion());
        planPagoWS.setRucCliente(planPagosTomebambaDB.getRucCliente());
        planPagoWS.setUsuariocreacion(planPagosTomebambaDB.getUsuariocreacion());
        planPagoWS.setVolumen(planPagosTomebambaDB.getVolumen());
        return planPagoWS;
    }

    /**
     * Converts service data into a stored PlanPagosTomebambaDB. A null input is accepted and yields a new DB object with every field left at its
     * default, so callers always get a non-null result.
     */
    public PlanPagosTomebambaDB planPagosTomebambaWSToplanPagosTomebambaDB(PlanPagosTomebambaWS planPagosTomebambaWS)
    {
        PlanPagosTomebambaDB planPagosTomebambaDB = new PlanPagosTomebambaDB();
        // Because a null input still returns an object, callers cannot tell it apart from a
        // service plan whose fields all equal the defaults. They should check the argument
        // themselves if that difference matters.
        if(planPagosTomebambaWS != null)
        {
            planPagosTomebambaDB.setCiudad(planPagosTomebambaWS.getCiudad());
            planPagosTomebambaDB.setContado(planPagosTomebambaWS.getContado());
            planPagosTomebambaDB.setEspecial(planPagosTomebambaWS.getEspecial());
            planPagosTomebambaDB.setFecha(planPagosTomebambaWS.getFecha());
            planPagosTomebambaDB.setFechacreacion(planPagosTomebambaWS.getFechacreacion());
            planPagosTomebambaDB.setItem(planPagosTomebambaWS.getItem());
            planPagosTomebambaDB.setNombreCliente(planPagosTomebambaWS.getNombreCliente());
            planPagosTomebambaDB.setPedido_id(planPagosTomebambaWS.getPedido_id());
            planPagosTomebambaDB.setPlanDePagos(planPagosTomebambaWS.getPlanDePagos());
            planPagosTomebambaDB.setPromocion(planPagosTomebambaWS.getPromocion());
            planPagosTomebambaDB.setRucCliente(planPagosTomebambaWS.getRucCliente());
            planPagosTomebambaDB.setUsuariocreacion(planPagosTomebambaWS.getUsuariocreacion());
            planPagosTomebambaDB.setVolumen(planPagosTomebambaWS.getVolumen());
        }
        return planPagosTomebambaDB;
    }
}
