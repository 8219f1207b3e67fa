/*
 * Holds one Payload and returns the payload's own string form from toString.
 */
package unnamed;

public final class InnerWrapper {
    public final Payload wrapped;

    public InnerWrapper(Payload wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final String toString() {
        return wrapped.toString();
    }
}
