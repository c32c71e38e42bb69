// Stand-in for the app's API server (the real backend can't be had): a small working HTTP server on the JDK's
// com.sun.net.httpserver and Gson. It serves every endpoint of the app's Retrofit interfaces (app/http/api) from
// the seed data plus what the app stores, with the envelope {"code","msg","data"}, tokens in the accessToken
// header, uploads under /cos/<bucket>/<key> and files under /files/<name>.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

public final class ApiServer {
    /** Business codes: 200 success; 100002 login/token invalid and 100007 publishing blocked are the ones the app handles. */
    static final int OK = 200, BAD_REQUEST = 100001, TOKEN_INVALID = 100002, NOT_FOUND = 100003, FORBIDDEN = 100004,
            BLOCKED = 100007;
    static final String HOST_KEY = "YOUR_AES_KEY";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Call c);
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = Store.load("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        CatalogRoutes.register(this);
        CommunityRoutes.register(this);
        AccountRoutes.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on 127.0.0.1 (port 0: any free port). */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return store.base;
    }

    public void stop() {
        http.stop(0);
    }

    /** A copy of the records the server holds under that name ("users", "comments", "danmaku", "uploads", ...). */
    public JsonArray table(String name) {
        synchronized (store) {
            return store.table(name).deepCopy();
        }
    }

    /** The settings the server hands out as the common config (its "ad_switch" and others), live: a test may switch one. */
    public JsonObject config() {
        return store.single("config");
    }

    /** The last verification code sent to that address, or null. */
    public String lastVerificationCode(String email) {
        synchronized (store) {
            List<JsonObject> sent = store.where("codes", r -> email.equalsIgnoreCase(Store.s(r, "account")));
            return sent.isEmpty() ? null : Store.s(sent.get(sent.size() - 1), "code");
        }
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }

    void on(String method, String path, Handler handler) {
        routes.put(method + " " + norm(path), handler);
    }

    /** One leading slash, no doubled or trailing ones: the app's paths come with and without a leading slash. */
    static String norm(String path) {
        return "/" + path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), path = norm(ex.getRequestURI().getPath());
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (store) {
                if (path.equals("/host.json")) {
                    // The host config, AES-encrypted under the key the app decrypts it with (HttpHelper.fetchHostConfig).
                    String config = Store.aes(store.single("hostConfig").toString(), HOST_KEY);
                    send(ex, 200, "text/plain; charset=utf-8", config.getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (path.startsWith("/files/") || path.startsWith("/cos/") || store.single("pages").has(path.substring(1))) {
                    serveFile(ex, method, path, body);
                    return;
                }
                Handler handler = routes.get(method + " " + path);
                if (handler == null) {
                    send(ex, 404, "text/plain", ("no endpoint " + method + " " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                JsonObject envelope = new JsonObject();
                try {
                    Object data = handler.handle(new Call(this, ex, body));
                    envelope.addProperty("code", OK);
                    envelope.addProperty("msg", "success");
                    envelope.add("data", GSON.toJsonTree(data));
                } catch (ApiError e) {
                    envelope.addProperty("code", e.code);
                    envelope.addProperty("msg", e.getMessage());
                    envelope.add("data", null);
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Web pages from the seed, uploads (PUT/GET /cos/...) and downloadable files (/files/..., HEAD too). */
    private void serveFile(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        if (path.startsWith("/cos/") && method.equals("PUT")) {
            blobs.put(path, body);
            String url = store.base + path.substring(1);
            store.remove("uploads", r -> url.equals(Store.s(r, "url")));
            JsonObject row = obj("url", url, "bucket", path.split("/")[2], "key", path.substring(path.indexOf('/', 5) + 1),
                    "size", body.length, "contentType", ex.getRequestHeaders().getFirst("Content-Type"),
                    "createTime", System.currentTimeMillis());
            store.add("uploads", row);
            ex.getResponseHeaders().add("ETag", "\"" + md5(body) + "\"");
            send(ex, 200, "text/plain", new byte[0]);
            return;
        }
        byte[] data = store.single("pages").has(path.substring(1))
                ? Store.s(store.single("pages"), path.substring(1)).getBytes(StandardCharsets.UTF_8)
                : path.startsWith("/cos/") ? blobs.get(path) : fileBytes(path.substring("/files/".length()));
        if (data == null || !(method.equals("GET") || method.equals("HEAD"))) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String type = path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4"
                : path.endsWith(".apk") ? "application/vnd.android.package-archive"
                : path.startsWith("/cos/") ? "application/octet-stream" : "text/html; charset=utf-8";
        if (method.equals("HEAD")) {
            ex.getResponseHeaders().add("Content-Type", type);
            ex.getResponseHeaders().add("Content-Length", String.valueOf(data.length));
            ex.sendResponseHeaders(200, -1);
        } else {
            // A downloader asks for byte ranges ("bytes=<first>-[<last>]"), which lets it resume and split a file.
            java.util.regex.Matcher range = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)")
                    .matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
            if (range.matches() && Long.parseLong(range.group(1)) < data.length) {
                int first = Integer.parseInt(range.group(1));
                int last = range.group(2).isEmpty() ? data.length - 1 : (int) Math.min(Long.parseLong(range.group(2)), data.length - 1);
                ex.getResponseHeaders().add("Content-Range", "bytes " + first + "-" + last + "/" + data.length);
                send(ex, 206, type, java.util.Arrays.copyOfRange(data, first, last + 1));
            } else {
                send(ex, 200, type, data);
            }
        }
    }

    /** A file from stubs/server/files, else bytes made once from its name: a small PNG, an MP4-like box set or an apk. */
    private byte[] fileBytes(String name) throws IOException {
        String key = "/files/" + name;
        if (blobs.containsKey(key)) return blobs.get(key);
        Path committed = Path.of("stubs/server/files", name);
        byte[] data = null;
        if (!name.contains("..") && Files.isRegularFile(committed)) {
            data = Files.readAllBytes(committed);
        } else if (name.endsWith(".png")) {
            BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
            for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            data = out.toByteArray();
        } else if (name.endsWith(".mp4")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] payload = ("stand-in video " + name).getBytes(StandardCharsets.US_ASCII);
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
            int size = 8 + payload.length;
            out.write(new byte[] {(byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size, 'm', 'd', 'a', 't'});
            out.write(payload);
            data = out.toByteArray();
        } else if (name.endsWith(".apk")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(("stand-in package " + name).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            data = out.toByteArray();
        }
        if (data != null) blobs.put(key, data);
        return data;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) ex.getResponseBody().write(data);
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A JSON object from key/value pairs; values that are not JSON yet go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static ApiError fail(int code, String msg) {
        return new ApiError(code, msg);
    }

    /** One request: its parameters (query string and JSON or form body), headers and the signed-in user. */
    static final class Call {
        final Store db;
        final JsonObject p = new JsonObject();
        final HttpExchange ex;
        final JsonObject viewer;

        Call(ApiServer server, HttpExchange ex, byte[] body) {
            this.db = server.store;
            this.ex = ex;
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) form(query);
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            else if (text.contains("=")) form(text);
            String token = ex.getRequestHeaders().getFirst("accessToken");
            JsonObject t = token == null || token.isBlank() ? null : db.find("tokens", "token", token);
            viewer = t == null ? null : db.find("users", "userId", Store.s(t, "userId"));
        }

        private void form(String text) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) p.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String str(String k) {
            return Store.s(p, k);
        }

        int integer(String k, int def) {
            return str(k).isBlank() ? def : Store.i(p, k);
        }

        long lng(String k) {
            return Store.l(p, k);
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        /** The signed-in user; without a valid accessToken the app gets 100002 and goes to login. */
        JsonObject user() {
            if (viewer == null) throw fail(TOKEN_INVALID, "Please log in again");
            return viewer;
        }

        String uid() {
            return viewer == null ? "" : Store.s(viewer, "userId");
        }

        /** Muted (isBanPost) and banned (isBan) users may not publish posts, comments or danmaku: 100007. */
        JsonObject publisher() {
            JsonObject u = user();
            if (Store.i(u, "isBan") == 1) throw fail(BLOCKED, "Your account is banned; publishing is closed to you");
            if (Store.i(u, "isBanPost") == 1) throw fail(BLOCKED, "You are muted; publishing is closed to you");
            return u;
        }

        String required(String k) {
            String v = str(k).trim();
            if (v.isEmpty()) throw fail(BAD_REQUEST, k + " is required");
            return v;
        }

        JsonObject row(String table, String field, String key, String what) {
            JsonObject r = db.find(table, field, str(key));
            if (r == null) throw fail(NOT_FOUND, what + " not found");
            return r;
        }

        // ---- paging: "next" is the offset of the next page ("" or "0" for the first), "more" 1 while items remain

        <T> JsonObject page(List<T> items, String listKey, Function<T, JsonElement> view) {
            int from = Math.max(0, integer("next", 0)), size = integer("size", 20);
            if (size <= 0) size = 20;
            int to = Math.min(items.size(), from + size);
            JsonArray list = new JsonArray();
            for (int i = Math.min(from, to); i < to; i++) list.add(view.apply(items.get(i)));
            return obj("more", to < items.size() ? 1 : 0, "next", String.valueOf(to), "next2", "", listKey, list);
        }

        /** Every word of the keyword occurs in one of the texts, case aside; a blank keyword matches nothing. */
        static boolean matches(String keyword, String... texts) {
            String[] words = keyword.trim().toLowerCase(Locale.ROOT).split("\\s+");
            if (keyword.isBlank()) return false;
            String all = String.join(" ", texts).toLowerCase(Locale.ROOT);
            for (String w : words) if (!all.contains(w)) return false;
            return true;
        }

        // ---- views shared by the endpoints

        JsonObject userView(JsonObject u) {
            return obj("userId", Store.s(u, "userId"), "nickName", Store.s(u, "nickName"), "nickname", Store.s(u, "nickName"),
                    "avatar", Store.s(u, "avatar"), "email", Store.s(u, "email"), "level", level(u), "role", Store.i(u, "role"),
                    "isBanPost", Store.i(u, "isBanPost"), "isBan", Store.i(u, "isBan"));
        }

        JsonObject userView(String userId) {
            JsonObject u = db.find("users", "userId", userId);
            return u == null ? obj("userId", userId, "nickName", "Deleted user", "avatar", "", "email", "", "level", 0,
                    "role", 0, "isBanPost", 0, "isBan", 0) : userView(u);
        }

        /** Experience: the seed's plus 10 for each day the user logged in; the level is the highest one reached. */
        long experience(JsonObject u) {
            long days = db.where("loginLogs", r -> Store.s(u, "userId").equals(Store.s(r, "userId"))).stream()
                    .map(r -> Store.l(r, "loginTime") / 86_400_000L).distinct().count();
            return Store.l(u, "experience") + 10 * days;
        }

        int level(JsonObject u) {
            long exp = experience(u);
            return db.rows("levels").filter(l -> Store.l(l, "experience") <= exp).mapToInt(l -> Store.i(l, "level")).max().orElse(0);
        }

        JsonObject cartoon(String videoId) {
            return db.find("cartoons", "videoId", videoId);
        }

        int episodes(JsonObject cartoon) {
            return cartoon.getAsJsonArray("episodes").size();
        }

        String anthology(JsonObject cartoon) {
            int n = episodes(cartoon);
            return Store.i(cartoon, "markType") == 1 ? n + (n == 1 ? " episode" : " episodes") : "Up to EP " + n;
        }

        JsonObject video(JsonObject c) {
            return obj("videoId", Store.s(c, "videoId"), "cover", Store.s(c, "cover"), "introduction", Store.s(c, "introduction"),
                    "name", Store.s(c, "name"), "markType", Store.i(c, "markType"), "anthology", anthology(c),
                    "label", Store.s(c, "label"), "labelColor", Store.s(c, "labelColor"), "score", Store.s(c, "score"));
        }

        boolean applauded(String kind, String targetId) {
            return viewer != null && !db.where("applauds", r -> kind.equals(Store.s(r, "kind"))
                    && targetId.equals(Store.s(r, "targetId")) && uid().equals(Store.s(r, "userId"))).isEmpty();
        }

        int applauds(String kind, String targetId) {
            return db.where("applauds", r -> kind.equals(Store.s(r, "kind")) && targetId.equals(Store.s(r, "targetId"))).size();
        }

        /** Sets or clears the viewer's applaud on a target; tells the owner on a new one. Returns the new count. */
        int applaud(String kind, String targetId, String ownerId, int linkType, JsonObject link) {
            String me = Store.s(user(), "userId");
            boolean had = applauded(kind, targetId);
            if (integer("applaud", 1) == 1 && !had) {
                db.add("applauds", obj("kind", kind, "targetId", targetId, "userId", me, "createTime", System.currentTimeMillis()));
                notify(ownerId, "New like", Store.s(viewer, "nickName") + " liked your " + kind, linkType, link);
            } else if (integer("applaud", 1) == 0 && had) {
                db.remove("applauds", r -> kind.equals(Store.s(r, "kind")) && targetId.equals(Store.s(r, "targetId"))
                        && me.equals(Store.s(r, "userId")));
            }
            return applauds(kind, targetId);
        }

        /** A system message to one user (never to the one acting); linkValue carries the jump target, the whole text links to it. */
        void notify(String userId, String title, String content, int linkType, JsonObject link) {
            if (userId.isEmpty() || userId.equals(uid())) return;
            db.add("messages", obj("id", db.nextId(), "userId", userId, "title", title, "content", content,
                    "time", System.currentTimeMillis(), "linkType", linkType, "linkValue", link == null ? "" : link.toString(),
                    "hyperlinkLocation", link == null ? "" : "0," + content.length()));
        }

        // ---- comments (videos and posts): a top-level comment has rootId 0; a reply names its top-level comment

        List<JsonObject> replies(String rootId) {
            return db.where("comments", r -> rootId.equals(Store.s(r, "rootId")));
        }

        JsonObject replyView(JsonObject r) {
            String target = Store.s(r, "targetUserId");
            String id = Store.s(r, "id");
            return obj("user", userView(Store.s(r, "userId")), "targetUser", target.isEmpty() ? null : userView(target),
                    "content", Store.s(r, "content"), "createTime", Store.l(r, "createTime"), "commentId", Store.l(r, "rootId"),
                    "replyId", Store.l(r, "id"), "applaudCount", applauds("comment", id), "applaudStatus", applauded("comment", id) ? 1 : 0);
        }

        /** A top-level comment with its first two replies; the rest come page by page from the "more" endpoints. */
        JsonObject commentView(JsonObject c) {
            String id = Store.s(c, "id");
            List<JsonObject> replies = replies(id);
            JsonArray first = new JsonArray();
            replies.stream().limit(2).forEach(r -> first.add(replyView(r)));
            return obj("user", userView(Store.s(c, "userId")), "content", Store.s(c, "content"), "createTime", Store.l(c, "createTime"),
                    "commentId", Store.l(c, "id"), "applaudCount", applauds("comment", id), "applaudStatus", applauded("comment", id) ? 1 : 0,
                    "reply", obj("more", replies.size() > 2 ? 1 : 0, "next", "2", "replyList", first, "count", replies.size()));
        }

        /** Top-level comments of a video or post, newest first (pageType 1: most liked first), the pinned one ahead. */
        JsonObject commentPage(String field, String ownerId, long pinned, int pageType) {
            List<JsonObject> top = db.where("comments", r -> ownerId.equals(Store.s(r, field)) && Store.l(r, "rootId") == 0);
            top.sort((a, b) -> pageType == 1 && applauds("comment", Store.s(b, "id")) != applauds("comment", Store.s(a, "id"))
                    ? applauds("comment", Store.s(b, "id")) - applauds("comment", Store.s(a, "id"))
                    : Long.compare(Store.l(b, "createTime"), Store.l(a, "createTime")));
            if (pinned != 0 && integer("next", 0) == 0) {
                JsonObject pin = db.find("comments", "id", pinned);
                if (pin != null && Store.l(pin, "rootId") != 0) pin = db.find("comments", "id", Store.s(pin, "rootId"));
                if (pin != null && top.remove(pin)) top.add(0, pin);
            }
            JsonObject page = page(top, "commentList", this::commentView);
            page.addProperty("count", db.where("comments", r -> ownerId.equals(Store.s(r, field))).size());
            return page;
        }

        /** Stores a comment, or a reply when commentId names a comment or reply; tells whom it answers. */
        JsonObject sendComment(String field, String ownerId, String ownerUserId, int linkType) {
            JsonObject me = publisher();
            String content = required("content");
            long parentId = lng("commentId");
            JsonObject parent = parentId == 0 ? null : db.find("comments", "id", parentId);
            if (parentId != 0 && (parent == null || !ownerId.equals(Store.s(parent, field)))) throw fail(NOT_FOUND, "Comment not found");
            long id = db.nextId(), now = System.currentTimeMillis();
            long rootId = parent == null ? 0 : Store.l(parent, "rootId") == 0 ? parentId : Store.l(parent, "rootId");
            String target = parent != null && Store.l(parent, "rootId") != 0 ? Store.s(parent, "userId") : "";
            db.add("comments", obj("id", id, field, ownerId, "userId", Store.s(me, "userId"), "content", content,
                    "createTime", now, "rootId", rootId, "targetUserId", target));
            JsonObject link = obj(field, field.equals("postId") ? (Object) Long.parseLong(ownerId) : ownerId, "commentId", id);
            notify(parent == null ? ownerUserId : Store.s(parent, "userId"), "New reply",
                    Store.s(me, "nickName") + ": " + content, linkType, link);
            return obj("userInfo", userView(me), "targetInfo", target.isEmpty() ? null : userView(target), "id", id,
                    "content", content, "createTime", now);
        }
    }
}
