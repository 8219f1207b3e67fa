package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after a screen's request answered; kind 3: the splash's notification-permission request,
 * after which nothing more is needed because the splash goes on by itself.
 */
public final class ViewCallback implements Function0<Unit> {
    public final int kind;
    public final Object view;

    public ViewCallback(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
