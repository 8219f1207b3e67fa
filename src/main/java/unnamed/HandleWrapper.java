/*
 * Holds a NativeHandle as a BaseHandle subtype; the constructor rejects a null handle.
 */
package unnamed;

public final class HandleWrapper extends BaseHandle {

    public final NativeHandle handle;

    public HandleWrapper(NativeHandle handle) {
        Checks.checkNotNullParameter("handle", handle);
        this.handle = handle;
    }
}
