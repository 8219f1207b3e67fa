/*
 * Continuation object for the suspending FileStore.write: its fields keep the streams, file and
 * store that write needs across a suspension, and invokeSuspend records the resumed value, marks
 * label with its sign bit and calls write again with this continuation.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;

public final class SuspendContinuation2 extends Continuation2 {
    public Object result;
    public final FileStore store;
    public int label;
    public FileOutputStream outputStream;
    public FileOutputStream tempOutputStream;
    public File file;
    public FileStore savedStore;

    public SuspendContinuation2(FileStore store, Continuation2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.store.write(null, this);
    }
}
