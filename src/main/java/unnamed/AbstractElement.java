/*
 * Empty abstract base type implementing Element, adding no members.
 */
package unnamed;

public abstract class AbstractElement implements Element {
}
