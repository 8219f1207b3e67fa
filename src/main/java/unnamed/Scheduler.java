/*
 * Wraps one CompositeProvider built from both providers, the mapper and the argument 13.
 */
package unnamed;

public final class Scheduler {
    public final CompositeProvider delegate;

    public Scheduler(ValueProvider ownerFun, ValueProvider receiverFun, ValueMapper fieldFun) {
        this.delegate = new CompositeProvider(ownerFun, receiverFun, fieldFun, 13);
    }
}
