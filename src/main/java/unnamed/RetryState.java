package unnamed;

/** A retried operation's state; aborted once an I/O failure ends the retries. */
public class RetryState {
    public volatile boolean aborted;
}
