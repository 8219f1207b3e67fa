/*
 * Read-only iterator over one of seven source shapes, chosen by an integer tag: a ReadOnlyList, an
 * Object array, an IndexedSource, or a byte, int, long or short array whose elements come back
 * wrapped as unsigned values. The kind and the source are fixed at construction, and index moves
 * forward on each next call. hasNext and next must use the same cast for a given kind. remove
 * throws for every kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator implements Iterator, GeneratorMarker {

    /**
     * Picks the branch in every method: 0 is a list, 1 is Object[], 2 is IndexedSource, 3 is
     * byte[], 4 is int[], 5 is long[], and any other value is short[]. If kind does not match the
     * real type of source, the first call fails with ClassCastException.
     */
    public final int kind;

    public final Object source;
    /**
     * Position of the next element to read. It starts at 0 and is changed only by next.
     */
    public int index;

    public ArrayIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0: return index < ((ReadOnlyList) source).getSize();
            case 1: return index < ((Object[]) source).length;
            case 2: return index < ((IndexedSource) source).getCount();
            case 3: return index < ((byte[]) source).length;
            case 4: return index < ((int[]) source).length;
            case 5: return index < ((long[]) source).length;
            // The default branch covers every kind outside 0 to 5, including negative values.
            default: return index < ((short[]) source).length;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                // For the list kind, bounds are checked before reading, and index moves forward
                // only after get returns.
                if (!hasNext()) throw new NoSuchElementException();
                return ((ReadOnlyList) source).get(index++);
            case 1:
                // Object arrays rely on the array's own bounds check. The index is raised first
                // and rolled back on failure, so calls past the end leave index at the length. For
                // example, a length-3 array stays at index 3 however often next fails.
                try {
                    int i = this.index++;
                    return ((Object[]) source)[i];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            case 2:
                // This branch does no bounds check of its own. What happens at or past getCount is
                // left to getItem.
                return ((IndexedSource) source).getItem(index++);
            case 3:
                // Each primitive kind checks bounds, then advances, then wraps the element. A
                // failed call leaves index unchanged and puts it in the exception message.
                int i = this.index;
                if (i >= ((byte[]) source).length) throw new NoSuchElementException(String.valueOf(this.index));
                this.index = i + 1;
                byte b = ((byte[]) source)[i];
                return new UnsignedByte(b);
            case 4:
                int i1 = this.index;
                if (i1 >= ((int[]) source).length) throw new NoSuchElementException(String.valueOf(this.index));
                this.index = i1 + 1;
                int j = ((int[]) source)[i1];
                return new UnsignedInt(j);
            case 5:
                int i2 = this.index;
                if (i2 >= ((long[]) source).length) throw new NoSuchElementException(String.valueOf(this.index));
                this.index = i2 + 1;
                long i3 = ((long[]) source)[i2];
                return new UnsignedLong(i3);
            default:
                int i4 = this.index;
                if (i4 >= ((short[]) source).length) throw new NoSuchElementException(String.valueOf(this.index));
                this.index = i4 + 1;
                short value = ((short[]) source)[i4];
                return new UnsignedShort(value);
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * These two constructors fix kind at 1 and 5, matching the casts in hasNext and next for
     * Object[] and long[].
     */
    public ArrayIterator(Object[] array) {
        this.kind = 1;
        this.source = array;
    }

    public ArrayIterator(long[] arr) {
        this.kind = 5;
        this.source = arr;
    }
}
