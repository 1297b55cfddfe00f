// Stand-in for the app's API servers (the old API under /dictapp/, the app API under /app/ and the
// Retrofit routes on it). A small HTTP server on this machine (JDK com.sun.net.httpserver) that
// computes each answer from the request and the small data file beside it (data.json: characters,
// words, poems and their poets, sentences, courses and their sections, textbook lessons, videos,
// offline packages) and keeps each user's notebooks, looked-up words, likes, collects (with the collected
// materials), index favourites, lottery chances, red packets and dictation records while it runs.
// Start it, then point the app at it with the system property dict.host (read by AppConfig):
// ApiServer.start(0) returns the bound port. It also serves the media its answers point at
// (/files/…: the folder files/ beside the data file, a folder NAME zipped as NAME.zip; /sound/…: a
// short tone; /stroke/…: a stroke-order animation; /lrc/SID.lrc: a poem's lyrics) and the old
// API's web pages (/dictapp/page/…, HTML).
package com.baidu.dict.apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ApiServer {
    /** Where the data file is read from (the source tree beside this class, or a path set here). */
    public static final String DATA_PROPERTY = "dict.api.data";
    static final int API_NOT_FOUND = 1006;
    static final int PARAM_ERR = 1001;

    private static HttpServer server;
    private static JsonObject data;
    /** Per-user state: user key -> notebooks by id, likes and collects, dictation records. */
    private static final Map<String, UserState> USERS = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(100);

    static final class UserState {
        final Map<Long, JsonObject> books = new LinkedHashMap<>();
        final Map<String, Boolean> likes = new ConcurrentHashMap<>();
        final Map<String, Boolean> collects = new ConcurrentHashMap<>();
        /** The feed cards ("sid-stype") the user is not interested in. */
        final java.util.Set<String> notInterested = ConcurrentHashMap.newKeySet();
        final JsonArray dictations = new JsonArray();
        /** Collected materials by collect key ("type:id"), oldest first. */
        final Map<String, JsonObject> materials = new LinkedHashMap<>();
        /** Favourites of the old API's index pages (user_indexword) by "type:id", oldest first. */
        final Map<String, JsonObject> indexWords = new LinkedHashMap<>();
        /** The words looked up (searched by their exact name) by name, oldest first. */
        final Map<String, JsonObject> lookups = new LinkedHashMap<>();
        /** Lottery chances earned (api/incrlotterycount), and red packets taken, in epoch seconds. */
        int lotteries;
        final java.util.List<Long> redPackets = new java.util.ArrayList<>();
    }

    /** How many users' state meets the test (likes or collects of one card). */
    static int count(java.util.function.Predicate<UserState> test) {
        int n = 0;
        for (UserState u : USERS.values()) {
            if (test.test(u)) {
                n++;
            }
        }
        return n;
    }

    private ApiServer() {
    }

    /** Starts the server on port (0: a free one) of the loopback address; returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        data = loadData();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ApiServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** The host (with trailing slash) to hand to the app as dict.host. */
    public static String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            USERS.clear();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API server on " + host() + " (port " + port + ")");
    }

    private static JsonObject loadData() throws IOException {
        String path = System.getProperty(DATA_PROPERTY, "stubs/com/baidu/dict/apiserver/data.json");
        InputStream in = ApiServer.class.getResourceAsStream("data.json");
        byte[] bytes = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get(path));
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(type, body, params);
        }
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/") || path.startsWith("/sound/") || path.startsWith("/stroke/")
                || path.startsWith("/lrc/") || path.startsWith("/dictapp/page/")) {
            serveMedia(exchange, path);
            return;
        }
        UserState user = USERS.computeIfAbsent(userKey(exchange, params), k -> new UserState());
        JsonObject answer;
        if (path.startsWith("/dictapp/")) {
            answer = OldApi.answer(path.substring("/dictapp/".length()), params, user);
        } else if (path.startsWith("/app/")) {
            answer = AppApi.answer(path.substring("/app/".length()), params, user);
        } else {
            answer = AppApi.error(API_NOT_FOUND, "接口未找到");
        }
        send(exchange, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] out) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * Media the answers point at: /files/NAME is the file NAME of the folder files/ beside the data
     * file; /sound/ANY is a short tone (WAV), the sound of every audio address the server gives;
     * /stroke/SID.gif the stroke-order animation of a character (OldApi.strokeGif);
     * /lrc/SID.lrc the lyrics of the poem SID; /dictapp/page/NAME the old API's web page NAME.
     */
    private static void serveMedia(HttpExchange exchange, String path) throws IOException {
        byte[] out = null;
        String type;
        if (path.startsWith("/sound/")) {
            out = tone();
            type = "audio/wav";
        } else if (path.startsWith("/stroke/")) {
            out = OldApi.strokeGif(path.substring("/stroke/".length()).replace(".gif", ""));
            type = "image/gif";
        } else if (path.startsWith("/lrc/")) {
            // a poem's lyrics, /lrc/SID.lrc
            JsonObject poem = byField("poems", "sid", path.substring("/lrc/".length()).replace(".lrc", ""));
            if (poem != null) {
                out = OldApi.lrc(poem).getBytes(StandardCharsets.UTF_8);
            }
            type = "text/plain; charset=utf-8";
        } else if (path.startsWith("/dictapp/page/")) {
            // the old API's web pages (the "更多" lists): HTML
            String html = OldApi.page(path.substring("/dictapp/page/".length()));
            if (html != null) {
                out = html.getBytes(StandardCharsets.UTF_8);
            }
            type = "text/html; charset=utf-8";
        } else {
            String name = path.substring("/files/".length());
            java.nio.file.Path file = files().resolve(name).normalize();
            if (name.contains("..")) {
                type = null;
            } else if (name.endsWith(".zip") && Files.isDirectory(folder(name))) {
                // a package: the folder of that name, zipped
                out = zip(name);
                type = "application/zip";
            } else if (Files.isRegularFile(file)) {
                out = Files.readAllBytes(file);
                type = Files.probeContentType(file);
            } else {
                type = null;
            }
        }
        if (out == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, type != null ? type : "application/octet-stream", out);
    }

    /** The folder files/ beside the data file. */
    static java.nio.file.Path files() {
        return Paths.get(System.getProperty(DATA_PROPERTY, "stubs/com/baidu/dict/apiserver/data.json")).resolveSibling("files");
    }

    private static java.nio.file.Path folder(String zipName) {
        return files().resolve(zipName.substring(0, zipName.length() - ".zip".length()));
    }

    /**
     * /files/NAME.zip: the files of the folder NAME beside the data file, by their paths in it, in
     * name order with one fixed time, so the same folder always gives the same bytes (and md5).
     */
    static byte[] zip(String zipName) throws IOException {
        java.nio.file.Path dir = folder(zipName);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes);
                java.util.stream.Stream<java.nio.file.Path> files = Files.walk(dir)) {
            for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry(dir.relativize(f).toString().replace('\\', '/'));
                entry.setTime(0);
                zip.putNextEntry(entry);
                zip.write(Files.readAllBytes(f));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** Half a second of a 440 Hz tone, 8 kHz 8-bit mono PCM in a WAV container. */
    static byte[] tone() {
        int samples = 4000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) {
            b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / 8000.0)));
        }
        return b.array();
    }

    /** The signed-in user (BDUSS cookie or userid), else the device (deviceid or the _C cookie). */
    private static String userKey(HttpExchange exchange, Map<String, String> params) {
        Map<String, String> cookies = new LinkedHashMap<>();
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && !kv[1].isEmpty()) {
                    cookies.putIfAbsent(kv[0], kv[1]);
                }
            }
        }
        if (cookies.containsKey("BDUSS")) {
            return "u:" + cookies.get("BDUSS");
        }
        if (params.containsKey("userid")) {
            return "u:" + params.get("userid");
        }
        if (params.containsKey("deviceid")) {
            return "d:" + params.get("deviceid");
        }
        return "d:" + cookies.getOrDefault("_C", "");
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    static JsonArray array(String name) {
        return data.getAsJsonArray(name);
    }

    static JsonElement data(String name) {
        return data.get(name);
    }

    /**
     * The parts of a multipart/form-data body: text fields as parameters, each file (the photo
     * of an OCR request) saved to a temporary file whose path is the parameter's value.
     */
    private static void parseMultipart(String type, byte[] body, Map<String, String> into) throws IOException {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            byte[] content = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, split).contains("filename=")) {
                java.nio.file.Path file = Files.createTempFile("upload", ".img");
                file.toFile().deleteOnExit();
                Files.write(file, content);
                into.put(name.group(1), file.toString());
            } else {
                into.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    static long newId() {
        return IDS.incrementAndGet();
    }

    static int intParam(Map<String, String> params, String name, int fallback) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The entries of a data array whose field name (or body) contains text, or starts with it. */
    static JsonArray find(String array, String text, boolean prefix) {
        JsonArray found = new JsonArray();
        if (text == null || text.isEmpty()) {
            return found;
        }
        for (JsonElement e : array(array)) {
            String name = e.getAsJsonObject().get("name").getAsString();
            if (prefix ? name.startsWith(text) : name.contains(text)) {
                found.add(e);
            }
        }
        return found;
    }

    static JsonObject byField(String array, String field, String value) {
        for (JsonElement e : array(array)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
