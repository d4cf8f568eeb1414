/*
 * Holds the SQLite name, version and table DDL used by Database, the log tag, and the web-service
 * endpoint URLs. Each endpoint is the base URL from AplicationSingleton.getIpServer with a
 * relative path appended. The base is read once, during class initialization, so Config must not
 * be touched before the Application's onCreate has set the instance, and a later change to the
 * stored "ip" preference does not alter these constants in the running process.
 */
package apps.galoguartatanga.com.grun.utils;

import apps.galoguartatanga.com.grun.services.AplicationSingleton;

public class Config {
	 // Database Version
    public static final int VERSION_DATABASE = 1;
    /**
     * Database passes this name and VERSION_DATABASE to SQLiteOpenHelper; raising the version
     * drops and recreates both tables.
     */
    public static final String NAME_DATABASE = "mobile.db";
    /**
     * Used as a one-row table: ConfigSQLite reads and writes only _id 1.
     */
    public static final String TABLE_CONFIG = "CREATE TABLE config(_id INT PRIMARY KEY, ip TEXT)";
    /**
     * Column names must match those UsuarioSQLite queries and writes; _id is declared INT PRIMARY
     * KEY, which SQLite does not treat as a rowid alias, and the code keeps a single row with _id
     * 1.
     */
    public static final String TABLE_USUARIO = "CREATE TABLE usuario(_id INT  PRIMARY KEY, id INT, nombre TEXT, latitud REAL, longitud REAL, perfil TEXT, username TEXT,especial INT)";

    /**
     * Log tag for the SQLite helpers; not final, so it can be reassigned at run time.
     */
    public static String TAG = "GRUNSOFT-->";
    
    /**
     * Static fields initialize in textual order, so this runs before every endpoint below and each
     * sees the resolved base; if getInstance still returned null here, the initializer would throw
     * and Config would fail to load.
     */
    public static String IP_SERVER_WILDFLY = AplicationSingleton.getInstance().getIpServer();


    /**
     * Paths carry no leading slash, so the base must end with "/": a base B/ gives
     * B/movilmv/login_apps, while a stored "ip" without the trailing slash would join its last
     * segment straight onto movilmv.
     */
    public static final String WS_LOGIN = IP_SERVER_WILDFLY+"movilmv/login_apps";
    public static final String WS_LOGIN_CAMBIAR_PASSWORD = IP_SERVER_WILDFLY+"movilmv/cambiar-password";
    public static final String WS_LOGIN_CAMBIAR_PASSWORD_PERFIL = IP_SERVER_WILDFLY+"movilmv/cambiar-password-perfil";
    public static final String WS_REGISTRO_HTPLUS = IP_SERVER_WILDFLY+"movilmv/registrarse-clientes";
    public static final String WS_GET_DATOS_CLIENTE = IP_SERVER_WILDFLY+"movilmv/get-datos-cliente";
    public static final String WS_GET_PUNTOS_CLIENTES = IP_SERVER_WILDFLY+"movilmv/puntos-cliente";
    public static final String WS_GET_PUNTOS_BY_CLIENTE = IP_SERVER_WILDFLY+"movilmv/puntos_by_cliente";
    public static final String WS_GET_TICKETS = IP_SERVER_WILDFLY+"movilmv/get-tickets";
    public static final String WS_GET_ACTUALIZACION_APP = IP_SERVER_WILDFLY+"movilmv/consultar_actualizacion";

    /**
     * Nothing here checks these paths, so a mistyped segment only shows up as a failed request at
     * run time.
     */
    public static final String WS_PRODUCTO = IP_SERVER_WILDFLY+"movilmv/productos_online_categoria";
    public static final String WS_PRODUCTO_ONLINE = IP_SERVER_WILDFLY+"movilmv/productos_online";
    public static final String WS_BUSCADOR = IP_SERVER_WILDFLY+"movilmv/buscador";
    public static final String WS_GET_PRECIOS_BY_CLIENTE = IP_SERVER_WILDFLY+"movilmv/get_precios_by_cliente";
    public static final String WS_GET_CANJES = IP_SERVER_WILDFLY+"movilmv/consultar_canjes";
    public static final String WS_GET_PRECIOS_PRODUCTOS = IP_SERVER_WILDFLY+"movilmv/get_precio_productos";


    public static final String WS_PRODUCTO_ONLINE_DESTACADO = IP_SERVER_WILDFLY+"movilmv/productos_online_destacados";
    public static final String WS_PRODUCTO_ONLINE_RECOMENDADO = IP_SERVER_WILDFLY+"movilmv/productos_online_recomendados";
    public static final String WS_PRODUCTO_PENDIENTE = IP_SERVER_WILDFLY+"movilmv/getproductospendientes";


    /**
     * The WS_ prefix carries no meaning; constants with and without it are built the same way.
     */
    public static final String ACTUALIZAR_TOKEN  = IP_SERVER_WILDFLY+"movilmv/actualizar_token";

    public static final String GET_COBROS_BY_CLIENTE = IP_SERVER_WILDFLY+"movilmv/synccobros_by_cliente";

    public static final String GET_FACTURA  = IP_SERVER_WILDFLY+"movilmv/get_pedido_by_factura";


    public static final String WS_STOCK_BODEGA_MAYORISTAS = IP_SERVER_WILDFLY+"movilmv/get_all_stock_bodega_mayoristas";

    public static final String WS_PRODUCTO_ONLINE_DETALLE = IP_SERVER_WILDFLY+"movilmv/productos_online_detalle_v1";

    public static final String WS_PRODUCTO_ONLINE_DISTRIBUIDORES = IP_SERVER_WILDFLY+"movilmv/pedidos_online_distribuidores";

    public static final String WS_PRODUCTO_ONLINE_BY_CATEGORIA  = IP_SERVER_WILDFLY+"movilmv/productos_online_categoriamecompras";

    public static final String WS_BANNERS = IP_SERVER_WILDFLY+"movilmv/get_banner";

    public static final String WS_NOTIFICACIONES = IP_SERVER_WILDFLY+"movilmv/get-notificaciones";

    public static final String WS_CANJEAR_PUNTOS = IP_SERVER_WILDFLY+"movilmv/canjear_puntos";

    public static final String WS_BUSCAR_IMEI  = IP_SERVER_WILDFLY+"movilmv/buscar_imei_st";

    public static final String WS_GUARDAR_CALIFICACION = IP_SERVER_WILDFLY+"movilmv/guardar_calificacion";

    public static final String WS_GUARDAR_PEDIDOS_ONLINE_DISTRIBUIDORES = IP_SERVER_WILDFLY+"movilmv/guardar_pedidos_online_distribuidores";

    public static final String WS_ACTUALIZAR_PERFIL = IP_SERVER_WILDFLY+"movilmv/actualizar_perfil";

    public static final String WS_SUSCRIPCION = IP_SERVER_WILDFLY+"movilmv/prime_subscripcion";

    public static final String WS_SUSCRIPCION_COSTO = IP_SERVER_WILDFLY+"movilmv/costo_suscripcion";


    public static final String WS_REGISTRO_USUARIO_PRIME = IP_SERVER_WILDFLY+"movilmv/registro_usuario_prime";

    public static final String LISTA_SUSCRIPCION_BY_USUARIO = IP_SERVER_WILDFLY+"movilmv/list_suscripcion_by_usuario";

    public static final String WS_RECUPERAR_PASSWORD = IP_SERVER_WILDFLY+"movilmv/recuperar_password";

    public static final String WS_PRIME_SUSCRIPCION_CONSULTA  = IP_SERVER_WILDFLY+"movilmv/prime_subscripcion_consulta";

    public static final String WS_GET_SUSCRIPTOR  = IP_SERVER_WILDFLY+"movilmv/get_suscriptor";


    /**
     * Same base and movilmv/ segment as the rest, so moving the service means changing only the
     * base, not each path.
     */
    public static final String CREAR_COBRO_ONLINE = IP_SERVER_WILDFLY+"movilmv/guardar_cobro_online";

    public static final String CONSULTAR_COBRO_ONLINE = IP_SERVER_WILDFLY+"movilmv/consultar_cobro_online";

    public static final String CONSULTAR_CLIENTES = IP_SERVER_WILDFLY+"movilmv/get_clientes_propios";

    public static final String GUARDAR_CLIENTE = IP_SERVER_WILDFLY+"movilmv/guardar_clientes_propios";

    public static final String GET_ESTADOS_CUENTA = IP_SERVER_WILDFLY+"movilmv/get_estado_cuenta";

    public static final String WS_CONSULTA_CAMBIO_STOCK = IP_SERVER_WILDFLY+"movilmv/consulta_cambio_stock";

    public static final String WS_CONSULTAR_TICKETS_POR_MES = IP_SERVER_WILDFLY+"movilmv/get-tickets-mes";

    public static final String WS_CREAR_ORDEN = IP_SERVER_WILDFLY+"movilmv/ingresa_orden";

    public static final String WS_CONSULTAR_ORDEN = IP_SERVER_WILDFLY+"movilmv/buscar_orden_st_cliente";

    public static final String WS_GET_ALL_CATEGORIAS = IP_SERVER_WILDFLY+"movilmv/get_all_categorias";

    public static final String WS_PRODUCTO_CATEGORIA_PRINCIPAL = IP_SERVER_WILDFLY+"movilmv/get_all_categorias_principal";

    public static final String GET_TARJETAS_BANCOS = IP_SERVER_WILDFLY+"movilmv/get_tarjeta_credito";


    public static final String WS_RECIBIR_SOLICITUD  = IP_SERVER_WILDFLY+"movilmv/recibir_solicitud";

    public static final String WS_RECIBIR_SOLICITUD_DESBLOQUEO  = IP_SERVER_WILDFLY+"movilmv/recibir_solicitud_desbloqueo";

    public static final String WS_RECIBIR_SOLICITUD_ACTIVACION  = IP_SERVER_WILDFLY+"movilmv/solicitud_activacion";


    public static final String WS_BUSCAR_IMEI_VENTA  = IP_SERVER_WILDFLY+"movilmv/buscar_imei";

    public static final String WS_PRODUCTOS_PARA_CREDITO  = IP_SERVER_WILDFLY+"movilmv/consultar_productos_para_credito";

    public static final String WS_SOLICITUD_RETAIL  = IP_SERVER_WILDFLY+"movilmv/nueva_venta_retail";

    /**
     * Last constant initialized; anything that reads Config runs all these concatenations first.
     */
    public static final String WS_LISTA_SOLICITUD_RETAIL  = IP_SERVER_WILDFLY+"movilmv/lista_solicitudes";
}
