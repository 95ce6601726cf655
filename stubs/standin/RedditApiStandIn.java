// Stand-in for the Reddit API, its OAuth and media upload hosts: a local HTTP server on in-memory state.
package standin;

import android.content.Context;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.Pattern;

public class RedditApiStandIn {
    private static final int START_COINS = 1000, AWARD_COST = 100;
    private final HttpServer server;
    private final Map<String, JSONObject> subreddits = new HashMap<>(), users = new HashMap<>();
    private final Map<String, String> wikiPages = new HashMap<>(), tokens = new HashMap<>(), leases = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>(); // code -> {clientId, username, redirectUri}
    private final Map<String, Integer> coins = new HashMap<>();
    private final Set<String> clients = new HashSet<>();
    private final List<String[]> messages = new ArrayList<>();
    private final List<String> comments = new ArrayList<>(), awards = new ArrayList<>();
    private int uploads, nextId;
    private boolean failUploads;

    private static class Fail extends Exception { // an error answer
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    private RedditApiStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static RedditApiStandIn start() {
        try { return new RedditApiStandIn(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); }

    /** Points the app's three server settings at this stand-in. */
    public void pointAppAt(Context app) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("api_base_url", baseUrl())
                .putString("oauth_base_url", baseUrl()).putString("upload_base_url", baseUrl()).commit();
    }

    public synchronized void putSubreddit(String name, String iconUrl, String description, int subscribers) {
        subreddits.put(lc(name), obj("display_name", name, "community_icon", iconUrl, "icon_img", iconUrl,
                "description", description, "subscribers", subscribers));
    }
    public synchronized void putUser(String name, String iconUrl) { putUser(name, iconUrl, ""); }
    /** The profile description is served as data.subreddit.public_description of user/about. */
    public synchronized void putUser(String name, String iconUrl, String description) {
        users.put(lc(name), obj("name", name, "icon_img", iconUrl, "subreddit", obj("public_description", description)));
    }
    public synchronized void putWikiPage(String sub, String page, String markdown) { wikiPages.put(lc(sub) + "/" + page, markdown); }
    public synchronized void putMessage(String author, String body) { messages.add(new String[]{author, body}); }
    public synchronized void registerClient(String clientId) { clients.add(clientId); }
    public synchronized List<String> comments() { return new ArrayList<>(comments); }
    /** Each award given, as "thingFullname:gild_type". */
    public synchronized List<String> awards() { return new ArrayList<>(awards); }
    public synchronized int uploadCount() { return uploads; }
    public synchronized void failUploads(boolean fail) { failUploads = fail; }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        try {
            if ((body = route(ex)) == null) return; // already answered (redirect)
        } catch (Exception e) {
            status = e instanceof Fail ? ((Fail) e).status : 500;
            body = obj("message", e.getMessage(), "error", status).toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body.startsWith("<") ? "application/xml" : "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private String route(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath(), type = ex.getRequestHeaders().getFirst("Content-Type");
        String[] p = path.substring(1).split("/");
        boolean get = ex.getRequestMethod().equals("GET"), post = ex.getRequestMethod().equals("POST");
        byte[] in = ex.getRequestBody().readAllBytes();
        Map<String, String> f = params(ex.getRequestURI().getRawQuery());
        if (post && type != null && type.startsWith("application/x-www-form-urlencoded")) {
            f.putAll(params(new String(in, StandardCharsets.UTF_8)));
        }
        // Only the fields given to putSubreddit come back, where Reddit's about listing gives many
        // more.
        if (get && p.length == 3 && p[0].equals("r") && p[2].equals("about.json")) {
            return obj("kind", "t5", "data", found(subreddits.get(lc(p[1])))).toString();
        }
        if (get && p.length == 4 && p[0].equals("r") && p[2].equals("wiki") && p[3].endsWith(".json")) {
            String md = found(wikiPages.get(lc(p[1]) + "/" + p[3].substring(0, p[3].length() - 5)));
            return obj("kind", "wikipage", "data", obj("content_md", md)).toString();
        }
        if (get && p.length == 3 && p[0].equals("user") && p[2].equals("about.json")) {
            return obj("kind", "t2", "data", found(users.get(lc(p[1])))).toString();
        }
        // Reddit serves a sign-in and consent page here; this redirects at once for the username
        // in the query and ignores scope and duration.
        if (get && path.equals("/api/v1/authorize")) {
            String client = f.get("client_id"), user = f.get("username"), redirect = f.get("redirect_uri");
            if (!clients.contains(client) || empty(user) || empty(redirect) || !"code".equals(f.get("response_type"))) {
                throw new Fail(400, "invalid authorize request");
            }
            String code = newId();
            codes.put(code, new String[]{client, user, redirect});
            ex.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                    + "&state=" + URLEncoder.encode(f.getOrDefault("state", ""), StandardCharsets.UTF_8));
            ex.sendResponseHeaders(302, -1);
            ex.close();
            return null;
        }
        // Only the authorization_code grant is taken, so a refresh_token grant gets invalid_grant,
        // where Reddit exchanges refresh tokens too.
        if (post && path.equals("/api/v1/access_token")) {
            String[] c = codes.get(f.get("code"));
            if (c == null || !"authorization_code".equals(f.get("grant_type")) || !c[2].equals(f.get("redirect_uri"))) {
                throw new Fail(400, "invalid_grant");
            }
            // Only the client id is compared; the secret in the Basic header is ignored, where
            // Reddit checks it.
            if (!c[0].equals(basicClient(ex))) throw new Fail(401, "bad client credentials");
            codes.remove(f.get("code")); // single use
            String token = newId();
            // Tokens stay valid for the server's whole life, though expires_in says an hour;
            // Reddit refuses them once expired.
            tokens.put(token, c[1]);
            return obj("access_token", token, "refresh_token", newId(), "token_type", "bearer", "expires_in", 3600).toString();
        }
        if (post && path.equals("/media")) { // the upload host named by the leases
            if (failUploads) throw new Fail(500, "upload host failure");
            Map<String, String> parts = multipart(type, in);
            String key = parts.get("key"), file = parts.get("file");
            if (!leases.containsKey(key) || file == null || file.isEmpty()) throw new Fail(400, "bad upload");
            uploads++;
            return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PostResponse><Location>" + baseUrl() + key
                    + "</Location><Key>" + key + "</Key></PostResponse>";
        }
        // Only name and icon_img are answered, where Reddit's account endpoint gives many more
        // fields.
        if (get && path.equals("/api/v1/me")) {
            String user = user(ex);
            JSONObject u = users.get(lc(user));
            return obj("name", user, "icon_img", u == null ? "" : u.optString("icon_img")).toString();
        }
        if (post && path.equals("/api/media/asset.json")) {
            user(ex);
            String file = f.get("filepath"), mime = f.get("mimetype");
            if (empty(file) || empty(mime)) throw new Fail(400, "filepath and mimetype required");
            String asset = "a" + (++nextId), key = "media/" + asset;
            leases.put(key, asset);
            JSONArray fields = new JSONArray().put(obj("name", "key", "value", key)).put(obj("name", "Content-Type", "value", mime));
            return obj("args", obj("action", "//127.0.0.1:" + server.getAddress().getPort() + "/media", "fields", fields),
                    "asset", obj("asset_id", asset)).toString();
        }
        // api_type is not read, so this json shape comes back for every request, where Reddit
        // gives it only for api_type=json.
        if (post && path.equals("/api/comment")) {
            String user = user(ex), text = f.get("text"), parent = f.get("thing_id");
            if (empty(text) || empty(parent)) throw new Fail(400, "thing_id and text required");
            comments.add(text);
            JSONObject c = obj("name", "t1_c" + (++nextId), "body", text, "author", user, "parent_id", parent);
            return obj("json", obj("errors", new JSONArray(), "data",
                    obj("things", new JSONArray().put(obj("kind", "t1", "data", c))))).toString();
        }
        if (post && p.length == 5 && path.startsWith("/api/v2/gold/gild/")) {
            String user = user(ex), award = f.get("gild_type");
            if (empty(award)) throw new Fail(400, "gild_type required");
            int left = coins.getOrDefault(user, START_COINS) - AWARD_COST;
            if (left < 0) throw new Fail(400, "INSUFFICIENT_COINS");
            coins.put(user, left);
            awards.add(p[4] + ":" + award);
            return obj("coins", left).toString();
        }
        if (get && path.equals("/message/search.json")) {
            user(ex);
            String q = lc(f.getOrDefault("q", ""));
            JSONArray children = new JSONArray();
            for (String[] m : messages) {
                if (lc(m[0]).contains(q) || lc(m[1]).contains(q)) {
                    children.put(obj("kind", "t4", "data", obj("author", m[0], "body", m[1])));
                }
            }
            return obj("kind", "Listing", "data", obj("children", children)).toString();
        }
        throw new Fail(404, "Not Found");
    }

    // user of "Authorization: bearer <token>"
    private String user(HttpExchange ex) throws Fail {
        String a = ex.getRequestHeaders().getFirst("Authorization");
        String user = a != null && a.regionMatches(true, 0, "bearer ", 0, 7) ? tokens.get(a.substring(7).trim()) : null;
        if (user == null) throw new Fail(401, "Unauthorized");
        return user;
    }

    // client id of "Authorization: Basic base64(clientId:secret)"
    private static String basicClient(HttpExchange ex) {
        String a = ex.getRequestHeaders().getFirst("Authorization");
        if (a == null || !a.regionMatches(true, 0, "basic ", 0, 6)) return null;
        String d = new String(Base64.getDecoder().decode(a.substring(6).trim()), StandardCharsets.UTF_8);
        return d.indexOf(':') < 0 ? d : d.substring(0, d.indexOf(':'));
    }

    private static <T> T found(T value) throws Fail {
        if (value == null) throw new Fail(404, "Not Found");
        return value;
    }

    private static Map<String, String> multipart(String type, byte[] in) {
        Map<String, String> parts = new HashMap<>();
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = "--" + type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        for (String part : new String(in, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n"), n = part.indexOf("; name=\"");
            if (head < 0 || n < 0 || n > head) continue;
            String value = part.substring(head + 4);
            parts.put(part.substring(n + 8, part.indexOf('"', n + 8)),
                    value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return parts;
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static JSONObject obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return new JSONObject(m);
    }

    private static String newId() { return UUID.randomUUID().toString().replace("-", ""); }
    private static String lc(String s) { return s == null ? "" : s.toLowerCase(Locale.ROOT); }
    private static boolean empty(String s) { return s == null || s.isEmpty(); }
}
