/*
 * Declares no members; it only extends Kotlin's Function interface.
 */
package unnamed;

import kotlin.Function;

public interface KotlinFunction extends Function {
}
