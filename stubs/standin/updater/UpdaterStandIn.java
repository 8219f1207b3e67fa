/*
 * Stand-in for the download server the updater talks to (the host of
 * UpdaterApi.DEFAULT_CONFIG_URL and of the APK links in its config list), which is not part of
 * this project. A small HTTP server on 127.0.0.1 that serves the config list
 * (GET /android-app/app-updater-config.txt: a JSON array of {suffix, url, md5, version}) built
 * from the releases it holds, and each release's APK bytes (GET /android-app/<version>.apk); the
 * md5 is computed from those bytes. Point the updater at it with the system property
 * "renmetra.updater.config.url" (UpdaterApi.CONFIG_URL_PROPERTY) set to configUrl().
 */
package standin.updater;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UpdaterStandIn implements AutoCloseable {
    private static final String PREFIX = "/android-app/";

    private final Map<String, byte[]> apks = new LinkedHashMap<>();
    private final Map<String, String> suffixes = new LinkedHashMap<>();
    private final HttpServer server;
    private final Gson gson = new Gson();

    public UpdaterStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PREFIX, this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    /** The config list's address, to set as the updater's config URL. */
    public String configUrl() {
        return baseUrl() + "app-updater-config.txt";
    }

    /** Offers a release: its version (e.g. "1.1.4"), optional suffix, and the APK's bytes. */
    public synchronized UpdaterStandIn addRelease(String version, String suffix, byte[] apk) {
        apks.put(version, apk.clone());
        suffixes.put(version, suffix);
        return this;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(PREFIX.length());
        byte[] body;
        int status = 200;
        String type = "application/octet-stream";
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
            body = new byte[0];
        } else if (name.equals("app-updater-config.txt")) {
            List<Map<String, Object>> configs = new ArrayList<>();
            for (Map.Entry<String, byte[]> release : apks.entrySet()) {
                Map<String, Object> config = new LinkedHashMap<>();
                config.put("suffix", suffixes.get(release.getKey()));
                config.put("url", baseUrl() + release.getKey() + ".apk");
                config.put("md5", md5(release.getValue()));
                config.put("version", release.getKey());
                configs.add(config);
            }
            body = gson.toJson(configs).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else if (name.endsWith(".apk") && apks.containsKey(name.substring(0, name.length() - 4))) {
            body = apks.get(name.substring(0, name.length() - 4));
            type = "application/vnd.android.package-archive";
        } else {
            status = 404;
            body = new byte[0];
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
