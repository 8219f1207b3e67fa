/*
 * Marker interface that adds no members to the Kotlin Function type it extends.
 */
package unnamed;

import kotlin.Function;

public interface ArgumentFunction extends Function {
}
