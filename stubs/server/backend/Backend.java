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
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(RAIZ + "movilmv/", this::atender);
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

    private static String leer(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    // ---- helpers over the seed data

    JsonArray tabla(String nombre) {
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
}
