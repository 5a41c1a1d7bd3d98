// Stand-in for api.ipify.org, which the IP tracker asks for the device's own address: GET {base}/
// answers, like the real service, the caller's public address as plain text, or {"ip":"..."} with
// ?format=json. Here the caller's address is the remote address of the connection (127.0.0.1).
// Serves on 127.0.0.1 only; the app's base URL setting is the system property PROPERTY.
package ipify;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class IpifyServer {
    public static final String PROPERTY = "ipify.base.url";
    private HttpServer server;

    /** Starts on a free port of 127.0.0.1 and returns its base URL, which stands for https://api.ipify.org. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", IpifyServer::answer);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        String query = exchange.getRequestURI().getQuery();
        // format=jsonp also contains format=json, so it gets plain JSON here rather than ipify's
        // callback wrapper.
        boolean json = query != null && query.contains("format=json");
        byte[] bytes = (json ? "{\"ip\":\"" + ip + "\"}" : ip).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", json ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
