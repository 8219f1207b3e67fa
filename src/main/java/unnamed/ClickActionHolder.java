package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Holds the action a click runs (ClickDispatcher kind 5).
 */
public final class ClickActionHolder {
    public final Function0 action;

    public ClickActionHolder(Function0 action) {
        this.action = action;
    }
}
