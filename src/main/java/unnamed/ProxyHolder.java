/*
 * Passes a BaseMessage to PassthroughWrapper and adds no behaviour.
 */
package unnamed;

public final class ProxyHolder extends PassthroughWrapper {
    public ProxyHolder(BaseMessage baseMessage) {
        super(baseMessage);
    }
}
