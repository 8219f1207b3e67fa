package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A callback without arguments.
 */
public interface NoArgCallback extends Function0<Object> {
}
