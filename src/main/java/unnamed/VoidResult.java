package unnamed;

import kotlin.Unit;

/** The value a callback returns when it has nothing to return: Kotlin's Unit. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
