package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Something to run: a notification's button, a polling task's work, the expired-token handler.
 * CLOSE, NONE and CUSTOM are the kinds of a notification button.
 */
public interface Action extends Function0<Object> {
    Action CLOSE = Kind.CLOSE;
    Action NONE = Kind.NONE;
    Action CUSTOM = Kind.CUSTOM;

    /** The button kinds; running one does nothing by itself. */
    enum Kind implements Action {
        CLOSE,
        NONE,
        CUSTOM;

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }
}
