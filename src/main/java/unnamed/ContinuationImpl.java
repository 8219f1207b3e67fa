package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the app's suspend lambdas: Kotlin's SuspendLambda, with create taking the completion
 * first (the order the lambdas in this program declare it in).
 */
public abstract class ContinuationImpl extends SuspendLambda {

    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object input);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
