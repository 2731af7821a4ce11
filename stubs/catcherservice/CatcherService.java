// Stand-in for the web service that the catcher asks for a link's video; answers from a folder of media.
package catcherservice;

import cdn.FileServer;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import config.CatcherSettings;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Listens on 127.0.0.1 at the port of the setting service.url. For each post the folder holds
 * ID_watermark.mp4 and/or ID_no_watermark.mp4, optionally ID.txt (the caption), ID.jpg (the cover)
 * and @USER.jpg (an avatar). GET /api/item?url=.../@USER/video/ID answers that post as JSON, and
 * GET /media/NAME serves a file of the folder.
 */
public final class CatcherService {

    private static final Pattern VIDEO_LINK = Pattern.compile("/(@[^/?#]+)/video/(\\d+)");

    private final File folder;
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    public CatcherService(File folder) {
        this.folder = folder;
        this.base = CatcherSettings.get("service.url");
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(base).getPort()), 0);
        server.createContext("/api/item", this::item);
        server.createContext("/media/", exchange -> FileServer.serve(folder, exchange.getRequestURI().getPath().substring("/media".length()), exchange));
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void item(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String link = query != null && query.startsWith("url=") ? URLDecoder.decode(query.substring(4), "UTF-8") : "";
        Matcher matcher = VIDEO_LINK.matcher(link);
        if (!matcher.find()) {
            send(exchange, 404, "{\"error\":\"not a video link\"}");
            return;
        }
        String user = matcher.group(1);
        String id = matcher.group(2);
        File watermark = new File(folder, id + "_watermark.mp4");
        File noWatermark = new File(folder, id + "_no_watermark.mp4");
        if (!watermark.isFile() && !noWatermark.isFile()) {
            send(exchange, 404, "{\"error\":\"no such video\"}");
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        File caption = new File(folder, id + ".txt");
        json.addProperty("caption", caption.isFile() ? new String(Files.readAllBytes(caption.toPath()), StandardCharsets.UTF_8).trim() : "");
        json.addProperty("author", user.substring(1));
        json.addProperty("avatar", mediaUrl(user + ".jpg"));
        json.addProperty("cover", mediaUrl(id + ".jpg"));
        json.add("watermark", variant(watermark));
        json.add("no_watermark", variant(noWatermark));
        exchange.getResponseHeaders().add("Set-Cookie", "session=" + Long.toHexString(random.nextLong()) + "; Path=/; HttpOnly");
        send(exchange, 200, json.toString());
    }

    private JsonObject variant(File file) {
        JsonObject variant = new JsonObject();
        variant.addProperty("url", mediaUrl(file.getName()));
        variant.addProperty("size", file.isFile() ? file.length() : 0);
        return variant;
    }

    /**
     * Empty for a file the folder doesn't hold.
     */
    private String mediaUrl(String name) {
        return new File(folder, name).isFile() ? base + "/media/" + name : "";
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Serves the folder given as the first argument until the process ends.
     */
    public static void main(String[] args) throws IOException {
        new CatcherService(new File(args[0])).start();
    }
}
