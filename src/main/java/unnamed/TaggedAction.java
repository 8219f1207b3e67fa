package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * LoginPresenter's default callbacks until its screen sets its own: kind 3 the back action, kind 4
 * the Google sign-in, kind 5 the coupon check (called with the code). Each does nothing.
 * NotificationController's pending action is reset to kind 4 once its card reports an event.
 */
public final class TaggedAction implements Function0, Callback {
    public final int kind;

    public TaggedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
