/*
 * A single shared list with no elements: size is always zero and get always throws, and
 * AbstractList builds every other read from these two, while its changing calls fail.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty, read-only list. */
public final class EmptyList extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyList INSTANCE = new EmptyList();
    private static final long serialVersionUID = -7390468764508069838L;

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        // Every index, 0 included, is out of range.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    /**
     * Deserialising hands back the shared INSTANCE in place of a new copy.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
