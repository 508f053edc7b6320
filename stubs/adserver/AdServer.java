// Stand-in for the ads SDK's outside ad server (com.ad.yhb). It serves HTTP on 127.0.0.1:
//   /search.php?limit=N...  the ad list as JSON, at most N ads of the data file, best bid first;
//   /track?id=X             302 to market://details?id=<package of X> (404 for an unknown or
//                           package-less ad);
//   /record?id=X            counts one click record of X and answers the count.
// Start: java stubs/adserver/AdServer.java PORT [stubs/adserver/ads.txt]
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class AdServer {
    private final HttpServer server;
    private final List<String[]> ads = new ArrayList<>();
    private final Map<String, AtomicInteger> records = new ConcurrentHashMap<>();
    private final AtomicInteger listRequests = new AtomicInteger();

    public AdServer(int port, File data) throws IOException {
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#"))
                ads.add(line.split("\\|", -1));
        }
        ads.sort((a, b) -> Double.compare(Double.parseDouble(b[3]), Double.parseDouble(a[3])));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/search.php", this::list);
        server.createContext("/track", this::track);
        server.createContext("/record", this::record);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        AdServer s = new AdServer(Integer.parseInt(args[0]),
                new File(args.length > 1 ? args[1] : "stubs/adserver/ads.txt"));
        System.out.println("ad server on http://127.0.0.1:" + s.port() + "/search.php");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Click records of the ad so far. */
    public int records(String id) {
        AtomicInteger n = records.get(id);
        return n == null ? 0 : n.get();
    }

    public int listRequests() {
        return listRequests.get();
    }

    private void list(HttpExchange ex) throws IOException {
        listRequests.incrementAndGet();
        Map<String, String> q = query(ex);
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : ads.size();
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        StringBuilder json = new StringBuilder("{\"ads\":[");
        for (int i = 0; i < Math.min(limit, ads.size()); i++) {
            String[] ad = ads.get(i);
            if (i > 0)
                json.append(',');
            json.append("{\"id\":\"").append(ad[0]).append("\",\"title\":\"").append(ad[2])
                    .append("\",\"app_package_name\":\"").append(ad[1])
                    .append("\",\"click_track_url\":\"").append(base).append("/track?id=").append(ad[0])
                    .append("\",\"click_record_url\":\"").append(base).append("/record?id=").append(ad[0])
                    .append("\",\"bid\":\"").append(ad[3]).append("\"}");
        }
        send(ex, 200, json.append("]}").toString());
    }

    private void track(HttpExchange ex) throws IOException {
        String id = query(ex).get("id");
        for (String[] ad : ads) {
            if (ad[0].equals(id) && !ad[1].isEmpty()) {
                ex.getResponseHeaders().set("Location", "market://details?id=" + ad[1]);
                ex.sendResponseHeaders(302, -1);
                ex.close();
                return;
            }
        }
        send(ex, 404, "no ad " + id);
    }

    private void record(HttpExchange ex) throws IOException {
        String id = query(ex).get("id");
        int n = records.computeIfAbsent(id, k -> new AtomicInteger()).incrementAndGet();
        System.out.println("click record " + id + ": " + n);
        send(ex, 200, "" + n);
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    q.put(pair.substring(0, eq),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
