/*
 * Continuation that holds fields for a suspended FlowChannel.resume call. When resumed, it stores
 * the result and sets the sign bit of flags without changing the other bits. It then calls
 * FlowChannel.resume again with itself and returns COROUTINE_SUSPENDED.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
	public FlowChannel owner;
	public Collector collector;
	public FlowChannelHandle handle;
	public FlowState third;
	public Object result;
	public int flags;
	public final FlowChannel first;

	public SuspendContinuation(FlowChannel channel, Continuation2 completion) {
		super(completion);
		this.first = channel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.flags |= Integer.MIN_VALUE;
		FlowChannel.resume(this.first, null, this);
		return SuspensionState.COROUTINE_SUSPENDED;
	}
}
