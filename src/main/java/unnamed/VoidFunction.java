package unnamed;

import kotlin.Function;

/**
 * Marker over kotlin.Function that declares no methods of its own.
 */
public interface VoidFunction extends Function {
}
