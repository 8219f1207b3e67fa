/*
 * Declares no members of its own beyond those of BaseCallback.
 */
package unnamed;

public interface BackEventListener extends BaseCallback {
}
