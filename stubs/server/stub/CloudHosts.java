/*
 * Handlers for five fake cloud hosts, all sharing static in-memory state for the life of the JVM.
 * register must run before any other call: it loads the data file once and fills the release list,
 * and resetReleases relies on that data. Every handler takes the single LOCK before it touches the
 * maps. Sign-in on the Supabase host puts access tokens into ACCESS_TOKENS, and the sync host
 * reads the same map through bearerUser, so a session from one host opens the other. Only
 * resetReleases resets any of this state.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's cloud hosts, kept in memory for the life of the JVM:
 * <ul>
 * <li>project.supabase.co — the Supabase project of assets/supabase.json: auth settings, GitHub
 * sign-in with PKCE (the stand-in GitHub approves at once), identity linking, Telegram-code
 * redeem and magic-link verify, token refresh, user, logout, and the legacy sync RPC;</li>
 * <li>sync.example — the sync API (state rows per user, paged GET and merging POST) and the
 * device API (register/heartbeat, list, command queue per device, acknowledgement);</li>
 * <li>lastfm-gateway.example — Last.fm connect (token, session: the stand-in approves on the first
 * poll), now-playing and scrobbles, stored per session key;</li>
 * <li>lastfm-proxy.example — similar tracks, worked out from the track catalogue
 * (data/catalogue.json) by shared artist and genre;</li>
 * <li>updates.example — the newest release of data/cloud.json (or published by a test) and its
 * APK-like file, made at run time, with its real SHA-256.</li>
 * </ul>
 * Accounts, codes and releases come from data/cloud.json.
 */
public final class CloudHosts {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Object LOCK = new Object();

    // Supabase auth
    private static final Map<String, JSONObject> USERS = new HashMap<>();
    private static final Map<String, String> ACCESS_TOKENS = new HashMap<>();
    private static final Map<String, String> REFRESH_TOKENS = new HashMap<>();
    private static final Map<String, String> TOKEN_HASHES = new HashMap<>();
    private static final Map<String, JSONObject> AUTH_CODES = new HashMap<>();
    private static final Map<String, String> LINK_TICKETS = new HashMap<>();
    private static final List<String> USED_TELEGRAM_CODES = new ArrayList<>();
    private static final Map<String, JSONArray> LEGACY_ROWS = new HashMap<>();

    // Sync and devices
    private static final Map<String, TreeMap<String, Object>> ROWS = new HashMap<>();
    private static final Map<String, Boolean> LEGACY_IMPORTED = new HashMap<>();
    private static final Map<String, LinkedHashMap<String, JSONObject>> DEVICES = new HashMap<>();
    private static final Map<String, List<JSONObject>> COMMANDS = new HashMap<>();

    // Last.fm
    private static final Map<String, Boolean> LASTFM_TOKENS = new HashMap<>();
    private static final Map<String, String> LASTFM_SESSIONS = new HashMap<>();
    private static final Map<String, JSONObject> NOW_PLAYING = new HashMap<>();
    private static final List<JSONObject> SCROBBLES = new ArrayList<>();

    // Updates
    private static final List<String> RELEASES = new ArrayList<>();
    private static final Map<String, byte[]> APKS = new HashMap<>();

    private static JSONObject data;

    private CloudHosts() {
    }

    /** Registers the five hosts with {@link StubServer}. */
    public static void register() throws Exception {
        synchronized (LOCK) {
            if (data == null) {
                data = new JSONObject(read("cloud.json"));
                resetReleases();
            }
        }
        StubServer.route("project.supabase.co", guarded(CloudHosts::supabase));
        StubServer.route("sync.example", guarded(CloudHosts::sync));
        StubServer.route("lastfm-gateway.example", guarded(CloudHosts::lastFmGateway));
        StubServer.route("lastfm-proxy.example", guarded(CloudHosts::lastFmProxy));
        StubServer.route("updates.example", guarded(CloudHosts::updates));
    }

    /** Offers {@code version} as the newest release from now on. */
    public static void publishRelease(String version) {
        synchronized (LOCK) {
            RELEASES.add(version);
        }
    }

    /** Back to the releases of data/cloud.json. */
    public static void resetReleases() throws Exception {
        synchronized (LOCK) {
            RELEASES.clear();
            JSONArray releases = data.getJSONArray("releases");
            for (int i = 0; i < releases.length(); i++) {
                RELEASES.add(releases.getJSONObject(i).getString("version"));
            }
        }
    }

    /** The scrobbles received so far, oldest first. */
    public static List<JSONObject> scrobbles() {
        synchronized (LOCK) {
            return new ArrayList<>(SCROBBLES);
        }
    }

    /** The stored sync rows of a user (key to value). */
    public static Map<String, Object> rows(String userId) {
        synchronized (LOCK) {
            return new TreeMap<>(ROWS.getOrDefault(userId, new TreeMap<>()));
        }
    }

    // ---------------------------------------------------------------- project.supabase.co

    private static void supabase(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange);
        String method = exchange.getRequestMethod();
        String apiKey = exchange.getRequestHeaders().getFirst("apikey");
        // The browser opens the authorize address itself, without the project key.
        if ((apiKey == null || apiKey.isBlank()) && !path.equals("/auth/v1/authorize")) {
            json(exchange, 401, new JSONObject().put("message", "No API key found in request"));
            return;
        }
        synchronized (LOCK) {
            switch (path) {
                case "/auth/v1/settings":
                    // The settings here are fixed and always the same. A real Supabase project
                    // reports its own configured providers and sign-up setting.
                    json(exchange, 200, new JSONObject()
                            .put("external", new JSONObject().put("github", true).put("email", true).put("phone", false))
                            .put("disable_signup", false));
                    return;
                case "/auth/v1/authorize":
                    authorize(exchange, query);
                    return;
                case "/auth/v1/user/identities/authorize":
                    linkIdentity(exchange, query);
                    return;
                case "/auth/v1/token":
                    token(exchange, query.get("grant_type"), new JSONObject(orEmpty(StubServer.body(exchange))));
                    return;
                case "/auth/v1/user": {
                    String userId = bearerUser(exchange);
                    if (userId == null) {
                        json(exchange, 401, new JSONObject().put("msg", "invalid JWT"));
                    } else {
                        json(exchange, 200, USERS.get(userId));
                    }
                    return;
                }
                case "/auth/v1/logout": {
                    String token = bearer(exchange);
                    // Only the access token is removed here, so the session's refresh token can
                    // still be used for a new session. A Supabase logout revokes the refresh
                    // tokens of the session.
                    String userId = token == null ? null : ACCESS_TOKENS.remove(token);
                    if (userId == null) {
                        json(exchange, 401, new JSONObject().put("msg", "invalid JWT"));
                    } else {
                        StubServer.send(exchange, 204, "application/json", new byte[0]);
                    }
                    return;
                }
                case "/auth/v1/verify": {
                    JSONObject body = new JSONObject(orEmpty(StubServer.body(exchange)));
                    // The hash is used up before the method is checked, so a GET that fails here
                    // still spends it. The type field that Supabase requires on verify is ignored.
                    String userId = TOKEN_HASHES.remove(body.optString("token_hash"));
                    if (userId == null || !"POST".equals(method)) {
                        json(exchange, 403, new JSONObject().put("error_code", "otp_expired")
                                .put("msg", "Token has expired or is invalid"));
                    } else {
                        json(exchange, 200, newSession(userId));
                    }
                    return;
                }
                case "/functions/v1/redeem-telegram-code":
                    redeemTelegramCode(exchange, apiKey);
                    return;
                case "/rest/v1/rpc/riff_sync": {
                    String userId = bearerUser(exchange);
                    if (userId == null) {
                        json(exchange, 401, new JSONObject().put("message", "JWT expired"));
                        return;
                    }
                    StubServer.body(exchange);
                    JSONArray legacy = LEGACY_ROWS.getOrDefault(userId, new JSONArray());
                    StubServer.send(exchange, 200, "application/json", legacy.toString());
                    return;
                }
                default:
                    json(exchange, 404, new JSONObject().put("message", "no route " + path));
            }
        }
    }

    /** The stand-in GitHub approves at once and returns to redirect_to with a one-time code. */
    private static void authorize(HttpExchange exchange, Map<String, String> query) throws Exception {
        String redirect = query.get("redirect_to");
        String challenge = query.get("code_challenge");
        // Only the s256 method is accepted, in any letter case, while Supabase also accepts plain.
        // redirect_to is used as given, without the allow-list check that Supabase applies to
        // redirect addresses.
        if (!"github".equals(query.get("provider")) || redirect == null || challenge == null
                || !"s256".equalsIgnoreCase(query.get("code_challenge_method"))) {
            json(exchange, 400, new JSONObject().put("msg", "Unsupported provider or missing PKCE challenge"));
            return;
        }
        JSONObject github = data.getJSONArray("github").getJSONObject(0);
        String userId = github.getString("id");
        String link = query.get("link");
        if (link != null) {
            userId = LINK_TICKETS.remove(link);
            if (userId == null) {
                json(exchange, 400, new JSONObject().put("msg", "Link request expired"));
                return;
            }
        }
        String code = randomToken(16);
        AUTH_CODES.put(code, new JSONObject().put("challenge", challenge).put("user", userId).put("linked", link != null));
        String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code;
        exchange.getResponseHeaders().set("Location", location);
        StubServer.send(exchange, 302, "text/plain", "");
    }

    private static void linkIdentity(HttpExchange exchange, Map<String, String> query) throws Exception {
        String userId = bearerUser(exchange);
        if (userId == null) {
            json(exchange, 401, new JSONObject().put("msg", "invalid JWT"));
            return;
        }
        String ticket = randomToken(12);
        LINK_TICKETS.put(ticket, userId);
        String url = "https://project.supabase.co/auth/v1/authorize?provider=github"
                + "&redirect_to=" + encode(query.getOrDefault("redirect_to", ""))
                + "&code_challenge=" + encode(query.getOrDefault("code_challenge", ""))
                + "&code_challenge_method=" + encode(query.getOrDefault("code_challenge_method", ""))
                + "&link=" + ticket;
        json(exchange, 200, new JSONObject().put("url", url));
    }

    private static void token(HttpExchange exchange, String grant, JSONObject body) throws Exception {
        if ("refresh_token".equals(grant)) {
            String userId = REFRESH_TOKENS.remove(body.optString("refresh_token"));
            if (userId == null) {
                json(exchange, 400, new JSONObject().put("error_description", "Invalid Refresh Token"));
            } else {
                json(exchange, 200, newSession(userId));
            }
            return;
        }
        if ("pkce".equals(grant)) {
            JSONObject code = AUTH_CODES.remove(body.optString("auth_code"));
            String verifier = body.optString("code_verifier");
            if (code == null || !code.getString("challenge").equals(s256(verifier))) {
                json(exchange, 400, new JSONObject().put("error_code", "bad_code_verifier")
                        .put("msg", "code challenge does not match previously saved code verifier"));
                return;
            }
            String userId = code.getString("user");
            JSONObject user = USERS.get(userId);
            JSONObject github = data.getJSONArray("github").getJSONObject(0);
            if (user == null) {
                user = newUser(userId, github.getString("email"), "github", new JSONObject()
                        .put("full_name", github.getString("name"))
                        .put("user_name", github.getString("login"))
                        .put("avatar_url", github.getString("avatar_url")));
            } else if (code.getBoolean("linked")) {
                addProvider(user, "github");
            }
            json(exchange, 200, newSession(userId));
            return;
        }
        json(exchange, 400, new JSONObject().put("error_description", "unsupported_grant_type"));
    }

    /** A code of data/cloud.json signs its Telegram account in, once. */
    private static void redeemTelegramCode(HttpExchange exchange, String apiKey) throws Exception {
        JSONObject body = new JSONObject(orEmpty(StubServer.body(exchange)));
        if (!apiKey.equals(bearer(exchange))) {
            json(exchange, 401, new JSONObject().put("error", "Нужен ключ проекта"));
            return;
        }
        String code = body.optString("code");
        JSONArray accounts = data.getJSONArray("telegram");
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject account = accounts.getJSONObject(i);
            if (account.getString("code").equals(code) && !USED_TELEGRAM_CODES.contains(code)) {
                USED_TELEGRAM_CODES.add(code);
                String userId = account.getString("id");
                if (!USERS.containsKey(userId)) {
                    newUser(userId, account.getString("username") + "@telegram.invalid", "email", new JSONObject()
                            .put("full_name", account.getString("name"))
                            .put("username", account.getString("username"))
                            .put("auth_provider", "telegram"));
                }
                String hash = randomToken(24);
                TOKEN_HASHES.put(hash, userId);
                json(exchange, 200, new JSONObject().put("token_hash", hash).put("type", "magiclink"));
                return;
            }
        }
        json(exchange, 400, new JSONObject().put("error", "Код не найден или уже использован"));
    }

    private static JSONObject newUser(String id, String email, String provider, JSONObject metadata) throws Exception {
        JSONObject user = new JSONObject()
                .put("id", id)
                .put("aud", "authenticated")
                .put("email", email)
                .put("created_at", Instant.now().toString())
                .put("user_metadata", metadata)
                .put("app_metadata", new JSONObject().put("provider", provider).put("providers", new JSONArray()))
                .put("identities", new JSONArray());
        USERS.put(id, user);
        addProvider(user, provider);
        return user;
    }

    private static void addProvider(JSONObject user, String provider) throws Exception {
        JSONArray providers = user.getJSONObject("app_metadata").getJSONArray("providers");
        for (int i = 0; i < providers.length(); i++) {
            if (provider.equals(providers.getString(i))) {
                return;
            }
        }
        providers.put(provider);
        user.getJSONArray("identities").put(new JSONObject().put("provider", provider).put("user_id", user.getString("id")));
    }

    /**
     * Supabase returns a signed JWT as its access_token, and that token stops working after
     * expires_in seconds. This stub hands out a random string instead. It stays valid in
     * ACCESS_TOKENS until logout, so expires_in and expires_at are only reported, never enforced.
     */
    private static JSONObject newSession(String userId) throws Exception {
        String access = randomToken(32);
        String refresh = randomToken(16);
        ACCESS_TOKENS.put(access, userId);
        REFRESH_TOKENS.put(refresh, userId);
        return new JSONObject()
                .put("access_token", access)
                .put("token_type", "bearer")
                .put("expires_in", 3600)
                .put("expires_at", System.currentTimeMillis() / 1000 + 3600)
                .put("refresh_token", refresh)
                .put("user", USERS.get(userId));
    }

    // ---------------------------------------------------------------- sync.example

    private static void sync(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        synchronized (LOCK) {
            String userId = bearerUser(exchange);
            if (userId == null) {
                json(exchange, 401, new JSONObject().put("error", "Нужен вход в аккаунт"));
                return;
            }
            if (path.equals("/api/riff/sync")) {
                TreeMap<String, Object> rows = ROWS.computeIfAbsent(userId, k -> new TreeMap<>());
                if ("GET".equals(method)) {
                    Map<String, String> query = query(exchange);
                    int limit = Math.max(1, Math.min(500, parseInt(query.get("limit"), 500)));
                    int offset = Math.max(0, parseInt(query.get("offset"), 0));
                    JSONArray page = new JSONArray();
                    int index = 0;
                    for (Map.Entry<String, Object> row : rows.entrySet()) {
                        if (index >= offset && page.length() < limit) {
                            page.put(new JSONObject().put("key", row.getKey()).put("value", row.getValue()));
                        }
                        index++;
                    }
                    json(exchange, 200, new JSONObject().put("rows", page)
                            .put("legacyImported", LEGACY_IMPORTED.getOrDefault(userId, false)));
                } else {
                    JSONObject body = new JSONObject(orEmpty(StubServer.body(exchange)));
                    JSONArray changed = new JSONArray();
                    // Legacy rows are taken once, and never over a row that the account already has.
                    if (!LEGACY_IMPORTED.getOrDefault(userId, false) && body.optBoolean("legacyImportAttempted")) {
                        JSONArray legacy = body.optJSONArray("legacyRows");
                        for (int i = 0; legacy != null && i < legacy.length(); i++) {
                            JSONObject row = legacy.getJSONObject(i);
                            if (!rows.containsKey(row.getString("key"))) {
                                rows.put(row.getString("key"), row.getJSONObject("value"));
                                changed.put(row);
                            }
                        }
                        LEGACY_IMPORTED.put(userId, true);
                    }
                    JSONArray changes = body.optJSONArray("changes");
                    for (int i = 0; changes != null && i < changes.length(); i++) {
                        JSONObject change = changes.getJSONObject(i);
                        rows.put(change.getString("key"), change.getJSONObject("value"));
                        changed.put(new JSONObject().put("key", change.getString("key")).put("value", change.getJSONObject("value")));
                    }
                    StubServer.send(exchange, 200, "application/json", changed.toString());
                }
                return;
            }
            if (path.startsWith("/api/riff/devices")) {
                devices(exchange, userId, path.substring("/api/riff/devices".length()), method);
                return;
            }
            json(exchange, 404, new JSONObject().put("error", "no route " + path));
        }
    }

    private static void devices(HttpExchange exchange, String userId, String rest, String method) throws Exception {
        LinkedHashMap<String, JSONObject> devices = DEVICES.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        String[] parts = rest.isEmpty() ? new String[0] : rest.substring(1).split("/");
        long now = System.currentTimeMillis();
        if (parts.length == 0 && "POST".equals(method)) {
            JSONObject body = new JSONObject(orEmpty(StubServer.body(exchange)));
            String id = body.optString("id");
            if (!id.matches("[A-Za-z0-9_-]{8,80}")) {
                json(exchange, 400, new JSONObject().put("error", "Неверный id устройства"));
                return;
            }
            JSONObject device = new JSONObject().put("id", id).put("name", body.optString("name", "Riff"))
                    .put("platform", body.optString("platform")).put("lastSeen", now);
            devices.put(id, device);
            json(exchange, 200, new JSONObject().put("ok", true).put("device", device));
            return;
        }
        if (parts.length == 0 && "GET".equals(method)) {
            JSONArray list = new JSONArray();
            for (JSONObject device : devices.values()) {
                list.put(new JSONObject(device.toString()).put("online", now - device.getLong("lastSeen") < 45_000));
            }
            json(exchange, 200, new JSONObject().put("devices", list));
            return;
        }
        if (parts.length >= 2 && parts[1].equals("commands")) {
            String deviceId = parts[0];
            if (!devices.containsKey(deviceId)) {
                json(exchange, 404, new JSONObject().put("error", "Устройство не найдено"));
                return;
            }
            List<JSONObject> queue = COMMANDS.computeIfAbsent(userId + "/" + deviceId, k -> new ArrayList<>());
            if (parts.length == 2 && "POST".equals(method)) {
                JSONObject command = new JSONObject(orEmpty(StubServer.body(exchange)));
                String action = command.optString("action");
                if (!List.of("play-pause", "next", "prev", "stop").contains(action) || command.optString("id").isBlank()) {
                    json(exchange, 400, new JSONObject().put("error", "Неизвестная команда"));
                    return;
                }
                queue.add(command);
                json(exchange, 200, new JSONObject().put("ok", true));
                return;
            }
            if (parts.length == 2 && "GET".equals(method)) {
                json(exchange, 200, new JSONObject().put("commands", new JSONArray(queue)));
                return;
            }
            if (parts.length == 4 && parts[3].equals("ack") && "POST".equals(method)) {
                StubServer.body(exchange);
                boolean removed = queue.removeIf(command -> command.optString("id").equals(parts[2]));
                json(exchange, removed ? 200 : 404, removed ? new JSONObject().put("ok", true)
                        : new JSONObject().put("error", "Команда не найдена"));
                return;
            }
        }
        json(exchange, 404, new JSONObject().put("error", "no route " + rest));
    }

    // ---------------------------------------------------------------- Last.fm

    private static void lastFmGateway(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        JSONObject body = new JSONObject(orEmpty(StubServer.body(exchange)));
        synchronized (LOCK) {
            switch (path) {
                case "/api/lastfm/token": {
                    String token = randomToken(16);
                    LASTFM_TOKENS.put(token, false);
                    json(exchange, 200, new JSONObject().put("success", true).put("token", token)
                            .put("authUrl", "https://www.last.fm/api/auth/?api_key=riff&token=" + token));
                    return;
                }
                case "/api/lastfm/session": {
                    // The stand-in user approves the token in the browser at once.
                    String token = body.optString("token");
                    if (LASTFM_TOKENS.remove(token) == null) {
                        json(exchange, 200, new JSONObject().put("success", false).put("error", "Токен не найден"));
                        return;
                    }
                    String key = randomToken(16);
                    String username = data.getJSONObject("lastfm").getString("username");
                    LASTFM_SESSIONS.put(key, username);
                    json(exchange, 200, new JSONObject().put("success", true).put("sessionKey", key).put("username", username));
                    return;
                }
                case "/api/lastfm/now-playing":
                case "/api/lastfm/scrobble": {
                    String user = LASTFM_SESSIONS.get(body.optString("sk"));
                    if (user == null) {
                        json(exchange, 200, new JSONObject().put("success", false).put("error", "Invalid session key"));
                        return;
                    }
                    if (body.optString("artist").isBlank() || body.optString("track").isBlank()) {
                        json(exchange, 200, new JSONObject().put("success", false).put("error", "Нет исполнителя или названия"));
                        return;
                    }
                    JSONObject entry = new JSONObject().put("user", user).put("artist", body.getString("artist"))
                            .put("track", body.getString("track")).put("duration", body.optLong("duration"));
                    if (path.endsWith("now-playing")) {
                        NOW_PLAYING.put(user, entry);
                    } else {
                        SCROBBLES.add(entry.put("timestamp", body.optLong("timestamp")));
                    }
                    json(exchange, 200, new JSONObject().put("success", true));
                    return;
                }
                default:
                    json(exchange, 404, new JSONObject().put("success", false).put("error", "no route " + path));
            }
        }
    }

    /** Similar tracks: catalogue tracks that share the seed's artist or genre, best match first. */
    private static void lastFmProxy(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        if (!path.equals("/api/lastfm/similar")) {
            json(exchange, 404, new JSONObject().put("error", "no route " + path));
            return;
        }
        JSONObject body = new JSONObject(orEmpty(StubServer.body(exchange)));
        JSONArray catalogue = new JSONObject(read("catalogue.json")).getJSONArray("tracks");
        JSONObject seed = null;
        for (int i = 0; i < catalogue.length(); i++) {
            JSONObject track = catalogue.getJSONObject(i);
            if (track.optString("artist").equalsIgnoreCase(body.optString("artist").trim())
                    && track.optString("title").equalsIgnoreCase(body.optString("track").trim())) {
                seed = track;
            }
        }
        List<JSONObject> similar = new ArrayList<>();
        for (int i = 0; seed != null && i < catalogue.length(); i++) {
            JSONObject track = catalogue.getJSONObject(i);
            if (track == seed) {
                continue;
            }
            boolean artist = track.optString("artist").equalsIgnoreCase(seed.optString("artist"));
            boolean genre = !seed.optString("genre").isEmpty() && track.optString("genre").equalsIgnoreCase(seed.optString("genre"));
            double match = (artist ? 0.6 : 0) + (genre ? 0.4 : 0);
            if (match > 0) {
                similar.add(new JSONObject().put("artist", track.optString("artist")).put("title", track.optString("title")).put("match", match));
            }
        }
        similar.sort((a, b) -> Double.compare(b.optDouble("match"), a.optDouble("match")));
        json(exchange, 200, new JSONObject().put("tracks", new JSONArray(similar)));
    }

    // ---------------------------------------------------------------- updates.example

    private static void updates(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String latest;
        synchronized (LOCK) {
            latest = RELEASES.get(0);
            for (String version : RELEASES) {
                if (compareVersions(version, latest) > 0) {
                    latest = version;
                }
            }
        }
        if (path.equals("/api/riff/latest")) {
            json(exchange, 200, new JSONObject().put("version", latest)
                    .put("apkUrl", "https://updates.example/download/riff-" + latest + ".apk")
                    .put("sha256", hex(sha256(apk(latest)))));
            return;
        }
        if (path.startsWith("/download/riff-") && path.endsWith(".apk")) {
            String version = path.substring("/download/riff-".length(), path.length() - ".apk".length());
            boolean known;
            synchronized (LOCK) {
                known = RELEASES.contains(version);
            }
            if (known) {
                StubServer.send(exchange, 200, "application/vnd.android.package-archive", apk(version));
            } else {
                StubServer.send(exchange, 404, "text/plain", "no release " + version);
            }
            return;
        }
        StubServer.send(exchange, 404, "text/plain", "no route " + path);
    }

    /** An APK-shaped zip made for the version: a manifest text and some pseudo-random code bytes. */
    private static byte[] apk(String version) throws Exception {
        synchronized (LOCK) {
            byte[] cached = APKS.get(version);
            if (cached != null) {
                return cached;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(("<manifest package=\"io.github.telrenia.riff.android\" versionName=\"" + version + "\"/>")
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry("classes.dex"));
                byte[] code = new byte[600 * 1024];
                new Random(version.hashCode()).nextBytes(code);
                zip.write(code);
                zip.closeEntry();
            }
            APKS.put(version, bytes.toByteArray());
            return bytes.toByteArray();
        }
    }

    private static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int diff = (i < left.length ? parseInt(left[i], 0) : 0) - (i < right.length ? parseInt(right[i], 0) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- helpers

    private static HttpHandler guarded(StubServer.Handler handler) {
        return StubServer.guarded(400, "Неверный JSON: ", handler);
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
    }

    private static String bearerUser(HttpExchange exchange) {
        String token = bearer(exchange);
        return token == null ? null : ACCESS_TOKENS.get(token);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> result = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return result;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            result.put(key, value);
        }
        return result;
    }

    private static void json(HttpExchange exchange, int status, JSONObject body) throws Exception {
        StubServer.send(exchange, status, "application/json", body.toString());
    }

    private static String read(String name) throws Exception {
        Path file = Paths.get(System.getProperty("stub.dir", "stubs/server"), "data", name);
        return Files.readString(file);
    }

    private static String orEmpty(String body) {
        return body == null || body.isBlank() ? "{}" : body;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static String randomToken(int bytes) {
        byte[] raw = new byte[bytes];
        RANDOM.nextBytes(raw);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
    }

    private static String s256(String verifier) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(sha256(verifier.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] sha256(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (NoSuchAlgorithmException impossible) {
            throw new IllegalStateException(impossible);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
