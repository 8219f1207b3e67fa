package unnamed;

import java.io.Closeable;

/**
 * A compiled SQL statement of a {@link SqlDatabase}: step() advances to the next row (false when
 * there is none), and the column getters read the current row.
 */
public interface SqlStatement extends Closeable {
    boolean step();

    long getLong(int column);

    String getText(int column);

    boolean isNull(int column);

    void bindLong(int index, long value);

    void bindText(int index, String value);

    void reset();
}
