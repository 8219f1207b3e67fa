/*
 * Forwards collection to the wrapped Sink and then returns ad0.COROUTINE_SUSPENDED, whatever the
 * sink's collect call did.
 */
package unnamed;

public final class FlowCollectorAdapter implements ca4, FlowMarker {
    public final Sink delegate;

    public FlowCollectorAdapter(Sink sink) {
        this.delegate = sink;
    }

    @Override
    public final Object e(Collector collector, ub0 continuation) {
        this.delegate.collect(collector, continuation);
        return ad0.COROUTINE_SUSPENDED;
    }
}
