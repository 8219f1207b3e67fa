/*
 * Coroutine body that passes a fixed double to a callback once and completes with Unit. invoke
 * builds a fresh copy bound to the given completion through create and runs invokeSuspend on it at
 * once, so callback and value carry over to every copy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DoubleInvokeContinuation extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final Callback3 callback;
    public final double value;

    public DoubleInvokeContinuation(Callback3 callback, double value, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Continuation create(Continuation completion, Object input) {
        return new DoubleInvokeContinuation(this.callback, this.value, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the completion continuation and the first is the scope.
        return ((DoubleInvokeContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before the callback runs.
        ResultUtils.throwOnFailure(obj);
        // The value is boxed as a Double for the callback.
        this.callback.invoke(new Double(this.value));
        return Unit.INSTANCE;
    }
}
