/*
 * Merges BaseListener and Callback into a single type without adding methods.
 */
package unnamed;

public interface CombinedListener extends BaseListener, Callback {
}
