/*
 * CallPlan standing for a call that has already failed. Both result accessors return the same
 * ConnectResult, built from the error with code 2. isCanceled is always false, and retry, request
 * and cancel throw IllegalStateException.
 */
package unnamed;

public final class FailedCall implements CallPlan {

    public final ConnectResult failure;

    public FailedCall(Throwable error) {
        // Built once and passed this, so the result refers back to this plan.
        this.failure = new ConnectResult(
                this,
                error,
                2
        );
    }

    @Override
    public final ConnectResult getCallbackHolder() {
        return failure;
    }

    @Override
    public final ConnectResult getRetryState() {
        return failure;
    }

    @Override
    public final CallPlan retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final boolean isCanceled() {
        return false;
    }

    @Override
    public final RequestHandle request() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }
}
