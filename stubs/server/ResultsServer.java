// Stand-in for the results server that the app's Retrofit service posts level results to
// (base URL <server>/api/v1/, POST level_results with a JSON array of rows). Keeps rows in memory.
// Run: java stubs/server/ResultsServer.java [port]   (binds 127.0.0.1, port 8080 by default)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ResultsServer {
    static final String PATH = "/api/v1/level_results";
    static final List<String> rows = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ResultsServer::handle);
        server.start();
        System.out.println("ResultsServer listening on 127.0.0.1:" + port + PATH);
    }

    static void handle(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().equals(PATH)) {
            reply(ex, 404, "{\"error\":\"not found\"}");
        } else if (ex.getRequestMethod().equals("POST")) {
            List<String> got = objects(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (got == null) {
                reply(ex, 400, "{\"error\":\"expected a JSON array\"}");
                return;
            }
            synchronized (rows) {
                rows.addAll(got);
            }
            for (String row : got) System.out.println("row " + row);
            System.out.flush();
            reply(ex, 200, "{\"received\":" + got.size() + "}");
        } else if (ex.getRequestMethod().equals("GET")) {
            synchronized (rows) {
                reply(ex, 200, "{\"count\":" + rows.size() + ",\"rows\":[" + String.join(",", rows) + "]}");
            }
        } else {
            reply(ex, 405, "{\"error\":\"method not allowed\"}");
        }
    }

    /** The top-level objects of a JSON array, as text; null when the body is not an array of objects. */
    static List<String> objects(String body) {
        String s = body.trim();
        if (!s.startsWith("[") || !s.endsWith("]")) return null;
        List<String> out = new ArrayList<>();
        int depth = 0, start = -1;
        boolean inString = false;
        for (int i = 1; i < s.length() - 1; i++) {
            char c = s.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                if (depth == 0) return null;
                inString = true;
            } else if (c == '{' || c == '[') {
                if (depth++ == 0) {
                    if (c == '[') return null;
                    start = i;
                }
            } else if (c == '}' || c == ']') {
                if (--depth < 0) return null;
                if (depth == 0) out.add(s.substring(start, i + 1));
            } else if (depth == 0 && c != ',' && !Character.isWhitespace(c)) {
                return null;
            }
        }
        return depth == 0 && !inString ? out : null;
    }

    static void reply(HttpExchange ex, int code, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
