/*
 * Sets up and checks a Room database with one Traffic table. It creates and drops that table,
 * stores the identity hash in room_master_table, prepares the table-modification log on each
 * writable connection it opens, drops FTS sync triggers before migration, and compares the live
 * Traffic table with the expected layout. The hash given to the superclass and the one inserted in
 * createAllTables are the same string and must change together. The CREATE statement and the
 * expected columns in onValidateSchema must likewise stay in step.
 */
package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.renmetra.app.minion.activity.traffic.database.TrafficDatabase_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.StringsKt;

public final class TrafficOpenHelperDelegate extends RoomOpenDelegate {
    /**
     * Supplies the invalidation tracker and the temp-table setting read in onOpen.
     */
    public final TrafficDatabase_Impl database;

    public TrafficOpenHelperDelegate(TrafficDatabase_Impl trafficDatabase_Impl) {
        super(1, "326ab94f5a307eb62675715600cade4a", "7398349cfd236b842e20c149fbf92ae2");
        this.database = trafficDatabase_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
        // Every column but id is a NOT NULL integer, and id is an autoincrement primary key;
        // onValidateSchema must expect exactly these, or validation fails.
        StatusHolder.execute(connection, "CREATE TABLE IF NOT EXISTS `Traffic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `size` INTEGER NOT NULL, `network_type` INTEGER NOT NULL, `direction` INTEGER NOT NULL)");
        StatusHolder.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes repeated runs replace the single row instead of adding another.
        StatusHolder.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '326ab94f5a307eb62675715600cade4a')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
        // Only Traffic is dropped; room_master_table stays.
        StatusHolder.execute(connection, "DROP TABLE IF EXISTS `Traffic`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
        // A null tracker raises the uninitialized-property error instead of continuing.
        InvalidationTracker tracker = this.database.getInvalidationTracker();
        if (tracker == null) {
            Checks.throwUninitialized("internalTracker");
            throw null;
        }
        // query_only is read as 0 or 1; a true value skips all the setup below, which would
        // otherwise issue writes.
        SQLiteStatement queryOnlyCursor = connection.prepare("PRAGMA query_only");
        boolean queryOnly;
        // The statement is closed on both paths; on failure closeFinally receives the thrown
        // error, so a failure while closing is added to it as suppressed.
        try {
            queryOnlyCursor.step();
            queryOnly = queryOnlyCursor.getBoolean(0);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(queryOnlyCursor, th);
            }
        }
        AutoCloseableKt.closeFinally(queryOnlyCursor, null);
        if (!queryOnly) {
            StatusHolder.execute(connection, "PRAGMA temp_store = MEMORY");
            StatusHolder.execute(connection, "PRAGMA recursive_triggers = 1");
            // Dropping first means each open starts from a fresh modification log.
            StatusHolder.execute(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (this.database.getUseTempTrackingTable$room_runtime_release()) {
                StatusHolder.execute(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // Without the temp setting, removing TEMP yields CREATE  TABLE IF NOT EXISTS ...,
                // a regular table in the main database.
                StatusHolder.execute(connection, StringsKt.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)",
                        "TEMP", "", false));
            }
            // The tracker's own "needs sync" flag is private to Room; nothing observes Traffic, so
            // no trigger waits on it.
        }
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
        // All trigger names are read and the cursor is closed before any DROP runs.
        List list = CollectionsKt.createListBuilder();
        SQLiteStatement cursor = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.step()) {
                list.add(cursor.getText(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(cursor, th);
            }
        }
        AutoCloseableKt.closeFinally(cursor, null);
        ListIterator listIterator = CollectionsKt.build(list).listIterator(0);
        while (listIterator.hasNext()) {
            String string = (String) listIterator.next();
            // Only names starting with room_fts_content_sync_ are dropped, e.g.
            // room_fts_content_sync_X_BEFORE_UPDATE; any other trigger stays.
            if (StringsKt.startsWith(string, "room_fts_content_sync_", false)) {
                StatusHolder.execute(connection, "DROP TRIGGER IF EXISTS ".concat(string));
            }
        }
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
        Map<String, TableInfo.Column> columns = new LinkedHashMap<>();
        // id is the only primary-key column, at position 1, while the others use 0; no column has
        // a default.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        columns.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        columns.put("network_type", new TableInfo.Column("network_type", "INTEGER", true, 0, null, 1));
        columns.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, 1));
        LinkedHashSet expectedForeignKeys = new LinkedHashSet<>();
        LinkedHashSet expectedIndices = new LinkedHashSet<>();
        TableInfo expected = new TableInfo("Traffic", columns, expectedForeignKeys, expectedIndices);

        SQLiteStatement columnCursor = connection.prepare("PRAGMA table_info(`Traffic`)");
        Map existingColumns;
        try {
            // No rows means the table does not exist, so found gets an empty column map and the
            // comparison fails.
            if (!columnCursor.step()) {
                existingColumns = EmptyMap.INSTANCE;
            } else {
                // Column positions are looked up once by name before any rows are read.
                int nameIndex = SQLiteStatementUtil.columnIndexOf(columnCursor, "name");
                int typeIndex = SQLiteStatementUtil.columnIndexOf(columnCursor, "type");
                int notNullIndex = SQLiteStatementUtil.columnIndexOf(columnCursor, "notnull");
                int primaryKeyIndex = SQLiteStatementUtil.columnIndexOf(columnCursor, "pk");
                int defaultValueIndex = SQLiteStatementUtil.columnIndexOf(columnCursor, "dflt_value");
                Map readColumns = MapsKt.createMapBuilder();
                do {
                    String name = columnCursor.getText(nameIndex);
                    String type = columnCursor.getText(typeIndex);
                    // notnull is stored as an integer; any nonzero value counts as true.
                    boolean notNull = columnCursor.getLong(notNullIndex) != 0L;
                    int primaryKeyPosition = (int) columnCursor.getLong(primaryKeyIndex);
                    // dflt_value can be SQL NULL, which maps to a null default rather than text.
                    String defaultValue = columnCursor.isNull(defaultValueIndex) ? null : columnCursor.getText(defaultValueIndex);
                    readColumns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                } while (columnCursor.step());
                existingColumns = MapsKt.build(readColumns);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(columnCursor, th);
            }
        }
        AutoCloseableKt.closeFinally(columnCursor, null);

        // Foreign keys are read even though none are expected, so any key on the live table makes
        // the comparison fail.
        SQLiteStatement foreignKeyCursor = connection.prepare("PRAGMA foreign_key_list(`Traffic`)");
        Set foreignKeys;
        try {
            int idIndex = SQLiteStatementUtil.columnIndexOf(foreignKeyCursor, "id");
            int seqIndex = SQLiteStatementUtil.columnIndexOf(foreignKeyCursor, "seq");
            int tableIndex = SQLiteStatementUtil.columnIndexOf(foreignKeyCursor, "table");
            int onDeleteIndex = SQLiteStatementUtil.columnIndexOf(foreignKeyCursor, "on_delete");
            int onUpdateIndex = SQLiteStatementUtil.columnIndexOf(foreignKeyCursor, "on_update");
            // This reads every foreign-key row up front, so reset rewinds the statement for the
            // second pass below.
            Iterable sequences = Checks.readForeignKeyColumns(foreignKeyCursor);
            foreignKeyCursor.reset();
            Set readForeignKeys = SetsKt.createSetBuilder();
            while (foreignKeyCursor.step()) {
                // A key over several columns has one row per column, and only its seq 0 row builds
                // the ForeignKey. For example, key id 0 on two columns has rows seq 0 and 1 and
                // gives one ForeignKey with both columns.
                if (foreignKeyCursor.getLong(seqIndex) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyCursor.getLong(idIndex);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList<ForeignKeyColumn> matching = new ArrayList<>();
                for (Object item : sequences) {
                    if (((ForeignKeyColumn) item).id == id) {
                        matching.add((ForeignKeyColumn) item);
                    }
                }
                // From and to columns keep the order in which they appear in sequences.
                for (ForeignKeyColumn column : matching) {
                    fromColumns.add(column.from);
                    toColumns.add(column.to);
                }
                // The referenced table and the on_delete and on_update actions come from this seq
                // 0 row.
                readForeignKeys.add(new TableInfo.ForeignKey(foreignKeyCursor.getText(tableIndex), foreignKeyCursor.getText(onDeleteIndex), foreignKeyCursor.getText(onUpdateIndex), fromColumns, toColumns));
            }
            foreignKeys = SetsKt.build(readForeignKeys);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(foreignKeyCursor, th);
            }
        }
        AutoCloseableKt.closeFinally(foreignKeyCursor, null);

        SQLiteStatement indexCursor = connection.prepare("PRAGMA index_list(`Traffic`)");
        Set indices = null;
        try {
            int nameIndex = SQLiteStatementUtil.columnIndexOf(indexCursor, "name");
            int originIndex = SQLiteStatementUtil.columnIndexOf(indexCursor, "origin");
            int uniqueIndex = SQLiteStatementUtil.columnIndexOf(indexCursor, "unique");
            // Indices stay unknown (null) when a column is missing or an index can't be read.
            readIndices:
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                Set readIndexSet = SetsKt.createSetBuilder();
                while (indexCursor.step()) {
                    // Only indices created with CREATE INDEX are compared.
                    if (!"c".equals(indexCursor.getText(originIndex))) {
                        continue;
                    }
                    // The unique column is 1 for a unique index, so any other value reads as
                    // non-unique.
                    TableInfo.Index index = Checks.readIndex(connection, indexCursor.getText(nameIndex), indexCursor.getLong(uniqueIndex) == 1L);
                    if (index == null) {
                        // Leaving the labeled block skips the build below, so indices stays null
                        // even if some were read.
                        break readIndices;
                    }
                    readIndexSet.add(index);
                }
                indices = SetsKt.build(readIndexSet);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(indexCursor, th);
            }
        }
        AutoCloseableKt.closeFinally(indexCursor, null);

        // indices may be null here, from the checks above.
        TableInfo found = new TableInfo("Traffic", existingColumns, foreignKeys, indices);
        // A mismatch reports both descriptions, expected then found, under the table and entity
        // names; a match carries no message.
        return !expected.equals(found) ? new RoomOpenDelegate.ValidationResult(false, "Traffic(com.renmetra.app.minion.activity.traffic.database.Traffic).\n Expected:\n" + expected + "\n Found:\n" + found) : new RoomOpenDelegate.ValidationResult(true, null);
    }
}
