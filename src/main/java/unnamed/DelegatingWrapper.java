/*
 * Adds nothing to PassthroughWrapper; its constructor only hands the message up.
 */
package unnamed;

public final class DelegatingWrapper extends PassthroughWrapper {
   public DelegatingWrapper(BaseMessage message) {
      super(message);
   }
}
