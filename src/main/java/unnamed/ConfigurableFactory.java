/*
 * Adds no members of its own; implementers take on vv0's contract.
 */
package unnamed;

public interface ConfigurableFactory extends vv0 {}
