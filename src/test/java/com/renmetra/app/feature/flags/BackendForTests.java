package com.renmetra.app.feature.flags;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import unnamed.ApiClient;

/** The REST backend stand-in (stubs/backend/server.py) on a free port, set as the app's API base URL. */
public final class BackendForTests implements AutoCloseable {
    private final Process process;
    public final String baseUrl;

    public BackendForTests() throws IOException {
        process = new ProcessBuilder("python3", "stubs/backend/server.py", "--port", "0").redirectErrorStream(true).start();
        String port = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
        baseUrl = "http://127.0.0.1:" + port + "/api/";
        System.setProperty(ApiClient.BASE_URL_PROPERTY, baseUrl);
    }

    /** PUTs a JSON body to one of the stand-in's paths (e.g. "_flags"). */
    public void put(String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) {
            throw new IOException("PUT " + path + ": " + connection.getResponseCode());
        }
        connection.disconnect();
    }

    @Override
    public void close() {
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        process.destroy();
    }
}
