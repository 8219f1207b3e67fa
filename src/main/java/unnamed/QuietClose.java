package unnamed;

import java.io.Closeable;

/** Closes without reporting I/O failures (runtime errors still propagate). */
public final class QuietClose {
    private QuietClose() {
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
