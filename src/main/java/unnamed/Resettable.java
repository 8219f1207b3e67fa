package unnamed;

/**
 * A store whose saved state can be wiped, e.g. on logout.
 */
public interface Resettable {
    void reset();
}
