// Stand-in for the app's real server, which cannot be had here.
// Tests start it in-process; it can also be run alone (see main).
// It serves the app's API from data.json and the images next to it.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    private static final Pattern ORDER = Pattern.compile(
            "(?i)\\b(?:\\w+\\.)?(?:image_)?(id|name)\\b(?:\\s+(asc|desc)\\b)?");

    public final JsonObject data;
    private HttpServer server;

    public StandInServer() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/data.json")) {
            if (in == null) {
                throw new IOException("/standin/data.json not found on the class path");
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            data = new Gson().fromJson(reader, JsonObject.class);
        }
    }

    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(null);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String baseUrl = new StandInServer().start(port);
        System.out.println("Stand-in server on " + baseUrl);
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) {
                host = "127.0.0.1:" + server.getAddress().getPort();
            }
            if (path.startsWith("/images/")) {
                sendImage(ex, path.substring("/images/".length()));
            } else if (path.equals("/api/settings")) {
                sendJson(ex, settings(q.get("package_name")));
            } else if (path.equals("/api/search")) {
                sendJson(ex, search(q, host));
            } else if (path.equals("/api/search_category")) {
                sendJson(ex, searchCategory(q.get("search"), host));
            } else if (path.equals("/api/post")) {
                sendJson(ex, post(q.get("id"), host));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            try {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // headers were already sent; nothing more to do
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject settings(String packageName) {
        JsonObject reply = new JsonObject();
        if (packageName == null || !packageName.equals(data.get("package_name").getAsString())) {
            reply.addProperty("status", "failed");
            return reply;
        }
        reply.addProperty("status", "ok");
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("settings_reply").entrySet()) {
            reply.add(e.getKey(), e.getValue().deepCopy());
        }
        return reply;
    }

    private JsonObject search(Map<String, String> q, String host) {
        String key = q.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("wallpapers")) {
            JsonObject w = e.getAsJsonObject();
            if (!key.isEmpty() && (contains(w, "image_name", key) || contains(w, "tags", key))) {
                found.add(w);
            }
        }
        String field = "id";
        boolean asc = false;
        Matcher m = ORDER.matcher(q.getOrDefault("order", ""));
        if (m.find()) {
            field = m.group(1).toLowerCase(Locale.ROOT);
            asc = "asc".equalsIgnoreCase(m.group(2));
        }
        Comparator<JsonObject> byId = Comparator.comparingLong(w -> number(text(w, "image_id")));
        Comparator<JsonObject> order = field.equals("name")
                ? Comparator.<JsonObject, String>comparing(w -> text(w, "image_name"), String.CASE_INSENSITIVE_ORDER)
                        .thenComparing(byId)
                : byId;
        found.sort(asc ? order : order.reversed());

        int page = Math.max(1, (int) number(q.get("page")));
        int count = (int) number(q.get("count"));
        if (count < 1) {
            count = 20;
        }
        JsonArray posts = new JsonArray();
        for (int i = (page - 1) * count; i < page * count && i < found.size(); i++) {
            posts.add(absolute(found.get(i), "image_url", host));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "ok");
        reply.addProperty("count_total", found.size());
        reply.add("posts", posts);
        return reply;
    }

    private JsonObject searchCategory(String search, String host) {
        String key = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        JsonArray categories = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (!key.isEmpty() && contains(c, "category_name", key)) {
                categories.add(absolute(c, "category_image", host));
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "ok");
        reply.add("categories", categories);
        return reply;
    }

    private JsonObject post(String id, String host) {
        JsonArray posts = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("wallpapers")) {
            JsonObject w = e.getAsJsonObject();
            if (id != null && id.trim().equals(text(w, "image_id"))) {
                posts.add(absolute(w, "image_url", host));
                break;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", posts.size() > 0 ? "ok" : "failed");
        reply.addProperty("count_total", posts.size());
        reply.add("posts", posts);
        return reply;
    }

    private static boolean contains(JsonObject o, String field, String key) {
        return text(o, field).toLowerCase(Locale.ROOT).contains(key);
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A copy of o whose field, if relative, is made absolute against the request's host. */
    private static JsonObject absolute(JsonObject o, String field, String host) {
        JsonObject copy = o.deepCopy();
        String url = text(copy, field);
        if (!url.isEmpty() && !url.startsWith("http")) {
            copy.addProperty(field, "http://" + host + "/" + (url.startsWith("/") ? url.substring(1) : url));
        }
        return copy;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void sendImage(HttpExchange ex, String name) throws IOException {
        InputStream in = name.isEmpty() || name.contains("/") || name.contains("..")
                ? null : StandInServer.class.getResourceAsStream("/standin/images/" + name);
        if (in == null) {
            send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes;
        try (in) {
            bytes = in.readAllBytes();
        }
        String lower = name.toLowerCase(Locale.ROOT);
        String type = lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".gif") ? "image/gif" : "application/octet-stream";
        send(ex, 200, type, bytes);
    }

    private static void sendJson(HttpExchange ex, JsonObject body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
