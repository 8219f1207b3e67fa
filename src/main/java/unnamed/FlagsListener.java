package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A listener on the whole remote flag set: it runs after the flags changed (RemoteFlagStore.lock).
 */
public interface FlagsListener extends Function0<Unit> {
}
