package unnamed;

/**
 * Kind 1 picks QUIC where the runtime supports it; kind 0 picks WebSocket where it does not.
 */
public final class PredicateRule implements SelectionRule {
    public final int kind;

    public PredicateRule(int kind) {
        this.kind = kind;
    }

    @Override
    public final TransportType select(ConfigProvider config) {
        boolean quic = ConnectionStates.jvmSupportsQuic();
        if (kind == 1) {
            return quic ? TransportType.QUIC : null;
        }
        return quic ? null : TransportType.WEB_SOCKET;
    }
}
