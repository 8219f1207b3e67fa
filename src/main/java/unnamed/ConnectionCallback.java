package unnamed;

/** Told when a proxy connection fails, and why. */
public interface ConnectionCallback {
    void reportFailure(FailureReason reason);
}
