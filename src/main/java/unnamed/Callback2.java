/*
 * Declares no members; it only extends Kotlin's Function marker interface.
 */
package unnamed;

import kotlin.Function;

public interface Callback2 extends Function {
}
