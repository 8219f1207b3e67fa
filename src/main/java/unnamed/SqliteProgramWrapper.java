/*
 * Adapts the ValueWriter calls to bind calls on an Android SQLiteProgram, so values are bound to
 * its numbered placeholders, which start at 1. writeBytes takes the value before the index and
 * swaps the order for bindBlob. writeInt takes only an index and binds SQL NULL there. close
 * releases the wrapped program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramWrapper implements ValueWriter
{
    public final SQLiteProgram delegate;

    public SqliteProgramWrapper(SQLiteProgram delegate)
    {
        cu1.h("delegate", delegate);
        this.delegate = delegate;
    }

    @Override
    public final void writeBytes(byte[] blobValue, int index)
    {
        this.delegate.bindBlob(index, blobValue);
    }

    @Override
    public final void writeInt(int index)
    {
        this.delegate.bindNull(index);
    }

    @Override
    public final void close()
    {
        this.delegate.close();
    }

    @Override
    public final void writeLong(int index, long longValue)
    {
        this.delegate.bindLong(index, longValue);
    }

    @Override
    public final void writeString(int index, String string)
    {
        this.delegate.bindString(index, string);
    }

    @Override
    public final void writeDouble(int index, double doubleValue)
    {
        this.delegate.bindDouble(index, doubleValue);
    }
}
