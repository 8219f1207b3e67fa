/*
 * Cursor over rows with column access by index, plus reset, a long setter and closing through
 * AutoCloseable.
 */
package unnamed;

public interface RowCursor extends AutoCloseable {
    int getColumnCount();

    String getColumnName(int i);

    long getLong(int i);

    String getString(int i);

    boolean isNull(int i);

    boolean moveToFirst();

    boolean moveToNext();

    void reset();

    void setLong(int i, long j);
}
