package unnamed;

/**
 * Comparable byte segment described by offset, length and capacity.
 */
public interface DataSegment extends Comparable {
    long getCapacity();

    byte[] getData();

    int getLength();

    long getOffset();
}
