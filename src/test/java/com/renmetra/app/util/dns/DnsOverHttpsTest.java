/*
 * These tests check the app's DNS-over-HTTPS resolution and its cache. A local DohStandIn server
 * is started once per class, and its URL is set as DnsOverHttps.ENDPOINT_PROPERTY before any test
 * runs. The Dns resolved from Koin then asks that server, and the tests count its queries: the
 * count shows a lookup served from the cache, and a new query once a record's TTL has passed. The
 * first test also points ApiClient.BASE_URL_PROPERTY at a name only that server knows, so a
 * successful remote-config fetch proves the API client uses the same resolver. The last test works
 * on a DnsCache directly, filling it beyond its trim size.
 */
package com.renmetra.app.util.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renmetra.app.AppStartRunner;
import com.renmetra.stubs.DohStandIn;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import unnamed.ApiClient;
import unnamed.FetchSuccess;
import unnamed.RemoteConfigClient;

/**
 * Names resolved by the app's resolver (the container's Dns, which the API client and the proxy
 * service use) through the DNS-over-HTTPS stand-in, and kept in the resolver's cache.
 */
@RunWith(AppStartRunner.class)
public class DnsOverHttpsTest {
    /**
     * This server is shared by all tests in the class, so its query count keeps growing; the tests
     * compare counts before and after rather than absolute values, except for asked > 0.
     */
    private static DohStandIn doh;

    @BeforeClass
    public static void startResolver() throws Exception {
        doh = new DohStandIn();
        // The endpoint is set once before any test, so DnsOverHttps finds it on first use.
        System.setProperty(DnsOverHttps.ENDPOINT_PROPERTY, doh.baseUrl());
    }

    @AfterClass
    public static void stopResolver() {
        System.clearProperty(DnsOverHttps.ENDPOINT_PROPERTY);
        // The first test sets this property; it is cleared here, once for the class.
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        doh.close();
    }

    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static Dns dns() {
        return (Dns) KoinJavaComponent.get(Dns.class);
    }

    /**
     * The addresses are sorted so the comparisons do not depend on the order of the answers.
     */
    private static List<String> addresses(List<InetAddress> resolved) {
        List<String> result = new java.util.ArrayList<>();
        for (InetAddress address : resolved) {
            result.add(address.getHostAddress());
        }
        Collections.sort(result);
        return result;
    }

    @Test
    public void theApiClientReachesTheBackendByANameResolvedThroughDoh() throws Exception {
        try (com.renmetra.app.Backend backend = new com.renmetra.app.Backend()) {
            doh.addRecord("backend.renmetra.test", "127.0.0.1", 300);
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.baseUrl.replace("127.0.0.1", "backend.renmetra.test"));
            RemoteConfigClient remote = (RemoteConfigClient) KoinJavaComponent.get(RemoteConfigClient.class);
            // runBlocking lets Java call the suspending fetchAll(true, continuation) and wait for
            // its result.
            Object fetched = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> remote.fetchAll(true, continuation));
            assertTrue(fetched instanceof FetchSuccess);
            int asked = doh.queryCount();
            assertTrue(asked > 0);
            // The answer is cached: the same name again asks the resolver nothing.
            assertEquals(Collections.singletonList("127.0.0.1"), addresses(dns().resolve("backend.renmetra.test", Dns.Type.ANY)));
            assertEquals(asked, doh.queryCount());
        }
    }

    @Test
    public void aRecordIsAskedForAgainOnceItsTtlHasPassed() throws Exception {
        // Two A records under one name, both with a TTL of 1 second. The first resolve costs one
        // query; the second, within the TTL, costs none; after the 1100 ms sleep the third costs
        // exactly one more, giving asked + 1.
        doh.addRecord("short.renmetra.test", "10.0.0.7", 1).addRecord("short.renmetra.test", "10.0.0.8", 1);
        assertEquals(java.util.Arrays.asList("10.0.0.7", "10.0.0.8"), addresses(dns().resolve("short.renmetra.test", Dns.Type.A)));
        int asked = doh.queryCount();
        dns().resolve("short.renmetra.test", Dns.Type.A);
        assertEquals(asked, doh.queryCount());
        Thread.sleep(1100);
        assertEquals(java.util.Arrays.asList("10.0.0.7", "10.0.0.8"), addresses(dns().resolve("short.renmetra.test", Dns.Type.A)));
        assertEquals(asked + 1, doh.queryCount());
    }

    @Test
    public void overAThousandNamesALookupKeepsTheFiveHundredThatExpireLast() throws Exception {
        // Names n0 to n1000 (1001 of them) get TTLs of 3600 + i seconds, so expiry rises with i.
        // Addresses are 10.1.(i/256).(i%256); for example, i = 1000 gives 10.1.3.232.
        DnsCache cache = new DnsCache();
        for (int i = 0; i <= 1000; i++) {
            cache.storeRecords("n" + i + ".renmetra.test", new java.util.ArrayList<>(Collections.singletonList(
                    new DnsCache.Record(InetAddress.getByName("10.1." + (i / 256) + "." + (i % 256)), 3600 + i))));
        }
        // The lookup first clears expired records (clearOld), then trims to the 500 latest.
        assertEquals(1, cache.getRecords("n1000.renmetra.test").size());
        assertEquals(1, cache.getRecords("n501.renmetra.test").size());
        // A trimmed name gives null, not an empty list.
        assertEquals(null, cache.getRecords("n500.renmetra.test"));
        assertEquals(null, cache.getRecords("n0.renmetra.test"));
    }
}
