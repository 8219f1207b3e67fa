package unnamed;

/**
 * HTTP status codes of the backend's error replies.
 */
public final class ErrorCodes {
    /** The code assumed when a reply has none. */
    public static final int defaultCode = 400;

    private ErrorCodes() {
    }
}
