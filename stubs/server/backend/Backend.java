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
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(RAIZ + "movilmv/", this::atender);
        server.createContext(RAIZ + "imagenes/", this::imagen);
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
                productos.add(buscar("productos", "id", idProducto));
            }
            JsonObject fila = new JsonObject();
            fila.add("nombre", recomendado.getAsJsonObject().get("nombre"));
            fila.add("productoWSLiteList", conImagen(productos, "imagen"));
            filas.add(fila);
        }
        return filas;
    }

    /** {calificacion, id, comentario} → keeps the rating. */
    private Object guardarCalificacion(JsonElement pedido) {
        tabla("calificaciones").add(pedido);
        JsonObject respuesta = ok("Gracias por calificarnos");
        return respuesta;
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
}
