package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Success callback of a request; kind 14 reports the accepted password change to its view model.
 */
public final class SingleResultHandler implements Function1 {
    public final int kind;
    public final Object owner;

    public SingleResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        ((InsertNewPasswordViewModel) owner).onPasswordChanged(result);
        return Unit.INSTANCE;
    }
}
