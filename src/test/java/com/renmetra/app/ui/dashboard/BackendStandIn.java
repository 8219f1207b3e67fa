package com.renmetra.app.ui.dashboard;

import com.renmetra.app.Backend;

import org.json.JSONObject;

import java.util.Collections;

/**
 * The backend stand-in (Backend) with room for many devices per user; plain calls set up its
 * state (users, devices, traffic).
 */
final class BackendStandIn implements AutoCloseable {
    private final Backend backend;

    BackendStandIn() throws Exception {
        backend = new Backend(Collections.singletonMap("BACKEND_MAX_DEVICES", "50"));
    }

    /** Registers a user and signs in from the given devices (vids); returns the access token. */
    String userWithDevices(String email, String... vids) throws Exception {
        String body = new JSONObject().put("email", email).put("password", "secret-pass").toString();
        String token = accessToken(backend.call("POST", "auth/register", null, body));
        for (String vid : vids) {
            body = new JSONObject().put("email", email).put("password", "secret-pass").put("vid", vid).toString();
            token = accessToken(backend.call("POST", "auth/login", null, body));
        }
        return token;
    }

    private static String accessToken(String reply) throws Exception {
        return new JSONObject(reply).getJSONObject("data").getString("access_token");
    }

    /** The control server's report that a device relayed this many bytes. */
    void traffic(String vid, long bytes) throws Exception {
        backend.call("PUT", "_traffic", null, new JSONObject().put("vid", vid).put("bytes", bytes).toString());
    }

    @Override
    public void close() {
        backend.close();
    }
}
