/*
 * Stand-in for the public DNS-over-HTTPS resolver (cloudflare-dns.com, JSON API) that
 * com.renmetra.app.util.dns.DnsOverHttps queries. Nothing may reach the internet here, so this
 * small server on 127.0.0.1 answers GET /dns-query?name=…&type=… from the zone it holds.
 * Point the app at it with the system property "renmetra.doh.url" (DnsOverHttps.ENDPOINT_PROPERTY)
 * set to baseUrl() before DnsOverHttps is first used.
 */
package com.renmetra.stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class DohStandIn implements AutoCloseable {
    /** DNS record type codes: A and AAAA. */
    public static final int TYPE_A = 1;
    public static final int TYPE_AAAA = 28;

    private static final class ZoneRecord {
        final String name;
        final int type;
        final String data;
        final long ttl;

        ZoneRecord(String name, int type, String data, long ttl) {
            this.name = name;
            this.type = type;
            this.data = data;
            this.ttl = ttl;
        }
    }

    private final List<ZoneRecord> zone = new CopyOnWriteArrayList<>();
    private final AtomicInteger queries = new AtomicInteger();
    private final HttpServer server;
    private final Gson gson = new Gson();

    public DohStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/dns-query", this::handle);
        server.start();
    }

    /** The base URL to set as the DoH endpoint, ending in "/". */
    public String baseUrl() {
        // The URL is plain http on loopback, whereas the public resolver is only reached over
        // HTTPS.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Adds an address record; the type follows from the address (A for IPv4, AAAA for IPv6). */
    public DohStandIn addRecord(String name, String address, long ttlSeconds) throws IOException {
        InetAddress parsed = InetAddress.getByName(address);
        int type = parsed.getAddress().length == 4 ? TYPE_A : TYPE_AAAA;
        zone.add(new ZoneRecord(normalize(name), type, parsed.getHostAddress(), ttlSeconds));
        return this;
    }

    /** How many queries were answered so far. */
    public int queryCount() {
        return queries.get();
    }

    private static String normalize(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".") ? lower.substring(0, lower.length() - 1) : lower;
    }

    private void handle(HttpExchange exchange) throws IOException {
        queries.incrementAndGet();
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String name = query.get("name");
        int type;
        try {
            // A type given by name, such as AAAA, is not numeric and gets a 400 here, whereas
            // Cloudflare's JSON API also accepts type names.
            type = Integer.parseInt(query.getOrDefault("type", "1"));
        } catch (NumberFormatException e) {
            type = -1;
        }
        int status;
        Map<String, Object> body = new LinkedHashMap<>();
        if (name == null || type < 0) {
            status = 400;
            body.put("error", "name and a numeric type are required");
        } else {
            status = 200;
            String wanted = normalize(name);
            List<Map<String, Object>> answers = new ArrayList<>();
            boolean known = false;
            for (ZoneRecord record : zone) {
                if (!record.name.equals(wanted)) {
                    continue;
                }
                known = true;
                if (record.type == type) {
                    Map<String, Object> answer = new LinkedHashMap<>();
                    answer.put("name", record.name);
                    answer.put("type", record.type);
                    // Every answer repeats the TTL given to addRecord unchanged; a public caching
                    // resolver counts it down.
                    answer.put("TTL", record.ttl);
                    answer.put("data", record.data);
                    answers.add(answer);
                }
            }
            // RCODE 0 (NOERROR) for a known name, 3 (NXDOMAIN) otherwise.
            body.put("Status", known ? 0 : 3);
            Map<String, Object> question = new LinkedHashMap<>();
            question.put("name", wanted);
            question.put("type", type);
            body.put("Question", java.util.Collections.singletonList(question));
            if (!answers.isEmpty()) {
                body.put("Answer", answers);
            }
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/dns-json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
