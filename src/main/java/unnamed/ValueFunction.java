/*
 * Marker interface extending Kotlin's Function, declaring no methods itself.
 */
package unnamed;

import kotlin.Function;

public interface ValueFunction extends Function {
}
