/*
 * Walks an IndexedMap's keys or values, or an IndexedSet's elements, by position from 0 up to a
 * size captured at construction. next() reads the slot at the current index and allows one
 * removal; remove() deletes the slot just returned through the source's removeAt and lowers the
 * bound.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Index-based iterator over the keys or values of an {@link IndexedMap}, or the elements of an
 * {@link IndexedSet}; {@code kind} selects which.
 *
 * <p>{@link #remove()} removes the last returned element from the backing collection.
 */

public final class ElementIterator implements Iterator, GeneratorMarker {
    public int index;
    public int size;
    /**
     * 0 reads keys, 1 reads values, and any other value reads the set's elements array.
     */
    public int kind;
    public Object source;
    public boolean canRemove;


    public final boolean hasNext() {
        return index < size;
    }

    public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        int idx = index;
        Object value = switch (kind) {
            case 0 -> ((IndexedMap) source).keyAt(idx);
            case 1 -> ((IndexedMap) source).valueAt(idx);
            default -> ((IndexedSet) source).elements[idx];
        };
        index++;
        canRemove = true;
        return value;
    }

    public final void remove() {

        if (!canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        // Example: with size 3, next() returns slot 0 and moves index to 1; remove() steps back to
        // 0, removes slot 0 and lowers size to 2, so the following next() reads slot 0 again.
        index--;
        switch (kind) {
            case 0:
            case 1:
                ((IndexedMap) source).removeAt(index);
                break;
            default:
                ((IndexedSet) source).removeAt(index);
                break;
        }
        size--;
        canRemove = false;
    }

    public ElementIterator(int size) {
        this.size = size;
    }


    public ElementIterator(IndexedMap map, int type) {
        this(map.size);
        kind = type;
        switch (kind) {
            case 1:
                source = map;
                return;
            default:
                source = map;
                return;
        }
    }

    public ElementIterator(IndexedSet set) {
        this(set.size);
        kind = 2;
        source = set;
        return;
    }
}
