/*
 * Shared stateless handle whose dispose does nothing, whose parent is null and whose
 * childCancelled returns false for every cause.
 */
package unnamed;

public final class NonDisposableHandle implements ReleasableHandle, ChildLink {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
	public final void dispose() {
	}

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final ParentJob getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
