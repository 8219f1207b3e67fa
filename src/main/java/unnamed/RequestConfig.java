/*
 * Immutable bundle of a client state, an interceptor list, a retry policy and a base URL, each
 * stored exactly as passed.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfig {

    public static final int NO_FLAGS = 0;

    public final ClientState clientState;

    /**
     * Stored by reference, so anyone holding the same list can still change what this config sees.
     */
    public final List interceptors;
    public final RetryPolicy retryPolicy;
    public final String baseUrl;

    public RequestConfig(ClientState clientState,
                         List interceptors,
                         RetryPolicy retryPolicy,
                         String baseUrl) {
        this.clientState = clientState;
        this.interceptors = interceptors;
        this.retryPolicy = retryPolicy;
        this.baseUrl = baseUrl;
    }

    static {
        DesugarCollections.unmodifiableList(new ArrayList());
    }
}
