package unnamed;

/** Grows its storage to hold at least the given number of entries. */
public interface Mapper {
    Object ensureCapacity(Integer minCapacity);
}
