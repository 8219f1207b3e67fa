/*
 * Wraps a short and treats it as unsigned for ordering and text: masking with 0xffff maps (short)
 * -1 to 65535, so it sorts after 1 and prints "65535".
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short data;

    public UnsignedShort(short data) {
        this.data = data;
    }

    @Override
    public final int compareTo(Object other) {
        short data = ((UnsignedShort) other).data;
        return Integer.compare(this.data & 0xffff, data & 0xffff);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedShort) && this.data == ((UnsignedShort) obj).data;
    }

    @Override
    public final int hashCode() {
        // Equality compares the raw short and the hash is its signed value, so the two stay
        // consistent.
        return this.data;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.data & 0xffff);
    }
}
