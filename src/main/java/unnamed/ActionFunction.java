/*
 * Marker interface that gives a Kotlin Function a distinct Java type.
 */
package unnamed;

import kotlin.Function;

public interface ActionFunction extends Function {
}
