/*
 * Closeable sink for bytes, ints, longs, strings and doubles; the last three also take a leading
 * int.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void writeBytes(byte[] bytes, int i);

    void writeInt(int i);

    void writeLong(int i, long j);

    void writeString(int i, String str);

    void writeDouble(int i, double d);
}
