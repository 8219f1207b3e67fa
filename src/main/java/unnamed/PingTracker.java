/*
 * Tracks when a ping was last sent and when one was last received, using an injected clock.
 * remaining() gives the smaller of the time left in the send window (limit) and the time left in
 * the receive window (ceiling). record() refreshes one timestamp per event and first calls reset()
 * once no time remains. reset() cancels the active job, reports which window ran out through
 * callback, and then runs onReset.
 */
package unnamed;

public final class PingTracker {
    public final long ceiling;
    public final NoArgFunction clock;
    public final ConnectionOwner owner;
    public final long limit;
    public Callback callback;
    public Disposable disposable;
    public NoArgFunction onReset;
    public long lastSent;
    public long lastReceived;

    public PingTracker(ConnectionOwner scope, long limit, long ceiling) {
        ClockFunction clock = new ClockFunction(6);
        Checks.checkNotNullParameter("scope", scope);
        this.owner = scope;
        this.clock = clock;
        this.limit = limit;
        this.ceiling = ceiling;
        this.onReset = new NoopAction(4);
        this.callback = new LambdaDispatcher(7);

        // Both timestamps start at construction, so remaining() begins at min(limit, ceiling).
        long now = ((Number) clock.invoke()).longValue();
        this.lastSent = now;
        long now2 = ((Number) clock.invoke()).longValue();
        this.lastReceived = now2;
    }

    public final long remaining() {
        long now = ((Number) this.clock.invoke()).longValue();
        long sentDiff = now - this.lastSent;
        long sending = this.limit - sentDiff;
        long receivedDiff = now - this.lastReceived;
        // Example: with limit 30, ceiling 60, last send 10 ago and last receipt 40 ago, the result
        // is min(20, 20) = 20; zero or negative means a window has expired.
        return Math.min(sending, this.ceiling - receivedDiff);
    }

    public final void record(PingKind kind) {
        if (remaining() <= 0) {
            reset();
        }
        int ordinal = kind.ordinal();
        NoArgFunction clock = this.clock;
        // Ordinal 0 refreshes lastSent and ordinal 1 refreshes lastReceived; any other kind
        // throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new IllegalBranchException();
            }
            long now = ((Number) clock.invoke()).longValue();
            lastReceived = now;
        } else {
            long now = ((Number) clock.invoke()).longValue();
            lastSent = now;
        }
    }

    public final void reset() {
        CancellableJob disposable = this.disposable;
        // Without an active job, reset does nothing at all, and callback and onReset are skipped
        // as well.
        if (disposable != null && disposable.isActive()) {
            try {
                CancellableJob disposable2 = this.disposable;
                if (disposable2 != null) {
                    disposable2.cancel(null);
                }
            } catch (Throwable e) {
                // A failure during cancel is captured, and the job is still cleared afterwards.
                CoroutineUtils.createFailure(e);
            }
            this.disposable = null;
            long now = ((Number) clock.invoke()).longValue();
            long sentDiff = now - lastSent;
            // Reports PING when the send window has expired; otherwise it reports REQUEST, which
            // also covers a direct call before either window runs out.
            if ((limit - sentDiff) <= 0) {
                callback.invoke(PingKind.PING);
            } else {
                callback.invoke(PingKind.REQUEST);
            }

            onReset.invoke();
        }
    }

}
