// Stand-in for the weather gadget's outside weather server. It serves HTTP on 127.0.0.1:
//   /locations/v1/search?q=TEXT   the cities of the data file whose name starts with TEXT (any
//                                 case), as a JSON array of {Key, LocalizedName, EnglishName,
//                                 Country{ID, LocalizedName}, AdministrativeArea{ID, LocalizedName}};
//   /data/2.5/forecast/daily?q=CITY&cnt=N
//                                 N days from today (at most 7) of the city named CITY (or of the
//                                 Key given as id=KEY): {city{id,name,country}, cnt, list[{dt, temp
//                                 {day,min,max}, humidity, speed, deg, weather[{id, description,
//                                 icon}]}]}, temperatures in degrees Celsius; 404 for an unknown city.
// Day i of the answer is entry (epoch day + i) % 7 of the city's row in the data file.
// Start: java stubs/weatherserver/WeatherServer.java PORT [stubs/weatherserver/cities.txt]
package weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WeatherServer {
    private final HttpServer server;
    private final List<String[]> cities = new ArrayList<>();
    private final java.util.concurrent.atomic.AtomicInteger forecasts = new java.util.concurrent.atomic.AtomicInteger();

    public WeatherServer(int port, File data) throws IOException {
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#"))
                cities.add(line.split("\\|", -1));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/locations/v1/search", this::search);
        server.createContext("/data/2.5/forecast/daily", this::forecast);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        WeatherServer s = new WeatherServer(Integer.parseInt(args[0]),
                new File(args.length > 1 ? args[1] : "stubs/weatherserver/cities.txt"));
        System.out.println("weather server on http://127.0.0.1:" + s.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Forecast requests answered so far. */
    public int forecastRequests() {
        return forecasts.get();
    }

    private void search(HttpExchange ex) throws IOException {
        String q = query(ex).getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        StringBuilder json = new StringBuilder("[");
        for (String[] c : cities) {
            if (q.isEmpty() || !c[1].toLowerCase(Locale.ROOT).startsWith(q))
                continue;
            if (json.length() > 1)
                json.append(',');
            json.append("{\"Key\":\"").append(c[0]).append("\",\"LocalizedName\":\"").append(c[1])
                    .append("\",\"EnglishName\":\"").append(c[1])
                    .append("\",\"Country\":{\"ID\":\"").append(c[2]).append("\",\"LocalizedName\":\"").append(c[3])
                    .append("\"},\"AdministrativeArea\":{\"ID\":\"").append(c[4])
                    .append("\",\"LocalizedName\":\"").append(c[5]).append("\"}}");
        }
        send(ex, 200, json.append(']').toString());
    }

    private void forecast(HttpExchange ex) throws IOException {
        forecasts.incrementAndGet();
        Map<String, String> q = query(ex);
        String[] city = null;
        for (String[] c : cities) {
            if (c[1].equalsIgnoreCase(q.getOrDefault("q", "").trim()) || c[0].equals(q.get("id")))
                city = c;
        }
        if (city == null) {
            send(ex, 404, "{\"cod\":\"404\",\"message\":\"city not found\"}");
            return;
        }
        String[] days = city[6].split(";");
        int cnt = Math.min(days.length, q.containsKey("cnt") ? Integer.parseInt(q.get("cnt")) : days.length);
        long today = LocalDate.now(ZoneOffset.UTC).toEpochDay();
        StringBuilder json = new StringBuilder("{\"city\":{\"id\":").append(city[0]).append(",\"name\":\"")
                .append(city[1]).append("\",\"country\":\"").append(city[2]).append("\"},\"cnt\":").append(cnt)
                .append(",\"list\":[");
        for (int i = 0; i < cnt; i++) {
            String[] d = days[(int) ((today + i) % days.length)].split(",");
            double min = Double.parseDouble(d[1]);
            double max = Double.parseDouble(d[2]);
            if (i > 0)
                json.append(',');
            // noon of the day in UTC, so the date stays the same in the zones around it
            json.append("{\"dt\":").append((today + i) * 86400 + 43200)
                    .append(",\"temp\":{\"day\":").append((min + max) / 2).append(",\"min\":").append(min)
                    .append(",\"max\":").append(max).append("},\"humidity\":").append(d[3])
                    .append(",\"speed\":").append(d[4]).append(",\"deg\":").append(d[5])
                    .append(",\"weather\":[{\"id\":").append(d[0]).append(",\"description\":\"").append(d[6])
                    .append("\",\"icon\":\"").append(icon(Integer.parseInt(d[0]))).append("\"}]}");
        }
        send(ex, 200, json.append("]}").toString());
    }

    /** The icon code of a weather id, day variant. */
    private static String icon(int id) {
        if (id == 800) return "01d";
        if (id == 801) return "02d";
        if (id == 802) return "03d";
        if (id > 802 && id < 900) return "04d";
        if (id >= 200 && id < 300) return "11d";
        if (id >= 300 && id < 400) return "09d";
        if (id >= 500 && id < 600) return "10d";
        if (id >= 600 && id < 700) return "13d";
        return "50d";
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
