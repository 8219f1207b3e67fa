/*
 * Retry policy under which no throwable is retriable.
 */
package unnamed;

public final class NoRetryPolicy extends BaseRetryPolicy {
	@Override
	public final boolean isRetriable(Throwable throwable) {
		return false;
	}

	public NoRetryPolicy(PolicyParent parent) {
		super(parent);
	}
}
