/*
 * Runs the proxy service against a control-server process and a local HTTP target, both started
 * once in startStandIn and stopped in stopStandIn. signedInDevice prepares a signed-in session
 * with sharing on and flag overrides that point the legacy hosts at the process's WebSocket port.
 * Each test then starts SdkController, and runStartedService builds ProxyService from the start
 * command the controller issued. Tests drive the process through its HTTP API with api and
 * connected, and look inside the running service through its Koin scope with inService.
 */
package com.renmetra.app.minion.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.renmetra.app.AppStartRunner;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.Collections;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Reflection;

import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.renmetra.app.minion.activity.traffic.database.Traffic;

import unnamed.Clock;
import unnamed.DefaultHosts;
import unnamed.HostSelector;
import unnamed.ServerSession;
import unnamed.WebSocketConnector;
import unnamed.ConnectionManager;
import unnamed.PollingState;
import unnamed.PrefsStore;
import unnamed.RunConditions;
import unnamed.ServiceState;
import unnamed.Storage;
import unnamed.ConditionBase;
import unnamed.FeatureFlagRegistry;
import unnamed.SdkController;
import unnamed.SessionProvider;
import unnamed.TrafficDao;

/**
 * The sharing service against the control-server stand-in (stubs/control/server.py): the app
 * starts, a signed-in user switches sharing on, the service connects over the legacy transport
 * and relays the stand-in's HTTP GET to a local target; switching off stops it.
 */
@RunWith(AppStartRunner.class)
public class ProxyServiceTest {
    /**
     * Started once for the class; its first output line gives both ports and the certificate path.
     */
    private static Process standIn;
    private static int wsPort;
    private static int apiPort;
    /**
     * Answers GET /hello with a fixed 200 body; the relay tests aim their request at this server's
     * port.
     */
    private static HttpServer target;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = new ProcessBuilder("python3", "stubs/control/server.py").redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Only the first line is read: a JSON object whose ws_port, api_port and cert fields are
        // pulled out by field.
        String line = new BufferedReader(new InputStreamReader(standIn.getInputStream(), StandardCharsets.UTF_8)).readLine();
        wsPort = Integer.parseInt(field(line, "ws_port"));
        apiPort = Integer.parseInt(field(line, "api_port"));
        // The stand-in's self-signed certificate is what this device trusts for 127.0.0.1.
        KeyStore trust = KeyStore.getInstance("PKCS12");
        // load(null, null) creates an empty store to which the one certificate is added.
        trust.load(null, null);
        try (InputStream pem = new FileInputStream(field(line, "cert"))) {
            trust.setCertificateEntry("control-standin", CertificateFactory.getInstance("X.509").generateCertificate(pem));
        }
        // Written to a temporary file because the javax.net.ssl.trustStore property takes a file
        // path.
        File store = File.createTempFile("control-standin", ".p12");
        try (OutputStream out = new FileOutputStream(store)) {
            trust.store(out, "changeit".toCharArray());
        }
        // The app's DNS over HTTPS asks the stand-in (which has no answer: the system resolver answers).
        System.setProperty("renmetra.doh.url", "http://127.0.0.1:" + apiPort + "/");
        // JSSE reads these properties when it first builds its default trust manager, so they must
        // be set before the first TLS connection in this JVM.
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        // Port 0 takes a free port, and a backlog of 0 leaves the backlog to the system default.
        target = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        target.createContext("/hello", exchange -> {
            byte[] body = "hello through the relay".getBytes(StandardCharsets.UTF_8);
            // Passing the body's length fixes Content-Length for the reply.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        target.start();
    }

    @AfterClass
    public static void stopStandIn() {
        // destroy ends the process, and stop(0) closes the target without waiting for open
        // exchanges.
        standIn.destroy();
        target.stop(0);
        // Clears every property startStandIn set, so later test classes in the same JVM do not
        // inherit them.
        for (String setting : new String[]{"renmetra.doh.url", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"}) {
            System.clearProperty(setting);
        }
    }

    @After
    public void stopContainer() {
        // The next test's App.onCreate starts Koin again, which needs this test's container to be
        // gone.
        GlobalContext.INSTANCE.stopKoin();
    }

    private static String field(String json, String name) {
        // Matches the key, a colon and one space, then an optional quote, and captures up to the
        // next quote, comma or closing brace. In {"ws_port": 8443, "cert": "x.pem"}, ws_port gives
        // 8443 and cert gives x.pem.
        Matcher m = Pattern.compile("\"" + name + "\": \"?([^\",}]*)").matcher(json);
        // When the key is missing, the failure message shows the whole text.
        assertTrue(json, m.find());
        return m.group(1);
    }

    private static String api(String method, String path, String body) throws Exception {
        // Goes to the process's HTTP API port, not its WebSocket port.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + apiPort + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // getInputStream throws IOException for an error status, so a failing API call fails the
        // test here.
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(out);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static boolean connected(String text) throws Exception {
        // Up to 100 polls, 100 ms apart (about ten seconds), for a status that says connected and
        // contains text.
        for (int i = 0; i < 100; i++) {
            String status = api("GET", "/status", null);
            if (status.contains("\"connected\": true") && status.contains(text)) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    /**
     * A signed-in user on Wi-Fi whose control-server hosts are the stand-in and who switched
     * sharing on (the settings switch stores "sdk_app_active" and starts the controller).
     */
    private static Context signedInDevice() {
        Context context = ApplicationProvider.getApplicationContext();
        AppStartRunner.goOnline(context);
        SessionProvider session = (SessionProvider) KoinJavaComponent.get(SessionProvider.class);
        // The user id "user-1" is what connected looks for in the handshake status.
        session.saveSession("token-1", "user-1", "a@b.c", null);
        session.preferences.putBoolean("sdk_app_active", true);
        // No mode: the legacy WebSocket transport.
        flags(null, Collections.singletonMap("legacy", Collections.singletonList("127.0.0.1:" + wsPort)));
        return context;
    }

    /** The device's active network becomes mobile data with internet access. */
    private static void onMobileData(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(cellular).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        // Replaces the capabilities that goOnline gave the active network, so that network is now
        // mobile data instead of Wi-Fi.
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), cellular);
    }

    /** The android_mode flag's mode (none when null) and the android_hosts flag's lists. */
    private static void flags(String mode, Map<String, Object> hosts) {
        LinkedHashMap<String, ConditionBase> overrides = new LinkedHashMap<>();
        // A null mode becomes a disabled flag, not a missing one; any other mode goes in the
        // "mode" param of an enabled flag.
        overrides.put("android_mode", mode == null ? new ConditionBase(false) : new ConditionBase(Collections.singletonMap("mode", mode), true));
        // Always enabled, with hosts as its params, e.g. {"legacy": ["host:port"]}.
        overrides.put("android_hosts", new ConditionBase(hosts, true));
        ((FeatureFlagRegistry) KoinJavaComponent.get(FeatureFlagRegistry.class)).setOverrides(overrides);
    }

    /** The service the controller's last command started, created and handed that command. */
    private static ServiceController<ProxyService> runStartedService(Context context) {
        // Robolectric records the controller's startService call without running the service, so
        // the test takes the recorded intent and runs the service itself.
        Intent command = Shadows.shadowOf((android.app.Application) context).getNextStartedService();
        assertEquals(ProxyService.class.getName(), command.getComponent().getClassName());
        // Flags 0 and start id 1, the first command this service receives.
        return Robolectric.buildService(ProxyService.class, command).create().startCommand(0, 1);
    }

    private static <T> T inService(ServiceController<ProxyService> service, Class<T> type) {
        // Koin's Kotlin API takes a KClass; a null qualifier and null parameters ask for the plain
        // definition in the service's scope.
        return service.get().getScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Test
    public void relaysARequestToALocalTargetAndStopsWhenSwitchedOff() throws Exception {
        Context context = signedInDevice();
        SdkController controller = (SdkController) KoinJavaComponent.get(SdkController.class);
        controller.start();
        ServiceController<ProxyService> service = runStartedService(context);
        // Connected, and the handshake named the signed-in user.
        assertTrue(connected("user-1"));

        // HTTP/1.0 without keep-alive, so the target closes the connection after its reply, and
        // the relay answer reports that as closed.
        byte[] request = "GET /hello HTTP/1.0\r\nHost: 127.0.0.1\r\n\r\n".getBytes(StandardCharsets.US_ASCII);
        // The process sends these bytes through the connected device to the target's port and
        // answers with what came back, Base64-encoded.
        String answer = api("POST", "/relay", "{\"host\": \"127.0.0.1\", \"port\": " + target.getAddress().getPort()
                + ", \"data\": \"" + Base64.getEncoder().encodeToString(request) + "\"}");
        assertTrue(answer, answer.contains("\"connected\": true") && answer.contains("\"closed\": true"));
        // ISO-8859-1 maps each byte to one char, so response.length() below is the byte count.
        String response = new String(Base64.getDecoder().decode(field(answer, "data")), StandardCharsets.ISO_8859_1);
        assertTrue(response, response.startsWith("HTTP/1.1 200") && response.endsWith("hello through the relay"));

        Clock traffic = (Clock) KoinJavaComponent.get(Clock.class);
        // Bytes in are what the server sent toward the target, and bytes out are what came back:
        // here, the request's and the reply's lengths.
        assertEquals(request.length, traffic.bytesIn.get());
        assertEquals(response.length(), traffic.bytesOut.get());

        // Switching sharing off: the stop command, then the service is stopped.
        Bundle stop = new Bundle();
        controller.events.track(SdkController.ACTION_STOP, false, stop);
        // Start id 2 follows the first command; the intent is the one the stop call queued.
        service.withIntent(Shadows.shadowOf((android.app.Application) context).getNextStartedService()).startCommand(0, 2);
        controller.worker.cancel();
        service.destroy();
        // Disconnection is checked from the process's side, polling up to 50 times, 100 ms apart.
        for (int i = 0; i < 50 && api("GET", "/status", null).contains("\"connected\": true"); i++) {
            Thread.sleep(100);
        }
        assertFalse(api("GET", "/status", null).contains("\"connected\": true"));
    }

    @Test
    public void trafficRelayedOnMobileDataIsStoredAndIsTheMonthsUsage() throws Exception {
        Context context = signedInDevice();
        onMobileData(context);
        ((PrefsStore) KoinJavaComponent.get(PrefsStore.class)).preferences.putBoolean("sdk_wifi_only", false);
        ((SdkController) KoinJavaComponent.get(SdkController.class)).start();
        ServiceController<ProxyService> service = runStartedService(context);
        assertTrue(connected("user-1"));

        byte[] request = "GET /hello HTTP/1.0\r\nHost: 127.0.0.1\r\n\r\n".getBytes(StandardCharsets.US_ASCII);
        String answer = api("POST", "/relay", "{\"host\": \"127.0.0.1\", \"port\": " + target.getAddress().getPort()
                + ", \"data\": \"" + Base64.getEncoder().encodeToString(request) + "\"}");
        // The relayed total counts both directions: the request bytes plus the decoded reply
        // bytes.
        long relayed = request.length + Base64.getDecoder().decode(field(answer, "data")).length;

        // Stored as mobile rows (network type 0); the data limit's usage is this month's sum of them.
        assertEquals(relayed, ((TrafficDao) KoinJavaComponent.get(TrafficDao.class)).sumSince(0L, 0L));
        // The month's usage that PollingState reports matches the rows written for this one relay.
        assertEquals(relayed, ((PollingState) KoinJavaComponent.get(PollingState.class)).now());
        service.destroy();
    }

    @Test
    public void onlyThisMonthsMobileTrafficCountsAgainstTheLimit() {
        signedInDevice();
        TrafficDao rows = (TrafficDao) KoinJavaComponent.get(TrafficDao.class);
        long now = System.currentTimeMillis();
        rows.insert(new Traffic(0L, now, 300L, 0L, 0L));
        // Wi-Fi, and mobile data 40 days ago (always before this month's first day).
        rows.insert(new Traffic(0L, now, 500L, 1L, 1L));
        // Forty days in milliseconds is 3,456,000,000, more than an int holds, which is why the
        // first factor is the long 40L.
        rows.insert(new Traffic(0L, now - 40L * 24 * 60 * 60 * 1000, 700L, 0L, 1L));
        // Of the 300, 500 and 700 byte rows, only the 300 counts: the 500 is Wi-Fi and the 700
        // lies before this month.
        assertEquals(300L, ((PollingState) KoinJavaComponent.get(PollingState.class)).now());
    }

    @Test
    public void onMobileDataWithWifiOnlyTheServiceWaitsForWifi() throws Exception {
        Context context = signedInDevice();
        onMobileData(context);
        ((SdkController) KoinJavaComponent.get(SdkController.class)).start();
        ServiceController<ProxyService> service = runStartedService(context);

        // sdk_wifi_only is never set in this test, yet mobile data alone leads to waiting for
        // Wi-Fi, so the setting is on unless it is turned off.
        assertEquals(ServiceState.WAITING_FOR_WIFI, ((Storage) KoinJavaComponent.get(Storage.class)).getState());
        // The connection manager stays stopped while the service waits.
        assertFalse(inService(service, ConnectionManager.class).started);
        service.destroy();
    }

    @Test
    public void runConditions() {
        Context context = signedInDevice();
        ((SdkController) KoinJavaComponent.get(SdkController.class)).start();
        ServiceController<ProxyService> service = runStartedService(context);
        RunConditions conditions = inService(service, RunConditions.class);
        PrefsStore settings = (PrefsStore) KoinJavaComponent.get(PrefsStore.class);
        // evaluate returns the state for the current settings; apply, below, also stores it, and
        // conditions.storage then reports the stored state.
        assertEquals(ServiceState.ACTIVE, conditions.evaluate());

        // Charging only: the connection stops until a charger is plugged in.
        settings.preferences.putBoolean("sdk_charging_only", true);
        conditions.apply();
        assertEquals(ServiceState.WAITING_FOR_CHARGER, conditions.storage.getState());
        assertFalse(inService(service, ConnectionManager.class).started);
        // The broadcast goes straight to the battery receiver, which brings the state back to
        // ACTIVE and starts the connection again.
        conditions.battery.onReceive(context, new Intent(Intent.ACTION_POWER_CONNECTED));
        assertEquals(ServiceState.ACTIVE, conditions.storage.getState());
        assertTrue(inService(service, ConnectionManager.class).started);

        // On mobile data, allowed, with a limit that the counted usage reached.
        onMobileData(context);
        // With Wi-Fi only off, mobile data itself is allowed, so only the limit can stop sharing
        // now.
        settings.preferences.putBoolean("sdk_wifi_only", false);
        settings.preferences.putBoolean("mobile data limit enabled", true);
        PollingState limit = (PollingState) KoinJavaComponent.get(PollingState.class);
        // Arguments in the order the method takes them: the value 1000 first, then the key.
        limit.settings.putLong(1000L, "Limit");
        ((TrafficDao) KoinJavaComponent.get(TrafficDao.class)).insert(new Traffic(0L, System.currentTimeMillis(), 1000L, 0L, 0L));
        // With one 1000-byte row against a limit of 1000, usage equal to the limit already counts
        // as reached.
        assertEquals(ServiceState.MOBILE_DATA_LIMIT_REACHED, conditions.evaluate());

        // Sharing switched off.
        ((SessionProvider) KoinJavaComponent.get(SessionProvider.class)).preferences.putBoolean("sdk_app_active", false);
        // Sharing switched off wins over the reached limit: the state is PAUSED, not
        // MOBILE_DATA_LIMIT_REACHED.
        assertEquals(ServiceState.PAUSED, conditions.evaluate());
        service.destroy();
    }

    @Test
    public void theModeFlagPicksTheQuicTransport() {
        Context context = signedInDevice();
        Map<String, Object> hosts = new HashMap<>();
        // Host lists per transport: alpha has one entry on port 1, beta has none, and legacy has
        // the process's WebSocket port.
        hosts.put("alpha", Collections.singletonList("127.0.0.1:1"));
        hosts.put("beta", Collections.emptyList());
        hosts.put("legacy", Collections.singletonList("127.0.0.1:" + wsPort));
        flags("multi", hosts);
        ((SdkController) KoinJavaComponent.get(SdkController.class)).start();
        ServiceController<ProxyService> service = runStartedService(context);

        // A connection exists while the legacy connection manager stays stopped, so the mode flag
        // moved the service off the legacy path.
        assertNotNull(service.get().getConnection());
        assertFalse(inService(service, ConnectionManager.class).started);
        service.destroy();
    }

    @Test
    public void aLegacyHostListWithANonStringTakesTheFallbackHost() throws Exception {
        Context context = signedInDevice();
        // One valid host and one integer: the whole list is given up, not just the integer.
        flags(null, Collections.singletonMap("legacy", Arrays.asList("127.0.0.1:" + wsPort, 5)));
        ((SdkController) KoinJavaComponent.get(SdkController.class)).start();
        ServiceController<ProxyService> service = runStartedService(context);

        // The only host left is DefaultHosts.FALLBACK, as an https URL with the path "/".
        assertEquals(Collections.singletonList(new URL("https://" + DefaultHosts.FALLBACK + "/")), inService(service, HostSelector.class).getHosts());
        service.destroy();
    }

    @Test
    public void anUnknownMessageTypeIsReportedAndTheSessionGoesOn() throws Exception {
        Context context = signedInDevice();
        ((SdkController) KoinJavaComponent.get(SdkController.class)).start();
        ServiceController<ProxyService> service = runStartedService(context);
        assertTrue(connected("user-1"));

        // [id, type 9, payload]: no such message.
        inService(service, ServerSession.class).onRawMessage(new byte[]{(byte) 0x93, (byte) 0xc4, 0, 9, (byte) 0xc4, 0});
        // The message reached the session without going through the socket, and the socket is
        // still open afterwards.
        assertTrue(inService(service, WebSocketConnector.class).open);
        // A ping is still answered, so the session goes on handling messages.
        assertTrue(api("POST", "/ping", "{}").contains("\"answered\": true"));
        service.destroy();
    }
}
