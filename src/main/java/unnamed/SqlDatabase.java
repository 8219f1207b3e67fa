/*
 * Closeable contract for an SQLite-style database that covers transactions, compiled statements,
 * cursor queries, checkpoint, vacuum and an open check.
 */
package unnamed;

import android.database.Cursor;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
    void beginTransaction();

    void checkpoint();

    SqlStatement compileStatement(String str);

    void endTransaction();

    boolean isOpen();

    Cursor query(androidx.sqlite.db.SupportSQLiteQuery request);

    void setTransactionSuccessful();

    void vacuum();

    boolean inTransaction();
}
