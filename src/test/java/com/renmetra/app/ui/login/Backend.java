package com.renmetra.app.ui.login;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** stubs/backend/server.py on a free port for one test; the app reads its base URL from renmetra.api.baseUrl. */
final class Backend implements AutoCloseable {
    private final Process process;
    final String baseUrl;

    Backend() throws IOException {
        process = new ProcessBuilder("python3", new File("stubs/backend/server.py").getAbsolutePath(), "--port", "0")
                .redirectErrorStream(true).start();
        String port = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
        baseUrl = "http://127.0.0.1:" + port.trim() + "/api/";
        System.setProperty("renmetra.api.baseUrl", baseUrl);
    }

    /** A plain request to the stand-in (what another device or the e-mail outbox would see). */
    String call(String method, String path, String json, String token) throws IOException {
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
        int code = connection.getResponseCode();
        try (Scanner scanner = new Scanner(code < 400 ? connection.getInputStream() : connection.getErrorStream(), "UTF-8")) {
            return code + " " + scanner.useDelimiter("\\A").next();
        }
    }

    @Override
    public void close() {
        System.clearProperty("renmetra.api.baseUrl");
        process.destroy();
    }
}
