package unnamed;

import org.koin.java.KoinJavaComponent;

/**
 * The device's network as the control server is told it: the app context holder (legacy network
 * type code) and the network state source, both from the root container.
 */
public class NetworkInfoProvider {
    public final ContextHolder contextHolder;
    public final NetworkStateSource stateSource;

    public NetworkInfoProvider(ContextHolder contextHolder, NetworkStateSource stateSource) {
        this.contextHolder = contextHolder;
        this.stateSource = stateSource;
    }

    public NetworkInfoProvider() {
        this((ContextHolder) KoinJavaComponent.get(ContextHolder.class), (NetworkStateSource) KoinJavaComponent.get(NetworkStateSource.class));
    }
}
