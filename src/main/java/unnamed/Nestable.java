/*
 * One-method contract: unwrap returns another Nestable.
 */
package unnamed;

public interface Nestable {
    Nestable unwrap();
}
