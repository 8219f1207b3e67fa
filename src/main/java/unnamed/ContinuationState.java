/*
 * Resumption frame for a SessionPublisher operation. It stores the value it is resumed with, then
 * calls SessionPublisher.execute again, passing itself, so that call can continue from the saved
 * state.
 */
package unnamed;

public final class ContinuationState extends Continuation2 {

    public Object result;
    public SessionPublisher delegateState;
    public int resultFlags;
    public final SessionPublisher publisher;

    public ContinuationState(SessionPublisher publisher, Continuation2 continuation) {
        super(continuation);
        this.publisher = publisher;
    }

    @Override
    public final Object invokeWithResult(Object o) {
        this.result = o;
        // Sets the sign bit of resultFlags and leaves the lower bits as they were, before execute
        // runs again.
        this.resultFlags |= Integer.MIN_VALUE;
        return SessionPublisher.execute(this.publisher, this);
    }
}
