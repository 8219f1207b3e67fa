/*
 * Immutable holder for a coroutines Waiter. Its toString wraps the waiter's text as WaiterEB(...).
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class WaiterWrapper {

    public final Waiter waiter;

    public WaiterWrapper(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + waiter + ")";
    }
}
