/*
 * A growable array of longs: values is the backing store and size counts the slots in use, so
 * toArray copies only the first size entries.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList extends n83
{
    public long[] values;
    public int size;

    @Override
    public final Object toArray()
    {
        final long[] copy = Arrays.copyOf(this.values, this.size);
        cu1.g("copyOf(...)", copy);
        return copy;
    }

    @Override
    public final void ensureCapacity(int i)
    {
        final long[] values = this.values;
        if (values.length < i)
        {
            // The capacity doubles unless the request is larger. For example, length 4 and a
            // request of 5 gives 8, while a request of 10 gives 10; an empty array always takes
            // the requested size.
            int capacity = values.length * 2;
            if (i >= capacity)
            {
                capacity = i;
            }
            final long[] copy = Arrays.copyOf(values, capacity);
            cu1.g("copyOf(...)", copy);
            this.values = copy;
        }
    }

    @Override
    public final int getSize()
    {
        return this.size;
    }
}
