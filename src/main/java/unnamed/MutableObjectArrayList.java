/*
 * An array-backed list: the items sit in slots 0 to size-1, and the array may be longer than size.
 * Every write calls ensureMutable from the base class first and increments modCount after changing
 * the contents. Growth uses size*3/2+1, and mutableCopyWithCapacity builds a separate mutable
 * list.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * An implementation of a mutable list using an Object array to store elements backing it.
 */
public final class MutableObjectArrayList extends MutableListBase implements RandomAccess {
    public Object[] elements;
    public int size;

    /**
     * A shared zero-capacity instance built with the mutable flag false, so its writes go through
     * ensureMutable.
     */
    public static final MutableObjectArrayList EMPTY = new MutableObjectArrayList(new Object[0], 0, false);

    public MutableObjectArrayList(Object[] array, int size, boolean mutable) {
        super(mutable);
        this.elements = array;
        this.size = size;
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        // Grows only when full: size 4 grows to capacity 7, and size 0 grows to 1, so an empty
        // backing array can still take items.
        if (this.size == this.elements.length) {
            Object[] copy = Arrays.copyOf(this.elements, (this.size * 3 / 2) + 1);
            this.elements = copy;
        }
        Object[] objects = this.elements;
        int index = this.size;
        this.size = index + 1;
        objects[index] = element;
        super.modCount++;
        return true;
    }

    /**
     * The valid range is 0 to size-1; spare capacity slots past size are rejected.
     */
    public final void checkIndex(int index) {
        if ((index < 0) || (index >= this.size)) {
            throw new IndexOutOfBoundsException(TextUtil.builderOf("Index:", index, ", Size:").append(this.size).toString());
        }
    }

    @Override
    public final ExpandableList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would cut off stored items, so it is refused. Arrays.copyOf fills
        // the extra slots with null.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        Object[] copy = Arrays.copyOf(this.elements, capacity);
        return new MutableObjectArrayList(copy, this.size, true);
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object[] objects = this.elements;
        Object old = objects[index];
        // Removing the last item needs no shift; otherwise the tail moves left by one slot.
        if (index < (this.size - 1)) {
            System.arraycopy(objects, index + 1, objects, index, this.size - index - 1);
        }
        this.size--;
        super.modCount++;
        return old;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object[] objects = this.elements;
        Object old = objects[index];
        objects[index] = element;
        super.modCount++;
        return old;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        // Here index may equal size, which appends the item.
        if ((index < 0) || (index > this.size)) {
            throw new IndexOutOfBoundsException(TextUtil.builderOf("Index:", index, ", Size:").append(this.size).toString());
        }
        if (this.size < this.elements.length) {
            System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
        } else {
            // When the array is full, one new array is filled around the gap at index, which
            // avoids growing first and then shifting.
            Object[] copy = new Object[(this.size * 3 / 2) + 1];
            System.arraycopy(this.elements, 0, copy, 0, index);
            System.arraycopy(this.elements, index, copy, index + 1, this.size - index);
            this.elements = copy;
        }
        this.elements[index] = element;
        this.size++;
        super.modCount++;
    }
}
