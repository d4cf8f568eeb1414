/*
 * Stand-in for the sales and after-sales backend that the app reaches at
 * Config.IP_SERVER_WILDFLY + "movilmv/..." (the real one cannot be had here). Plain Java on the
 * JDK's HTTP server and Gson, listening on a loopback port: one route per path that the app
 * calls, each reply computed from the request and from the seed data in stubs/server/data.json,
 * which is kept in memory, so that a request that saves something changes what later requests
 * return. Request and reply keys are those that the app's callers send and read.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class Backend {

    public static final String RAIZ = "/clientes/rest/";

    private final HttpServer server;
    private final JsonObject datos;
    private final Map<String, Function<JsonElement, Object>> rutas = new HashMap<>();
    private final Gson gson = new Gson();

    /** Starts on a free loopback port with a fresh copy of the seed data. */
    public Backend() throws IOException {
        datos = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        rutas.put("login_apps", this::login);
        rutas.put("actualizar_token", this::actualizarToken);
        rutas.put("get_banner", pedido -> conData(conImagen(tabla("banners"), "url")));
        rutas.put("productos_online_recomendados", this::recomendados);
        rutas.put("guardar_calificacion", this::guardarCalificacion);
        rutas.put("puntos-cliente", this::puntosCliente);
        rutas.put("get-tickets", pedido -> filtrar("tickets", "idUsuario", id(pedido)));
        rutas.put("get-notificaciones", pedido -> conData(conImagen(filtrar("notificaciones", "idUsuario", id(pedido)), "url")));
        rutas.put("get_all_categorias_principal", pedido -> conData(tabla("categoriasPrincipales")));
        rutas.put("get_all_categorias", pedido -> conData(tabla("categorias")));
        rutas.put("productos_online", pedido -> productos("categoria", pedido.getAsJsonObject().get("categoria").getAsString()));
        rutas.put("productos_online_categoriamecompras", this::productosPorCategorias);
        rutas.put("buscador", this::buscador);
        rutas.put("consultar_productos_para_credito", pedido -> productos("credito", "true"));
        rutas.put("get_precios_by_cliente", this::preciosCliente);
        rutas.put("get_precio_productos", this::precioProductos);
        rutas.put("productos_online_detalle_v1", this::detalleProducto);
        rutas.put("get_all_stock_bodega_mayoristas", pedido -> conData(filtrar("stock", "codigo", pedido.getAsJsonObject().get("codigo"))));
        rutas.put("get_clientes_propios", pedido -> conData(filtrar("clientes", "idVendedor", id(pedido))));
        rutas.put("guardar_clientes_propios", this::guardarCliente);
        rutas.put("pedidos_online_distribuidores", pedido -> filtrar("pedidos", "vendedorId", pedido.getAsJsonObject().get("usuario")));
        rutas.put("guardar_pedidos_online_distribuidores", this::guardarPedidos);
        rutas.put("get_pedido_by_factura", this::pedidoPorFactura);
        rutas.put("consulta_cambio_stock", this::cambioStock);
        rutas.put("synccobros_by_cliente", this::cobros);
        rutas.put("get_tarjeta_credito", pedido -> tabla("tarjetas"));
        rutas.put("guardar_cobro_online", this::guardarCobroOnline);
        rutas.put("consultar_cobro_online", pedido -> conData(filtrar("cobrosOnline", "idUsuario", id(pedido))));
        rutas.put("get_estado_cuenta", pedido -> conData(filtrar("estadosCuenta", "idUsuario", id(pedido))));
        rutas.put("get-datos-cliente", pedido -> datosCliente(buscar("usuarios", "id", id(pedido))));
        rutas.put("prime_subscripcion_consulta", this::consultaSuscripcion);
        rutas.put("cambiar-password-perfil", this::cambiarPassword);
        rutas.put("actualizar_perfil", this::actualizarPerfil);
        rutas.put("puntos_by_cliente", this::movimientosPuntos);
        rutas.put("canjear_puntos", this::canjearPuntos);
        rutas.put("consultar_canjes", pedido -> filtrar("canjes", "idUsuario", id(pedido)));
        rutas.put("get-tickets-mes", this::ticketsDelMes);
        rutas.put("buscar_imei_st", this::buscarImei);
        rutas.put("ingresa_orden", this::ingresarOrden);
        rutas.put("buscar_orden_st_cliente", this::ordenesST);
        rutas.put("nueva_venta_retail", this::nuevaVentaRetail);
        rutas.put("lista_solicitudes", pedido -> conData(filtrar("solicitudesCredito", "usuarioId", id(pedido))));
        rutas.put("buscar_imei", this::buscarVenta);
        rutas.put("solicitud_activacion", pedido -> solicitudEquipo(pedido, "activacion"));
        rutas.put("recibir_solicitud", pedido -> solicitudEquipo(pedido, "bloqueo"));
        rutas.put("recibir_solicitud_desbloqueo", pedido -> solicitudEquipo(pedido, "desbloqueo"));
        rutas.put("get_suscriptor", this::suscriptor);
        rutas.put("costo_suscripcion", pedido -> tabla("costoSuscripcion").get(0));
        rutas.put("prime_subscripcion", this::suscribir);
        rutas.put("list_suscripcion_by_usuario", pedido -> conData(filtrar("suscripcionesVendidas", "idVendedor", id(pedido))));
        rutas.put("registro_usuario_prime", this::registroPrime);
        rutas.put("registrarse-clientes", this::registroHTPlus);
        rutas.put("getproductospendientes", pedido -> filtrar("pendientes", "idUsuario", id(pedido)));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(RAIZ + "movilmv/", this::atender);
        server.createContext(RAIZ + "imagenes/", this::imagen);
        server.createContext("/upload.php", this::subirFoto);
        server.start();
    }

    /** The base URL that the app's "ip" setting takes. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + RAIZ;
    }

    public void detener() {
        server.stop(0);
    }

    private void atender(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Function<JsonElement, Object> ruta = rutas.get(path.substring(path.lastIndexOf('/') + 1));
        byte[] respuesta;
        int estado = 200;
        if (ruta == null) {
            estado = 404;
            respuesta = ("{\"error\":true,\"msg\":\"No existe " + path + "\"}").getBytes(StandardCharsets.UTF_8);
        } else {
            String cuerpo = leer(exchange.getRequestBody());
            JsonElement pedido = cuerpo.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(cuerpo);
            Object salida;
            synchronized (this) {
                salida = ruta.apply(pedido);
            }
            respuesta = (salida instanceof String ? (String) salida : gson.toJson(salida)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(estado, respuesta.length);
        OutputStream out = exchange.getResponseBody();
        out.write(respuesta);
        out.close();
    }

    /** The images of the seed data, from stubs/server/imagenes. */
    private void imagen(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        java.nio.file.Path archivo = Paths.get("stubs/server/imagenes", path.substring(path.lastIndexOf('/') + 1));
        if (!Files.isRegularFile(archivo)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes = Files.readAllBytes(archivo);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** The photos of service orders: form fields base64 and ImageName, kept by name. */
    private void subirFoto(HttpExchange exchange) throws IOException {
        JsonObject foto = new JsonObject();
        for (String campo : leer(exchange.getRequestBody()).split("&")) {
            String[] par = campo.split("=", 2);
            foto.addProperty(java.net.URLDecoder.decode(par[0], "UTF-8"), java.net.URLDecoder.decode(par.length > 1 ? par[1] : "", "UTF-8"));
        }
        synchronized (this) {
            tabla("fotos").add(foto);
        }
        byte[] respuesta = "ok".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, respuesta.length);
        exchange.getResponseBody().write(respuesta);
        exchange.close();
    }

    private static String leer(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    // ---- helpers over the seed data

    public JsonArray tabla(String nombre) {
        return datos.getAsJsonArray(nombre);
    }

    /** The first row of the table whose field equals the value (compared as text), or null. */
    JsonObject buscar(String tabla, String campo, JsonElement valor) {
        for (JsonElement fila : tabla(tabla)) {
            JsonElement actual = fila.getAsJsonObject().get(campo);
            if (actual != null && valor != null && actual.getAsString().equals(valor.getAsString())) {
                return fila.getAsJsonObject();
            }
        }
        return null;
    }

    /** The rows of the table whose field equals the value. */
    JsonArray filtrar(String tabla, String campo, JsonElement valor) {
        JsonArray filas = new JsonArray();
        for (JsonElement fila : tabla(tabla)) {
            JsonElement actual = fila.getAsJsonObject().get(campo);
            if (actual != null && valor != null && actual.getAsString().equals(valor.getAsString())) {
                filas.add(fila);
            }
        }
        return filas;
    }

    /** The "id" of a request, the user or the record that it is about. */
    static JsonElement id(JsonElement pedido) {
        return pedido.getAsJsonObject().get("id");
    }

    /** Copies of the rows with the image file named in the field turned into its URL here. */
    JsonArray conImagen(JsonArray filas, String campo) {
        JsonArray copia = new JsonArray();
        for (JsonElement fila : filas) {
            JsonObject objeto = fila.getAsJsonObject().deepCopy();
            objeto.addProperty(campo, getUrl() + "imagenes/" + objeto.get(campo).getAsString());
            copia.add(objeto);
        }
        return copia;
    }

    static JsonObject conData(JsonElement data) {
        JsonObject respuesta = new JsonObject();
        respuesta.addProperty("error", false);
        respuesta.addProperty("code", "OK");
        respuesta.add("data", data);
        return respuesta;
    }

    static JsonObject error(String mensaje) {
        JsonObject respuesta = new JsonObject();
        respuesta.addProperty("error", true);
        respuesta.addProperty("msg", mensaje);
        return respuesta;
    }

    static JsonObject ok(String mensaje) {
        JsonObject respuesta = error(mensaje);
        respuesta.addProperty("error", false);
        return respuesta;
    }

    // ---- routes

    /** {usuario, password} → the user's fields and subperfil, or an error that the login shows. */
    private Object login(JsonElement pedido) {
        JsonObject datosLogin = pedido.getAsJsonObject();
        JsonObject usuario = buscar("usuarios", "usuario", datosLogin.get("usuario"));
        if (usuario == null || !usuario.get("password").equals(datosLogin.get("password"))) {
            return error("Usuario o contraseña incorrectos");
        }
        JsonObject respuesta = usuario.deepCopy();
        respuesta.remove("password");
        respuesta.remove("token");
        respuesta.addProperty("error", false);
        return respuesta;
    }

    /** {mensaje: token, id: user} → keeps the user's push token. */
    private Object actualizarToken(JsonElement pedido) {
        JsonObject usuario = buscar("usuarios", "id", pedido.getAsJsonObject().get("id"));
        if (usuario == null) {
            return error("Usuario no encontrado");
        }
        usuario.add("token", pedido.getAsJsonObject().get("mensaje"));
        return ok("Token actualizado");
    }

    /** Each recommendation row with its products as the listings show them. */
    private Object recomendados(JsonElement pedido) {
        JsonArray filas = new JsonArray();
        for (JsonElement recomendado : tabla("recomendados")) {
            JsonArray productos = new JsonArray();
            for (JsonElement idProducto : recomendado.getAsJsonObject().getAsJsonArray("productos")) {
                productos.add(productoLite(buscar("productos", "id", idProducto)));
            }
            JsonObject fila = new JsonObject();
            fila.add("nombre", recomendado.getAsJsonObject().get("nombre"));
            fila.add("productoWSLiteList", productos);
            filas.add(fila);
        }
        return filas;
    }

    /** {calificacion, id, comentario} → keeps the rating. */
    private Object guardarCalificacion(JsonElement pedido) {
        tabla("calificaciones").add(pedido);
        return ok("Gracias por calificarnos");
    }

    /**
     * {id} → the user's points: total earned, the balance left after redemptions, the date of the
     * last movement, the purchases, the share of the 10000 points of the top level, and the level
     * (cristal below 3000 points, dorado below 7000, black from 7000).
     */
    private Object puntosCliente(JsonElement pedido) {
        JsonObject cuenta = buscar("puntos", "idUsuario", id(pedido));
        double total = 0;
        double canjeado = 0;
        String maxFecha = "Sin definir";
        double totalComprado = 0;
        if (cuenta != null) {
            totalComprado = cuenta.get("totalComprado").getAsDouble();
            for (JsonElement movimiento : cuenta.getAsJsonArray("movimientos")) {
                total += movimiento.getAsJsonObject().get("puntos").getAsDouble();
                String fecha = movimiento.getAsJsonObject().get("fecha").getAsString();
                maxFecha = maxFecha.compareTo(fecha) < 0 || maxFecha.startsWith("Sin") ? fecha : maxFecha;
            }
            for (JsonElement canje : filtrar("canjes", "idUsuario", id(pedido))) {
                canjeado += canje.getAsJsonObject().get("puntos").getAsDouble();
            }
        }
        JsonObject respuesta = new JsonObject();
        respuesta.addProperty("total", total);
        respuesta.addProperty("saldo", (int) (total - canjeado));
        respuesta.addProperty("maxFecha", maxFecha);
        respuesta.addProperty("porcentaje", Math.min(100, total / 100));
        respuesta.addProperty("totalComprado", totalComprado);
        respuesta.addProperty("nivel", total >= 7000 ? "black" : total >= 3000 ? "dorado" : "cristal");
        return respuesta;
    }

    // ---- products

    private static final String[] CAMPOS_LITE = {"id", "codigo", "nombre", "nombreComercial", "cantidad", "contado", "imagen"};

    /** A product as the listings show it, with its image's URL. */
    JsonObject productoLite(JsonObject producto) {
        JsonObject lite = new JsonObject();
        for (String campo : CAMPOS_LITE) {
            lite.add(campo, producto.get(campo));
        }
        lite.addProperty("imagen", getUrl() + "imagenes/" + producto.get("imagen").getAsString());
        return lite;
    }

    private JsonArray productos(String campo, String valor) {
        JsonArray lista = new JsonArray();
        for (JsonElement producto : filtrar("productos", campo, new com.google.gson.JsonPrimitive(valor))) {
            lista.add(productoLite(producto.getAsJsonObject()));
        }
        return lista;
    }

    /** {categorias: "(1,2)"} → the products of those categories. */
    private Object productosPorCategorias(JsonElement pedido) {
        JsonArray lista = new JsonArray();
        for (String categoria : pedido.getAsJsonObject().get("categorias").getAsString().replaceAll("[() ]", "").split(",")) {
            lista.addAll(productos("categoria", categoria));
        }
        return lista;
    }

    /** {palabras} → the products whose name, trade name or code holds every word. */
    private Object buscador(JsonElement pedido) {
        String[] palabras = pedido.getAsJsonObject().get("palabras").getAsString().trim().toLowerCase().split("\\s+");
        JsonArray lista = new JsonArray();
        for (JsonElement fila : tabla("productos")) {
            JsonObject producto = fila.getAsJsonObject();
            String texto = (producto.get("nombre").getAsString() + " " + producto.get("nombreComercial").getAsString()
                    + " " + producto.get("codigo").getAsString()).toLowerCase();
            boolean todas = true;
            for (String palabra : palabras) {
                todas &= texto.contains(palabra);
            }
            if (todas) {
                lista.add(productoLite(producto));
            }
        }
        return lista;
    }

    /** {id} → the price tier of the client (MAYORISTA for a visitor). */
    private Object preciosCliente(JsonElement pedido) {
        JsonObject usuario = buscar("usuarios", "id", id(pedido));
        JsonObject tier = new JsonObject();
        tier.addProperty("id", 1);
        tier.addProperty("precio", usuario == null ? "MAYORISTA" : usuario.get("tipoPrecio").getAsString());
        JsonArray lista = new JsonArray();
        lista.add(tier);
        return lista;
    }

    /** The value of the named price tier of a product, or its cash price when it has no such tier. */
    static double precio(JsonObject producto, String tier) {
        for (JsonElement precio : producto.getAsJsonArray("precios")) {
            if (precio.getAsJsonObject().get("precio").getAsString().equals(tier)) {
                return precio.getAsJsonObject().get("valor").getAsDouble();
            }
        }
        return producto.get("contado").getAsDouble();
    }

    /** {precio: tier, productos: "<JSON array>"} → those products priced at that tier. */
    private Object precioProductos(JsonElement pedido) {
        String tier = pedido.getAsJsonObject().get("precio").getAsString();
        JsonArray lista = new JsonArray();
        for (JsonElement elegido : JsonParser.parseString(pedido.getAsJsonObject().get("productos").getAsString()).getAsJsonArray()) {
            JsonObject producto = buscar("productos", "id", elegido.getAsJsonObject().get("id"));
            JsonObject lite = productoLite(producto);
            lite.addProperty("contado", precio(producto, tier));
            lista.add(lite);
        }
        return lista;
    }

    /**
     * {producto} → its price tiers (a JSON array inside the first string of "precios"), its
     * characteristics (JSON inside "htmlDescripcion"), image URLs, related products (the others of
     * its category) and category.
     */
    private Object detalleProducto(JsonElement pedido) {
        JsonObject producto = buscar("productos", "id", pedido.getAsJsonObject().get("producto"));
        JsonObject detalle = new JsonObject();
        JsonArray precios = new JsonArray();
        precios.add(gson.toJson(producto.get("precios")));
        detalle.add("precios", precios);
        JsonObject caracteristicas = new JsonObject();
        caracteristicas.add("caracteristicas", producto.get("caracteristicas"));
        detalle.addProperty("htmlDescripcion", gson.toJson(caracteristicas));
        JsonArray imagenes = new JsonArray();
        for (JsonElement imagen : producto.getAsJsonArray("imagenes")) {
            imagenes.add(getUrl() + "imagenes/" + imagen.getAsString());
        }
        detalle.add("imagenes", imagenes);
        JsonArray relacionados = productos("categoria", producto.get("categoria").getAsString());
        for (int i = relacionados.size() - 1; i >= 0; i--) {
            if (relacionados.get(i).getAsJsonObject().get("id").equals(producto.get("id"))) {
                relacionados.remove(i);
            }
        }
        detalle.add("relacionados", relacionados);
        detalle.add("categoria", producto.get("categoria"));
        return detalle;
    }

    // ---- clients and orders

    /** The next free id of a table: one above the largest. */
    int siguienteId(String tabla) {
        int maximo = 0;
        for (JsonElement fila : tabla(tabla)) {
            maximo = Math.max(maximo, fila.getAsJsonObject().get("id").getAsInt());
        }
        return maximo + 1;
    }

    /** {id: seller, cliente: "<ClienteWS JSON>"} → a new client of the seller; its id number must be new. */
    private Object guardarCliente(JsonElement pedido) {
        JsonObject cliente = JsonParser.parseString(pedido.getAsJsonObject().get("cliente").getAsString()).getAsJsonObject();
        for (JsonElement existente : filtrar("clientes", "idVendedor", id(pedido))) {
            if (existente.getAsJsonObject().get("cedula").equals(cliente.get("cedula"))) {
                return error("El cliente ya existe");
            }
        }
        cliente.addProperty("id", siguienteId("clientes"));
        cliente.add("idVendedor", id(pedido));
        tabla("clientes").add(cliente);
        return ok("Cliente guardado correctamente");
    }

    /**
     * {usuario, facturas: "<JSON array of FacturaWS>"} → each order stored under a new id in state 0
     * (being invoiced), with its client and its lines naming their product; the stored orders are
     * returned.
     */
    private Object guardarPedidos(JsonElement pedido) {
        JsonArray guardados = new JsonArray();
        for (JsonElement elemento : JsonParser.parseString(pedido.getAsJsonObject().get("facturas").getAsString()).getAsJsonArray()) {
            JsonObject factura = elemento.getAsJsonObject();
            int id = siguienteId("pedidos");
            factura.addProperty("id", id);
            factura.addProperty("estado", 0);
            factura.add("vendedorId", pedido.getAsJsonObject().get("usuario"));
            factura.add("clienteWS", buscar("clientes", "id", factura.get("clienteId")));
            for (JsonElement linea : factura.getAsJsonArray("detalles")) {
                JsonObject producto = buscar("productos", "id", linea.getAsJsonObject().get("productoId"));
                JsonObject productoWS = new JsonObject();
                productoWS.add("id", producto.get("id"));
                productoWS.add("nombre", producto.get("nombre"));
                productoWS.add("codigo", producto.get("codigo"));
                linea.getAsJsonObject().add("productoWS", productoWS);
                linea.getAsJsonObject().addProperty("facturaId", id);
            }
            tabla("pedidos").add(factura);
            guardados.add(factura);
        }
        return guardados;
    }

    /** {factura: number} → the invoice's lines with their product, or code ERR. */
    private Object pedidoPorFactura(JsonElement pedido) {
        JsonObject factura = buscar("pedidos", "numeroFactura", pedido.getAsJsonObject().get("factura"));
        JsonObject respuesta = new JsonObject();
        respuesta.addProperty("code", factura == null ? "ERR" : "OK");
        if (factura != null) {
            JsonArray detalles = new JsonArray();
            for (JsonElement elemento : factura.getAsJsonArray("detalles")) {
                JsonObject linea = elemento.getAsJsonObject();
                JsonObject detalle = new JsonObject();
                detalle.add("producto", linea.get("productoWS"));
                for (String campo : new String[]{"cantidad", "precioUnitarioVenta", "tipoPrecio", "total"}) {
                    detalle.add(campo, linea.get(campo));
                }
                detalles.add(detalle);
            }
            respuesta.add("detalles", detalles);
        }
        return respuesta;
    }

    /**
     * {detalles} → the lines checked against the stock of their product: estado 1 and the
     * quantity that can be sent (nuevacantidad) where the stock does not cover them, estado 0
     * otherwise; -1000 is unlimited stock.
     */
    private Object cambioStock(JsonElement pedido) {
        JsonArray detalles = pedido.getAsJsonObject().getAsJsonArray("detalles");
        for (JsonElement elemento : detalles) {
            JsonObject linea = elemento.getAsJsonObject();
            int stock = buscar("productos", "id", linea.get("productoId")).get("cantidad").getAsInt();
            double cantidad = linea.get("cantidad").getAsDouble();
            boolean alcanza = stock == -1000 || stock >= cantidad;
            linea.addProperty("estado", alcanza ? 0 : 1);
            linea.addProperty("nuevacantidad", alcanza ? cantidad : stock);
        }
        return detalles;
    }

    // ---- collections, payments and profile

    /** {idUsuario, mensaje: "cobrar" | "pagados"} → the user's invoices with a balance, or paid ones. */
    private Object cobros(JsonElement pedido) {
        boolean pagados = "pagados".equals(pedido.getAsJsonObject().get("mensaje").getAsString());
        JsonArray lista = new JsonArray();
        for (JsonElement cobro : filtrar("cobros", "idUsuario", pedido.getAsJsonObject().get("idUsuario"))) {
            if ((cobro.getAsJsonObject().get("saldo").getAsDouble() <= 0) == pagados) {
                lista.add(cobro);
            }
        }
        JsonObject respuesta = new JsonObject();
        respuesta.addProperty("error", false);
        respuesta.add("cobroWS", lista);
        return respuesta;
    }

    /** The client data of a user, as the profile screens read it. */
    private JsonObject datosCliente(JsonObject usuario) {
        JsonObject cliente = new JsonObject();
        for (String campo : new String[]{"id", "razonSocial", "correo", "celular", "direccion", "ciudad"}) {
            cliente.add(campo, usuario.get(campo));
        }
        return cliente;
    }

    /**
     * {data: "<CobroOnline JSON>"} → the payment stored under a new id, unpaid (estado 0) until the
     * bank confirms it, with the payer's data that the bank's page takes.
     */
    private Object guardarCobroOnline(JsonElement pedido) {
        JsonObject cobro = JsonParser.parseString(pedido.getAsJsonObject().get("data").getAsString()).getAsJsonObject();
        JsonObject usuario = buscar("usuarios", "id", cobro.get("idUsuario"));
        if (usuario == null) {
            return error("Usuario no encontrado");
        }
        cobro.addProperty("id", siguienteId("cobrosOnline"));
        cobro.addProperty("estado", 0);
        cobro.addProperty("fechaCreacion", java.time.LocalDate.now().toString());
        tabla("cobrosOnline").add(cobro);
        JsonObject respuesta = datosCliente(usuario);
        respuesta.addProperty("error", false);
        respuesta.add("data", cobro);
        respuesta.add("razon", usuario.get("razonSocial"));
        respuesta.add("provincia", usuario.get("provincia"));
        respuesta.addProperty("producto", cobro.has("descripcion") ? cobro.get("descripcion").getAsString() : "Pago en linea");
        respuesta.add("idcliente", usuario.get("id"));
        return respuesta;
    }

    /** {id} → the state of the user's subscription (as estado and as codigo) and its message. */
    private Object consultaSuscripcion(JsonElement pedido) {
        JsonObject suscripcion = buscar("suscripciones", "idUsuario", id(pedido));
        if (suscripcion == null) {
            JsonObject respuesta = ok("No tienes una suscripcion activa");
            respuesta.addProperty("estado", 0);
            respuesta.addProperty("codigo", 0);
            return respuesta;
        }
        JsonObject respuesta = ok(suscripcion.get("msg").getAsString());
        respuesta.add("estado", suscripcion.get("estado"));
        respuesta.add("codigo", suscripcion.get("estado"));
        return respuesta;
    }

    /** {id, username: current password, nombre: new password} → id 2 when the current one matches. */
    private Object cambiarPassword(JsonElement pedido) {
        JsonObject datos = pedido.getAsJsonObject();
        JsonObject usuario = buscar("usuarios", "id", datos.get("id"));
        JsonObject respuesta = new JsonObject();
        boolean correcta = usuario != null && usuario.get("password").equals(datos.get("username"));
        if (correcta) {
            usuario.add("password", datos.get("nombre"));
        }
        respuesta.addProperty("id", correcta ? 2 : 0);
        return respuesta;
    }

    /** {id, direccion, celular, ciudad, email} → the user's contact data changed. */
    private Object actualizarPerfil(JsonElement pedido) {
        JsonObject datos = pedido.getAsJsonObject();
        JsonObject usuario = buscar("usuarios", "id", datos.get("id"));
        if (usuario == null) {
            return error("Usuario no encontrado");
        }
        usuario.add("direccion", datos.get("direccion"));
        usuario.add("celular", datos.get("celular"));
        usuario.add("ciudad", datos.get("ciudad"));
        usuario.add("correo", datos.get("email"));
        return ok("Datos Actualizados");
    }

    // ---- points, rewards, tickets and after-sales

    /** Points that a redemption needs at least; each 100 points pay 1 dolarME. */
    static final int MINIMO_CANJE = 500;

    /** {id} → the movements of the user's points. */
    private Object movimientosPuntos(JsonElement pedido) {
        JsonObject cuenta = buscar("puntos", "idUsuario", id(pedido));
        return conData(cuenta == null ? new JsonArray() : cuenta.getAsJsonArray("movimientos"));
    }

    /**
     * {usuario} → the points not yet redeemed become a pending redemption of dolaresME, refused
     * below MINIMO_CANJE points.
     */
    private Object canjearPuntos(JsonElement pedido) {
        JsonElement usuario = pedido.getAsJsonObject().get("usuario");
        JsonObject resumen = (JsonObject) puntosCliente(conId(usuario));
        int saldo = resumen.get("saldo").getAsInt();
        if (saldo < MINIMO_CANJE) {
            return error("Necesitas al menos " + MINIMO_CANJE + " puntos");
        }
        JsonObject cuenta = buscar("puntos", "idUsuario", usuario);
        JsonObject canje = new JsonObject();
        canje.add("idUsuario", usuario);
        canje.addProperty("puntos", saldo);
        canje.addProperty("dolaresme", saldo / 100.0);
        canje.add("totalVentas", cuenta.get("totalComprado"));
        canje.add("rangoInicio", cuenta.getAsJsonArray("movimientos").get(0).getAsJsonObject().get("fecha"));
        canje.add("rangoFin", resumen.get("maxFecha"));
        canje.addProperty("fechaCorte", java.time.LocalDate.now().toString());
        canje.addProperty("canjeado", false);
        tabla("canjes").add(canje);
        return ok("Canje registrado");
    }

    static JsonObject conId(JsonElement id) {
        JsonObject pedido = new JsonObject();
        pedido.add("id", id);
        return pedido;
    }

    /** {id, mes} → the user's tickets of that month. */
    private Object ticketsDelMes(JsonElement pedido) {
        int mes = pedido.getAsJsonObject().get("mes").getAsInt();
        JsonArray tickets = new JsonArray();
        for (JsonElement ticket : filtrar("tickets", "idUsuario", id(pedido))) {
            if (Integer.parseInt(ticket.getAsJsonObject().get("fecha").getAsString().substring(5, 7)) == mes) {
                tickets.add(ticket);
            }
        }
        return tickets;
    }

    /** {mensaje: IMEI} → the phone's purchase and whether its warranty still runs. */
    private Object buscarImei(JsonElement pedido) {
        JsonObject equipo = buscar("equipos", "imei", pedido.getAsJsonObject().get("mensaje"));
        JsonObject respuesta = equipo == null ? new JsonObject() : equipo.deepCopy();
        respuesta.addProperty("encontro", equipo != null);
        if (equipo != null) {
            java.time.LocalDate fin = java.time.LocalDate.parse(equipo.get("finGarantia").getAsString());
            respuesta.addProperty("tieneGarantia", !fin.isBefore(java.time.LocalDate.now()));
            respuesta.addProperty("numeroIngresosAnteriores", filtrar("ordenesST", "imei", equipo.get("imei")).size());
        }
        return respuesta;
    }

    /** NuevaOrdenWS → a pending service order (tipo 1) of the client, with its number. */
    private Object ingresarOrden(JsonElement pedido) {
        JsonObject nueva = pedido.getAsJsonObject();
        if (nueva.get("imei").getAsString().length() != 15) {
            return error("Imei incorrecto");
        }
        String numero = String.format("ST-%04d", tabla("ordenesST").size() + 1);
        JsonObject orden = new JsonObject();
        orden.add("idUsuario", nueva.get("cedulaCliente"));
        orden.addProperty("numeroOrden", numero);
        orden.addProperty("estadoOrden", "Pendiente");
        orden.add("imei", nueva.get("imei"));
        orden.addProperty("fechaIngreso", java.time.LocalDate.now().toString());
        orden.addProperty("tipo", 1);
        orden.add("observaciones", nueva.get("observaciones"));
        orden.add("fotos", nueva.get("listaFotos"));
        tabla("ordenesST").add(orden);
        JsonObject respuesta = ok("Orden creada");
        respuesta.addProperty("numero", numero);
        return respuesta;
    }

    /** {id, tipo} → the user's service orders in that state (1 pending, 5 in process, 8 finished). */
    private Object ordenesST(JsonElement pedido) {
        JsonArray ordenes = new JsonArray();
        for (JsonElement orden : filtrar("ordenesST", "idUsuario", id(pedido))) {
            if (orden.getAsJsonObject().get("tipo").equals(pedido.getAsJsonObject().get("tipo"))) {
                ordenes.add(orden);
            }
        }
        return ordenes;
    }

    // ---- credit sales, subscriptions and registration

    /** VentaRetailWS → a pending credit application. */
    private Object nuevaVentaRetail(JsonElement pedido) {
        JsonObject solicitud = pedido.getAsJsonObject().deepCopy();
        solicitud.addProperty("estado", "Pendiente");
        tabla("solicitudesCredito").add(solicitud);
        JsonObject respuesta = ok("Solicitud enviada");
        respuesta.addProperty("mensaje", "Solicitud de credito enviada para " + solicitud.get("nombre").getAsString());
        return respuesta;
    }

    /** {imei} → the credit sale of that phone. */
    private Object buscarVenta(JsonElement pedido) {
        JsonObject venta = buscar("solicitudesCredito", "imei", pedido.getAsJsonObject().get("imei"));
        if (venta == null) {
            return error("No existe una venta a credito con ese IMEI");
        }
        return ok("Venta de " + venta.get("nombre").getAsString() + ": " + venta.get("meses").getAsInt()
                + " cuotas de $" + venta.get("valorCuota").getAsDouble() + " (" + venta.get("estado").getAsString() + ")");
    }

    /** {imei, id} → a request to activate, block or unblock a phone sold on credit. */
    private Object solicitudEquipo(JsonElement pedido, String tipo) {
        if (buscar("solicitudesCredito", "imei", pedido.getAsJsonObject().get("imei")) == null) {
            return error("No existe una venta a credito con ese IMEI");
        }
        JsonObject solicitud = pedido.getAsJsonObject().deepCopy();
        solicitud.addProperty("tipo", tipo);
        tabla("solicitudesEquipo").add(solicitud);
        return ok("Solicitud de " + tipo + " recibida");
    }

    /** {id: code} → the name of the subscriber with that code and an active subscription. */
    private Object suscriptor(JsonElement pedido) {
        JsonObject suscripcion = buscar("suscripciones", "idUsuario", id(pedido));
        if (suscripcion == null || suscripcion.get("estado").getAsInt() != 1) {
            return error("No se encontro el codigo");
        }
        JsonObject respuesta = ok("");
        respuesta.add("nombre", buscar("usuarios", "id", id(pedido)).get("razonSocial"));
        return respuesta;
    }

    /**
     * {cliente: "<ClienteWS JSON>", formaPago, invitado, idUsuario} → a subscription sold by the
     * user, pending (estado 0) until the payment is validated here.
     */
    private Object suscribir(JsonElement pedido) {
        JsonObject datos = pedido.getAsJsonObject();
        JsonObject cliente = JsonParser.parseString(datos.get("cliente").getAsString()).getAsJsonObject();
        JsonObject suscripcion = new JsonObject();
        suscripcion.add("idVendedor", datos.get("idUsuario"));
        suscripcion.add("razonSocial", cliente.get("razonSocial"));
        suscripcion.add("cedula", cliente.get("cedula"));
        suscripcion.addProperty("fechaCreacion", java.time.LocalDate.now().toString());
        suscripcion.add("formaPago", datos.get("formaPago"));
        suscripcion.addProperty("estado", 0);
        tabla("suscripcionesVendidas").add(suscripcion);
        return ok("Suscripcion registrada, pendiente de validacion del pago");
    }

    /** A user registered with this id number, or null. */
    private JsonObject usuarioPorCedula(JsonElement cedula) {
        return buscar("usuarios", "cedula", cedula);
    }

    /** A new user: a client profile that logs in with its id number. */
    private JsonObject nuevoUsuario(JsonObject cliente, int especial) {
        JsonObject usuario = new JsonObject();
        usuario.addProperty("id", siguienteId("usuarios"));
        usuario.add("usuario", cliente.get("cedula"));
        usuario.add("password", cliente.get("cedula"));
        usuario.add("cedula", cliente.get("cedula"));
        usuario.add("nombre", cliente.get("razonSocial"));
        usuario.add("razonSocial", cliente.get("razonSocial"));
        for (String campo : new String[]{"correo", "celular", "direccion", "ciudad"}) {
            usuario.add(campo, cliente.get(campo));
        }
        usuario.addProperty("latitud", 0);
        usuario.addProperty("longitud", 0);
        usuario.addProperty("perfil", "CLIENTE");
        usuario.addProperty("username", "0");
        usuario.addProperty("especial", especial);
        usuario.addProperty("subperfil", 2);
        usuario.addProperty("online", false);
        usuario.addProperty("tipoPrecio", "MAYORISTA");
        tabla("usuarios").add(usuario);
        return usuario;
    }

    /** {cliente: "<ClienteWS JSON>"} → a new demo user (especial 5), or an error for a known one. */
    private Object registroPrime(JsonElement pedido) {
        JsonObject cliente = JsonParser.parseString(pedido.getAsJsonObject().get("cliente").getAsString()).getAsJsonObject();
        if (usuarioPorCedula(cliente.get("cedula")) != null) {
            return error("Ya estas registrado, ingresa con tu usuario");
        }
        JsonObject respuesta = ok("Registro completo");
        respuesta.addProperty("codigo", 1);
        respuesta.add("id", nuevoUsuario(cliente, 5).get("id"));
        return respuesta;
    }

    /** {nombre, cedula, celular, correo, password, direccion, ciudad} → a new client user. */
    private Object registroHTPlus(JsonElement pedido) {
        JsonObject datos = pedido.getAsJsonObject().deepCopy();
        if (usuarioPorCedula(datos.get("cedula")) != null) {
            return error("La cedula ya esta registrada");
        }
        datos.add("razonSocial", datos.get("nombre"));
        nuevoUsuario(datos, 0).add("password", datos.get("password"));
        return ok("Registro completo");
    }
}
