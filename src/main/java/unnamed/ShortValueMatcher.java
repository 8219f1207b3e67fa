package unnamed;

import java.util.function.Predicate;

/** A {@link Predicate} that evaluates to true if a {@link Key} has the given value. */
public final class ShortValueMatcher implements Predicate {

  public final short value;

  public ShortValueMatcher(short value) {
    this.value = value;
  }

  @Override
  public final boolean test(Object key) {
    // Exact id match. An argument that is not a Key throws ClassCastException.
    return ((Key) key).id == value;
  }
}
