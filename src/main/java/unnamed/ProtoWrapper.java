/*
 * Wraps a BaseMessage by handing it to PassthroughWrapper, adding nothing.
 */
package unnamed;

public final class ProtoWrapper extends PassthroughWrapper {
	public ProtoWrapper(BaseMessage message) {
		super(message);
	}
}
