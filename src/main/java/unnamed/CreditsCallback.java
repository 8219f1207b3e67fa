package unnamed;

import kotlin.jvm.functions.Function1;

/** Receives the total jt credits. */
public interface CreditsCallback extends Function1 {
}
