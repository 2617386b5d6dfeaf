// Stand-in for the app's frame server: answers POST wallpaperapp.php (form field "foldername") with the sub-folders of
// <folder>/<foldername> and the URLs of their images, and serves those images. Run: java stubs/frameserver/FrameServer.java [port] [folder]
package frameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class FrameServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        File folder = new File(args.length > 1 ? args[1] : "stubs/frameserver/frames");
        start(port, folder);
        System.out.println("Frame server on port " + port + " serving " + folder.getAbsolutePath());
    }

    /** Starts the server on the port (0: any free one) and returns it; getAddress().getPort() tells the port. */
    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, folder.getCanonicalFile());
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, File root) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        if (path.endsWith("/wallpaperapp.php") && exchange.getRequestMethod().equals("POST")) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String collection = null;
            for (String pair : form.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && decode(kv[0]).equals("foldername")) collection = decode(kv[1]);
            }
            File dir = collection == null ? null : inside(root, new File(root, collection));
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + encode(collection) + "/";
            StringBuilder json = new StringBuilder("{\"succsess\":\"" + (dir != null && dir.isDirectory() ? 1 : 0) + "\",\"response\":[");
            File[] folders = dir == null ? null : dir.listFiles(File::isDirectory);
            if (folders != null) {
                Arrays.sort(folders);
                for (int i = 0; i < folders.length; i++) {
                    json.append(i > 0 ? "," : "").append("{\"foldername\":").append(quote(folders[i].getName())).append(",\"image\":[");
                    File[] images = folders[i].listFiles(f -> f.isFile() && contentType(f.getName()) != null);
                    Arrays.sort(images);
                    for (int j = 0; j < images.length; j++) {
                        json.append(j > 0 ? "," : "").append(quote(base + encode(folders[i].getName()) + "/" + encode(images[j].getName())));
                    }
                    json.append("]}");
                }
            }
            send(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        } else if (exchange.getRequestMethod().equals("GET")) {
            StringBuilder name = new StringBuilder();
            for (String segment : path.split("/")) name.append(File.separator).append(decode(segment));
            File file = inside(root, new File(root, name.toString()));
            if (file == null || !file.isFile() || contentType(file.getName()) == null) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
            }
        } else {
            send(exchange, 405, "text/plain", "Method not allowed".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The file if it lies inside root, else null. */
    private static File inside(File root, File file) throws IOException {
        File canonical = file.getCanonicalFile();
        return canonical.toPath().startsWith(root.toPath()) ? canonical : null;
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".webp")) return "image/webp";
        return null;
    }

    // Spaces become "+".
    private static String encode(String s) {
        return URLEncoder.encode(String.valueOf(s), StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
