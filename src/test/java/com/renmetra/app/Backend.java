/*
 * Starts a local backend process and points the app's API client at it through a system property.
 * The constructor blocks until the process prints its port; call sends requests to that process
 * directly, and user and traffic are built on call. Close it, with try-with-resources or an
 * after-class hook, so the process ends and later tests see the property as it was before.
 */
package com.renmetra.app;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Runs the backend stand-in (stubs/backend/server.py) on a free port of 127.0.0.1 and points the
 * app's API client at it (system property {@code renmetra.api.baseUrl}, read by ApiClient).
 */
public final class Backend implements AutoCloseable {
    /**
     * Ends in "/api/", so paths given to call are relative, e.g. "auth/login".
     */
    public final String baseUrl;
    private final Process process;
    /**
     * The property's value before this instance set it, or null if it was unset; close puts it
     * back.
     */
    private final String previous;

    public Backend() throws IOException {
        this(java.util.Collections.emptyMap());
    }

    /** With settings of the stand-in (environment, e.g. BACKEND_TOKEN_TTL). */
    public Backend(java.util.Map<String, String> environment) throws IOException {
        // Port 0 lets the process pick a free port; its stderr goes to this JVM's stderr, so its
        // errors show in the test output.
        ProcessBuilder builder = new ProcessBuilder("python3", new File("stubs/backend/server.py").getAbsolutePath(), "--port", "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT);
        // Added on top of the inherited environment, replacing variables of the same name.
        builder.environment().putAll(environment);
        process = builder.start();
        // Blocks until the first output line, which carries the port; null means the output ended
        // without one.
        String port = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
        if (port == null) {
            throw new IOException("backend stand-in did not start");
        }
        baseUrl = "http://127.0.0.1:" + port.trim() + "/api/";
        previous = System.getProperty("renmetra.api.baseUrl");
        // Set only after the port is known, so a process that fails to start leaves the property
        // untouched.
        System.setProperty("renmetra.api.baseUrl", baseUrl);
    }

    /** Sends a request to the stand-in directly; returns the reply body (error bodies too). */
    public String call(String method, String path, String token, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Status 400 and above are read from the error stream, so error replies come back as text
        // instead of being thrown.
        java.io.InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            StringBuilder body = new StringBuilder();
            // Line breaks are dropped: a multi-line body comes back as one line.
            for (String line; (line = reader.readLine()) != null; ) {
                body.append(line);
            }
            return body.toString();
        }
    }

    /** Registers a user and signs in from the given devices (vids); returns the last access token. */
    public String user(String email, String password, String... vids) throws Exception {
        // Registration already yields a token, and with no vids that token is returned.
        String token = accessToken(call("POST", "auth/register", null,
                new JSONObject().put("email", email).put("password", password).toString()));
        for (String vid : vids) {
            // Each login names one device; only the last login's token is kept, so the result
            // belongs to the last vid.
            token = accessToken(call("POST", "auth/login", null,
                    new JSONObject().put("email", email).put("password", password).put("vid", vid).toString()));
        }
        return token;
    }

    private static String accessToken(String reply) throws Exception {
        // Throws JSONException when the reply has no data.access_token, such as an error reply.
        return new JSONObject(reply).getJSONObject("data").getString("access_token");
    }

    /** The control server's report that a device relayed this many bytes. */
    public void traffic(String vid, long bytes) throws Exception {
        call("PUT", "_traffic", null, new JSONObject().put("vid", vid).put("bytes", bytes).toString());
    }

    @Override
    public void close() {
        process.destroy();
        // Null means the property was unset, so it is cleared; setProperty would reject a null
        // value.
        if (previous == null) {
            System.clearProperty("renmetra.api.baseUrl");
        } else {
            System.setProperty("renmetra.api.baseUrl", previous);
        }
    }
}
