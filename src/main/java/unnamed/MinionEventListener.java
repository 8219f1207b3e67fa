/*
 * Declares no members of its own and only extends mj2.
 */
package unnamed;

public interface MinionEventListener extends mj2 {
}
