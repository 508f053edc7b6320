// Stand-in for the outside profile cloud that desktop profiles (.lbk) are backed up to. It serves
// HTTP on 127.0.0.1 and keeps the profiles as files in a folder:
//   POST /profile?name=N   stores the body as N.lbk, stamped with the time it arrived;
//   GET  /profile/latest   the newest stored profile, with headers X-Profile-Name and
//                          X-Profile-Time ("yyyy-MM-dd HH:mm:ss"); 404 while none is stored.
// Start: java stubs/profilecloud/ProfileCloudServer.java PORT [FOLDER]
package profilecloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProfileCloudServer {
    private final HttpServer server;
    private final File folder;

    public ProfileCloudServer(int port, File folder) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/profile", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod()) && "/profile".equals(path)) {
                String query = ex.getRequestURI().getRawQuery();
                String name = query == null || !query.startsWith("name=") ? ""
                        : URLDecoder.decode(query.substring(5), StandardCharsets.UTF_8);
                name = new File(name).getName();
                if (name.isEmpty()) {
                    send(ex, 400, new byte[0]);
                    return;
                }
                byte[] body = ex.getRequestBody().readAllBytes();
                synchronized (this) {
                    File out = new File(folder, name + ".lbk");
                    Files.write(out.toPath(), body);
                    out.setLastModified(Math.max(System.currentTimeMillis(), newestTime() + 1000));
                }
                send(ex, 200, "stored".getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(ex.getRequestMethod()) && "/profile/latest".equals(path)) {
                File newest;
                synchronized (this) {
                    newest = newest();
                }
                if (newest == null) {
                    send(ex, 404, new byte[0]);
                    return;
                }
                String name = newest.getName().substring(0, newest.getName().length() - 4);
                ex.getResponseHeaders().set("X-Profile-Name", name);
                ex.getResponseHeaders().set("X-Profile-Time",
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(newest.lastModified())));
                send(ex, 200, Files.readAllBytes(newest.toPath()));
            } else {
                send(ex, 404, new byte[0]);
            }
        } finally {
            ex.close();
        }
    }

    private File newest() {
        File best = null;
        File[] files = folder.listFiles((dir, n) -> n.endsWith(".lbk"));
        for (File f : files == null ? new File[0] : files)
            if (best == null || f.lastModified() > best.lastModified())
                best = f;
        return best;
    }

    private long newestTime() {
        File f = newest();
        return f == null ? 0 : f.lastModified();
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        File folder = new File(args.length > 1 ? args[1] : "target/profilecloud");
        ProfileCloudServer s = new ProfileCloudServer(Integer.parseInt(args[0]), folder);
        System.out.println("Profile cloud on http://127.0.0.1:" + s.port() + " storing in " + folder);
    }
}
