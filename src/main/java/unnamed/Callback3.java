package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback that the update installer's progress is handed to (a Double per step).
 */
public interface Callback3 extends Function1<Object, Object> {
}
