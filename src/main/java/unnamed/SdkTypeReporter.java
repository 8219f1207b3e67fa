/*
 * Pairs the analytics helper with a fixed table that maps each minion transport to the string
 * reported as its sdk_type.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The "sdk_type" analytics user property for each minion transport.
 */
public final class SdkTypeReporter {
    public final AnalyticsHelper analytics;
    /**
     * Insertion-ordered, so QUIC comes before WEB_SOCKET; a transport not put in the constructor
     * looks up as null.
     */
    public final Map<TransportType, String> sdkTypes = new LinkedHashMap<>();

    public SdkTypeReporter(AnalyticsHelper analytics) {
        this.analytics = analytics;
        sdkTypes.put(TransportType.QUIC, "quic");
        sdkTypes.put(TransportType.WEB_SOCKET, "web_socket");
    }
}
