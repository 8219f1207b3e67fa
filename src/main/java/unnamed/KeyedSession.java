package unnamed;

/**
 * A session with a remote (bound) service as CapturedTask kind 1 reads it: its details carry the
 * key the items are requested under. (The name SessionInfo in that case is not this class; the
 * in-tree SessionInfo is the codeless-events session object.)
 */
public final class KeyedSession {
    public final Details details;

    public KeyedSession(Details details) {
        this.details = details;
    }

    public static final class Details {
        public final String key;

        public Details(String key) {
            this.key = key;
        }
    }
}
