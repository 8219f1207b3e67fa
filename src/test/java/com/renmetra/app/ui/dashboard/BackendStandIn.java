package com.renmetra.app.ui.dashboard;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import unnamed.ApiClient;

/**
 * The backend stand-in (stubs/backend/server.py) on a free port, with the app's API base URL
 * setting pointed at it; plain HTTP calls set up its state (users, devices, traffic).
 */
final class BackendStandIn implements AutoCloseable {
    private final Process process;
    final String baseUrl;

    BackendStandIn() throws Exception {
        ProcessBuilder builder = new ProcessBuilder("python3", new File("stubs/backend/server.py").getAbsolutePath(), "--port", "0");
        builder.environment().put("BACKEND_MAX_DEVICES", "50");
        builder.redirectError(ProcessBuilder.Redirect.INHERIT);
        process = builder.start();
        String port = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
        baseUrl = "http://127.0.0.1:" + port.trim() + "/api/";
        System.setProperty(ApiClient.BASE_URL_PROPERTY, baseUrl);
    }

    /** Sends a JSON body (or none) and returns the reply's "data", or null. */
    Object call(String method, String path, String token, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", token);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        StringBuilder text = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                text.append(line);
            }
        }
        if (connection.getResponseCode() >= 400) {
            throw new IllegalStateException(method + " " + path + ": " + text);
        }
        return new JSONObject(text.toString()).opt("data");
    }

    /** Registers a user and signs in from the given devices (vids); returns the access token. */
    String userWithDevices(String email, String... vids) throws Exception {
        String token = ((JSONObject) call("POST", "auth/register", null,
                new JSONObject().put("email", email).put("password", "secret-pass"))).getString("access_token");
        for (String vid : vids) {
            token = ((JSONObject) call("POST", "auth/login", null,
                    new JSONObject().put("email", email).put("password", "secret-pass").put("vid", vid))).getString("access_token");
        }
        return token;
    }

    /** The control server's report that a device relayed this many bytes. */
    void traffic(String vid, long bytes) throws Exception {
        call("PUT", "_traffic", null, new JSONObject().put("vid", vid).put("bytes", bytes));
    }

    @Override
    public void close() {
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        process.destroy();
    }
}
