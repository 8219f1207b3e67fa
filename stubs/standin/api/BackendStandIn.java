/*
 * Stand-in for the app's REST backend (the server behind ApiClient's base URL, which is not part of
 * this project and not served by any registry). A small HTTP server on 127.0.0.1 that does the
 * work of each method of unnamed.ApiService with state kept while it runs: users with salted
 * PBKDF2 password hashes, access tokens that expire, terms-of-service status per user, profile,
 * balance, devices, visitor ids, pings, coupons and referral codes, password-reset tokens.
 * Paths are those of unnamed.ApiService, relative to "/api/"; replies are {"data": ...} or, on
 * failure, an error body {"title": ..., "details": ...} with the HTTP status the app expects.
 * Start it and point the app at it:
 *   BackendStandIn server = BackendStandIn.start(0);
 *   System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
 */
package standin.api;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class BackendStandIn {

    /** The terms version users are asked to accept. */
    public static final String TOS_VERSION = "1";
    public static final String TOS_TEXT = "Terms of Use and Privacy Policy, version " + TOS_VERSION + ".";

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    /** A registered user. */
    public static final class User {
        public final String id = UUID.randomUUID().toString();
        public final String email;
        final byte[] salt;
        final byte[] passwordHash;
        public final String referralCode;
        public final String usedCoupon;
        public String tosStatus = "pending";
        public String tosVersion;
        public String firstTermsAcceptedAt;
        public double credits;
        public long usdCents;
        public final List<Map<String, Object>> devices = new ArrayList<>();

        User(String email, byte[] salt, byte[] passwordHash, String referralCode, String usedCoupon) {
            this.email = email;
            this.salt = salt;
            this.passwordHash = passwordHash;
            this.referralCode = referralCode;
            this.usedCoupon = usedCoupon;
        }
    }

    private static final class Token {
        final String userId;
        final long expiresAt;

        Token(String userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    private final HttpServer server;
    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .serializeNulls()
            .create();
    private final SecureRandom random = new SecureRandom();
    private final long tokenLifetimeMillis;

    private final Map<String, User> usersById = new LinkedHashMap<>();
    private final Map<String, User> usersByEmail = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, String> passwordResetTokens = new HashMap<>();
    private final Map<String, String> vids = new LinkedHashMap<>();
    private final Map<String, Integer> pingsByVid = new HashMap<>();
    /** Bonus coupons: code → type (e.g. "bonus_amount_5"); referral codes count as coupons too. */
    private final Map<String, String> coupons = new HashMap<>();
    private final Map<String, Boolean> expiredCoupons = new HashMap<>();

    private BackendStandIn(int port, long tokenLifetimeMillis) throws IOException {
        this.tokenLifetimeMillis = tokenLifetimeMillis;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts a stand-in on 127.0.0.1 (port 0: any free port); tokens live one hour. */
    public static BackendStandIn start(int port) throws IOException {
        return start(port, 60L * 60L * 1000L);
    }

    public static BackendStandIn start(int port, long tokenLifetimeMillis) throws IOException {
        BackendStandIn standIn = new BackendStandIn(port, tokenLifetimeMillis);
        standIn.server.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** Adds a bonus coupon the app can check and register with. */
    public synchronized void addCoupon(String code, String type, boolean expired) {
        coupons.put(code, type);
        expiredCoupons.put(code, expired);
    }

    public synchronized User userByEmail(String email) {
        return usersByEmail.get(email);
    }

    /** The reset token last issued for an e-mail (the stand-in's "mailbox"), or null. */
    public synchronized String passwordResetTokenFor(String email) {
        for (Map.Entry<String, String> entry : passwordResetTokens.entrySet()) {
            User user = usersById.get(entry.getValue());
            if (user != null && user.email.equals(email)) return entry.getKey();
        }
        return null;
    }

    /** Makes every issued access token expire now. */
    public synchronized void expireAllTokens() {
        for (Map.Entry<String, Token> entry : tokens.entrySet()) {
            entry.setValue(new Token(entry.getValue().userId, 0L));
        }
    }

    // ---------------------------------------------------------------------------------------

    private static final class ApiError extends Exception {
        final int code;
        final String title;

        ApiError(int code, String title) {
            super(title);
            this.code = code;
            this.title = title;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object body;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject json = text.isBlank() || !text.trim().startsWith("{") ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                body = route(method, path, query, json, text, auth);
            }
        } catch (ApiError e) {
            code = e.code;
            Map<String, String> error = new LinkedHashMap<>();
            error.put("title", e.title);
            error.put("details", e.title.replace('_', ' '));
            body = error;
        } catch (RuntimeException e) {
            code = 400;
            Map<String, String> error = new LinkedHashMap<>();
            error.put("title", "bad_request");
            error.put("details", String.valueOf(e.getMessage()));
            body = error;
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String method, String path, Map<String, String> query, JsonObject json, String text, String auth) throws ApiError {
        Matcher userPath = Pattern.compile("^users/([^/]+)/(tos|traffic)$").matcher(path);
        if (userPath.matches()) {
            User user = authorize(auth);
            if (!user.id.equals(userPath.group(1))) throw new ApiError(403, "access_denied");
            if (userPath.group(2).equals("tos")) {
                if (method.equals("PUT")) return data(answerTos(user, string(json, "tos_version"), string(json, "action")));
                return data(tosStatus(user));
            }
            return data(traffic(user));
        }
        if (path.startsWith("referrals/")) return data(Map.of("count", referralCount(path.substring("referrals/".length()))));
        if (path.startsWith("coupons/")) return data(coupon(path.substring("coupons/".length())));
        switch (method + " " + path) {
            case "POST auth/register":
                return data(Map.of("access_token", register(string(json, "email"), string(json, "password"), string(json, "coupon"))));
            case "POST auth/login":
                return data(Map.of("access_token", login(string(json, "email"), string(json, "password"))));
            case "POST auth/password-reset":
                requestPasswordReset(string(json, "email"));
                return data(null);
            case "GET tos": {
                Map<String, Object> tos = new LinkedHashMap<>();
                tos.put("text", TOS_TEXT);
                tos.put("tos_version", TOS_VERSION);
                return data(tos);
            }
            case "GET profile": {
                User user = authorize(auth);
                Map<String, Object> profile = new LinkedHashMap<>();
                profile.put("id", user.id);
                profile.put("email", user.email);
                profile.put("jt_toggle", false);
                return data(profile);
            }
            case "GET payout": {
                User user = authorize(auth);
                Map<String, Object> payout = new LinkedHashMap<>();
                payout.put("realtime", balance(user.credits, user.usdCents));
                payout.put("payout", balance(user.credits, user.usdCents));
                payout.put("min_payout", balance(0, 500));
                return data(payout);
            }
            case "POST vids": {
                String vid = UUID.randomUUID().toString();
                vids.put(vid, now());
                return data(Map.of("vid", vid));
            }
            case "POST pings": {
                for (Object ping : gson.fromJson(text, List.class)) {
                    String vid = ping instanceof Map ? String.valueOf(((Map<?, ?>) ping).get("vid")) : String.valueOf(ping);
                    pingsByVid.merge(vid, 1, Integer::sum);
                }
                return data(null);
            }
            case "GET achievements":
                authorize(auth);
                return data(new ArrayList<>());
            case "GET devices":
                return devicesPage(authorize(auth), query);
            default:
                throw new ApiError(404, "not_found");
        }
    }

    private User authorize(String header) throws ApiError {
        if (header == null || header.isBlank()) throw new ApiError(401, "access_denied");
        String token = header.startsWith("Bearer ") ? header.substring("Bearer ".length()) : header;
        Token entry = tokens.get(token);
        if (entry == null) throw new ApiError(401, "token_not_valid");
        if (entry.expiresAt <= System.currentTimeMillis()) throw new ApiError(403, "access_token_expired");
        User user = usersById.get(entry.userId);
        if (user == null) throw new ApiError(404, "user_not_found");
        return user;
    }

    private String register(String email, String password, String coupon) throws ApiError {
        if (email == null || email.isBlank()) throw new ApiError(422, "email_must_not_be_blank");
        if (!EMAIL.matcher(email).matches()) throw new ApiError(422, "not_valid_email");
        if (password == null || password.isBlank()) throw new ApiError(422, "password_must_not_be_blank");
        if (password.length() < 8) throw new ApiError(422, "password_must_be_at_least_8_characters_long");
        if (usersByEmail.containsKey(email)) throw new ApiError(409, "email_already_used");
        if (coupon != null && !coupon.isBlank() && !coupons.containsKey(coupon) && !isReferralCode(coupon)) {
            throw new ApiError(422, "coupon_not_valid");
        }
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        String referralCode = Long.toString(Math.abs(random.nextLong()), 36).toUpperCase(Locale.ROOT);
        User user = new User(email, salt, hash(password, salt), referralCode, coupon);
        usersById.put(user.id, user);
        usersByEmail.put(email, user);
        return issueToken(user);
    }

    private String login(String email, String password) throws ApiError {
        if (email == null || email.isBlank()) throw new ApiError(422, "email_must_not_be_blank");
        if (password == null || password.isBlank()) throw new ApiError(422, "password_must_not_be_blank");
        User user = usersByEmail.get(email);
        if (user == null) throw new ApiError(404, "user_not_found");
        if (!java.security.MessageDigest.isEqual(user.passwordHash, hash(password, user.salt))) {
            throw new ApiError(401, "not_valid_login_credentials");
        }
        return issueToken(user);
    }

    private void requestPasswordReset(String email) throws ApiError {
        if (email == null || email.isBlank()) throw new ApiError(422, "email_must_not_be_blank");
        if (!EMAIL.matcher(email).matches()) throw new ApiError(422, "not_valid_email");
        User user = usersByEmail.get(email);
        if (user == null) throw new ApiError(404, "user_not_found");
        passwordResetTokens.values().remove(user.id);
        passwordResetTokens.put(UUID.randomUUID().toString(), user.id);
    }

    private Map<String, Object> tosStatus(User user) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("status", user.tosStatus);
        status.put("first_terms_accepted_at", user.firstTermsAcceptedAt);
        return status;
    }

    private Map<String, Object> answerTos(User user, String version, String action) throws ApiError {
        if (!TOS_VERSION.equals(version)) throw new ApiError(422, "tos_version_not_valid");
        if (!"accepted".equals(action) && !"skipped".equals(action)) throw new ApiError(422, "tos_action_not_valid");
        user.tosStatus = action;
        user.tosVersion = version;
        if ("accepted".equals(action) && user.firstTermsAcceptedAt == null) user.firstTermsAcceptedAt = now();
        return tosStatus(user);
    }

    private Map<String, Object> traffic(User user) {
        long total = 0;
        for (Map<String, Object> device : user.devices) {
            total += ((Number) ((Map<?, ?>) device.get("stats")).get("total_traffic")).longValue();
        }
        Map<String, Object> traffic = new LinkedHashMap<>();
        traffic.put("total_traffic", total);
        traffic.put("total_mobile_traffic_bytes", 0L);
        return traffic;
    }

    private int referralCount(String code) {
        int count = 0;
        for (User user : usersById.values()) {
            if (code.equals(user.usedCoupon)) count++;
        }
        return count;
    }

    private boolean isReferralCode(String code) {
        for (User user : usersById.values()) {
            if (user.referralCode.equals(code)) return true;
        }
        return false;
    }

    private Map<String, Object> coupon(String code) throws ApiError {
        Map<String, Object> coupon = new LinkedHashMap<>();
        if (coupons.containsKey(code)) {
            coupon.put("type", coupons.get(code));
            coupon.put("expired", Boolean.TRUE.equals(expiredCoupons.get(code)));
        } else if (isReferralCode(code)) {
            coupon.put("type", "referral");
            coupon.put("expired", false);
        } else {
            throw new ApiError(404, "coupon_not_found");
        }
        return coupon;
    }

    private Map<String, Object> devicesPage(User user, Map<String, String> query) {
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int perPage = Math.max(1, Integer.parseInt(query.getOrDefault("per_page", "10")));
        List<Map<String, Object>> all = user.devices;
        int from = Math.min(all.size(), (page - 1) * perPage);
        int to = Math.min(all.size(), from + perPage);
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("total_items", all.size());
        pagination.put("total_pages", (all.size() + perPage - 1) / perPage);
        pagination.put("items_per_page", perPage);
        pagination.put("current_page", page);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", new ArrayList<>(all.subList(from, to)));
        result.put("meta", Map.of("pagination", pagination));
        return result;
    }

    private String issueToken(User user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, new Token(user.id, System.currentTimeMillis() + tokenLifetimeMillis));
        return token;
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> balance(double credits, long usdCents) {
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("credits", credits);
        balance.put("usd_cents", usdCents);
        return balance;
    }

    private static Map<String, Object> data(Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", value);
        return data;
    }

    private static String string(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) return values;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
