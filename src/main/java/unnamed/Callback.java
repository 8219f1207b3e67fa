package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The one-argument function type that listeners and the merged lambdas are passed around as
 * (R8 merged a Function1 lambda class of this name into CallbackLambda).
 */
public interface Callback extends Function1 {
}
