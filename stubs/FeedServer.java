import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the feed host and the YouTube Data API, run with the JDK alone from the project's
 * root: java stubs/FeedServer.java [port]. /feeds/... serves the files under stubs/feeds as they
 * are; /youtube/v3/playlistItems answers from stubs/youtube/PLAYLIST.txt, one video title a line,
 * a page of maxResults titles from the index that pageToken gives.
 */
public class FeedServer {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/feeds/", exchange -> {
            Path file = Paths.get("stubs", exchange.getRequestURI().getPath());
            send(exchange, Files.isRegularFile(file) ? Files.readAllBytes(file) : null);
        });
        server.createContext("/youtube/v3/playlistItems", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
            Path file = Paths.get("stubs", "youtube", query.getOrDefault("playlistId", "") + ".txt");
            if (!Files.isRegularFile(file)) {
                send(exchange, null);
                return;
            }
            List<String> titles = Files.readAllLines(file, StandardCharsets.UTF_8);
            String token = query.getOrDefault("pageToken", "");
            int from = Math.min(token.isEmpty() ? 0 : Integer.parseInt(token), titles.size());
            int to = Math.min(from + Integer.parseInt(query.getOrDefault("maxResults", "5")), titles.size());
            StringBuilder json = new StringBuilder("{");
            if (to < titles.size()) json.append("\"nextPageToken\":\"").append(to).append("\",");
            json.append("\"items\":[");
            for (int i = from; i < to; i++) {
                json.append(i > from ? "," : "").append("{\"snippet\":{\"title\":\"")
                        .append(titles.get(i).replace("\\", "\\\\").replace("\"", "\\\"")).append("\"}}");
            }
            send(exchange, json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        System.out.println("FeedServer on http://localhost:" + port);
    }

    /** Sends body as JSON, or a 404 where it is null. */
    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) out.write(body);
        }
    }
}
