/*
 * Collects primitive values across a chain of filled arrays. The caller fills an array, passes it
 * to addChunk, and keeps writing into the larger empty array it returns. concatenate then copies
 * every chunk plus the partly filled last array into one array of exact size. build resets the
 * chain but keeps the last chunk's array for reuse.
 */
package unnamed;

public final class PrimitiveArrayBuilder {
    public Chunk head;
    public Object array;
    public final int elementKind;
    public int size;
    public Chunk tail;

    public PrimitiveArrayBuilder(int elementKind) {
        super();
        this.elementKind = elementKind;
    }

    /**
     * elementKind 0 to 5 selects boolean, byte, double, float, int or long; any other value gives
     * short arrays.
     */
    public Object newArray(int size) {
        switch (this.elementKind) {
            case 0 -> {
                return new boolean[size];
            }
            case 1 -> {
                return new byte[size];
            }
            case 2 -> {
                return new double[size];
            }
            case 3 -> {
                return new float[size];
            }
            case 4 -> {
                return new int[size];
            }
            case 5 -> {
                return new long[size];
            }
            default -> {
                return new short[size];
            }
        }

    }

    public Object addChunk(int length, Object chunk) {
        Chunk node = new Chunk(length, chunk);
        if (this.head == null) {
            this.tail = node;
            this.head = this.tail;
        } else {
            // The chain must end at tail; a tail that already has a successor is rejected.
            if (this.tail.next != null) {
                throw new IllegalStateException();
            }

            this.tail.next = node;
            this.tail = node;
        }

        this.size += length;
        // Small chunks double and large ones grow by a quarter; for example, 1000 yields 2000 and
        // 20000 yields 25000.
        return this.newArray(length < 16384 ? length + length : length + (length >> 2));
    }

    public Object concatenate(int extraEntries, Object extraChunk) {
        int total = this.size + extraEntries;
        Object result = this.newArray(total);
        int offset = 0;
        Chunk node = this.head;
        while(true) {
            if (node != null) {
                Object nodeArray = node.array;
                int nodeLength = node.length;
                System.arraycopy(nodeArray, 0, result, offset, nodeLength);
                offset += nodeLength;
                node = (Chunk) node.next;
            } else {
                break;
            }
        }

        // extraEntries counts only the filled prefix of extraChunk, and the check below confirms
        // the copy totalled size + extraEntries.
        System.arraycopy(extraChunk, 0, result, offset, extraEntries);
        int copied = offset + extraEntries;
        if(copied != total) {
            throw new IllegalStateException(StringFormatter.format(total, copied, "Should have gotten ", " entries, got "));
        }
        
        return result;
    }

    public Object build() {
        if (this.tail != null) {
            this.array = this.tail.array;
        }

        this.tail = null;
        this.head = this.tail;
        this.size = 0;
        // If no chunk was ever added and no array is kept, a fresh 12-element array is returned.
        return this.array != null ? this.array : this.newArray(12);
    }
}
