package unnamed;

import kotlin.jvm.functions.Function1;

/** Receives the profile's jt toggle. */
public interface ToggleCallback extends Function1 {
}
