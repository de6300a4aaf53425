package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the remote hosts that the app calls (cloud, sync, charts, lyrics, music services,
 * updates): one HTTPS server on this machine's port 443 that hands each request to the handler
 * registered for its Host header. The JVM maps the hosts' names to 127.0.0.1 through
 * stubs/server/hosts and trusts stubs/server/stub-truststore.p12, so the app keeps its own URLs.
 */
public final class StubServer {
    // Robolectric loads this class once per sandbox; the routes and the server are kept in the
    // JVM's system properties, so that every sandbox shares the one server on the port.
    private static final Map<String, HttpHandler> ROUTES = sharedRoutes();
    private static HttpsServer server;

    @SuppressWarnings("unchecked")
    private static Map<String, HttpHandler> sharedRoutes() {
        synchronized (System.class) {
            Object routes = System.getProperties().get("stub.routes");
            if (routes == null) {
                routes = new ConcurrentHashMap<String, HttpHandler>();
                System.getProperties().put("stub.routes", routes);
            }
            return (Map<String, HttpHandler>) routes;
        }
    }

    private StubServer() {
    }

    /** Serves {@code host} with {@code handler}, replacing any handler it had. */
    public static void route(String host, HttpHandler handler) {
        ROUTES.put(host, handler);
    }

    /** Starts the server once; waits while another process still holds the port. */
    public static synchronized void start() throws Exception {
        synchronized (System.class) {
            if (server != null || System.getProperties().get("stub.server") != null) {
                return;
            }
            startServer();
            System.getProperties().put("stub.server", server);
        }
    }

    private static void startServer() throws Exception {
        String dir = System.getProperty("stub.dir", "stubs/server");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(dir + "/stub-keystore.p12")) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(factory.getKeyManagers(), null, null);
        int port = Integer.getInteger("stub.port", 443);
        for (int attempt = 0; ; attempt++) {
            try {
                server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
                break;
            } catch (BindException busy) {
                if (attempt >= 240) {
                    throw busy;
                }
                Thread.sleep(500);
            }
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", StubServer::dispatch);
        server.start();
    }

    /** Stops the server, so that another process may take the port. */
    public static synchronized void stop() {
        synchronized (System.class) {
            Object running = System.getProperties().remove("stub.server");
            if (running instanceof HttpsServer) {
                ((HttpsServer) running).stop(0);
            }
            server = null;
        }
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        HttpHandler handler = ROUTES.get(host);
        try {
            if (handler == null) {
                send(exchange, 404, "text/plain", "no stand-in for host " + host);
            } else {
                handler.handle(exchange);
            }
        } catch (RuntimeException | IOException failure) {
            send(exchange, 500, "text/plain", String.valueOf(failure));
        } finally {
            exchange.close();
        }
    }

    /** Sends a whole text answer. */
    public static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        send(exchange, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    /** Sends a whole binary answer. */
    public static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            exchange.getResponseBody().write(body);
        }
    }

    /** A request handler that may throw. */
    public interface Handler {
        void handle(HttpExchange exchange) throws Exception;
    }

    /** Runs handler, answering a malformed JSON body or data with the given status and message. */
    public static HttpHandler guarded(int status, String message, Handler handler) {
        return exchange -> {
            try {
                handler.handle(exchange);
            } catch (org.json.JSONException malformed) {
                send(exchange, status, "application/json",
                        "{\"error\": " + org.json.JSONObject.quote(message + malformed.getMessage()) + "}");
            } catch (IOException | RuntimeException failure) {
                throw failure;
            } catch (Exception other) {
                throw new IOException(other);
            }
        };
    }

    /** Reads the request body as UTF-8 text. */
    public static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }
}
