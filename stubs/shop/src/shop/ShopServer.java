// Stand-in for the "Shop" server that the app calls on its LAN address. The JVM's proxy setting
// (http.proxyHost/http.proxyPort) sends those calls here, so each request names the full URL and
// is routed by its path. Videos come from stubs/shop/videos.json, images from stubs/shop/upload/.
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ShopServer {
    public static final int PAGE_SIZE = 5;
    static final Path HOME = Paths.get("stubs", "shop");
    static HttpServer server;

    /** Starts the server on 127.0.0.1 at the http.proxyPort, once for the JVM. */
    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
            server.createContext("/", ShopServer::handle);
            server.start();
        }
    }

    static JsonArray videos() throws IOException {
        return JsonParser.parseString(Files.readString(HOME.resolve("videos.json"))).getAsJsonArray();
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        int status = 200;
        byte[] body;
        if (path.equals("/Shop/Videolist!select")) {
            int page = query != null && query.startsWith("pagno=") ? Integer.parseInt(query.substring(6)) : 1;
            JsonArray all = videos(), result = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                result.add(all.get(i));
            }
            body = result.toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/Shop/Videolist!maxpagno")) {
            body = String.valueOf((videos().size() + PAGE_SIZE - 1) / PAGE_SIZE).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/upload/") && Files.isRegularFile(HOME.resolve(path.substring(1)))) {
            body = Files.readAllBytes(HOME.resolve(path.substring(1)));
        } else {
            status = 404;
            body = "not found".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", path.startsWith("/upload/") ? "image/png" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
