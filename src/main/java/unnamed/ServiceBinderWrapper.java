/*
 * Adds no behaviour of its own; it only hands the BaseMessage to PassthroughWrapper.
 */
package unnamed;

public final class ServiceBinderWrapper extends PassthroughWrapper {
    public ServiceBinderWrapper(BaseMessage baseMessage) {
        super(baseMessage);
    }
}
