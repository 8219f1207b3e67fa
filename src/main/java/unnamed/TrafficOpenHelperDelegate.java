package unnamed;

import com.renmetra.app.minion.activity.traffic.database.TrafficDatabase_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Creates, opens, migrates and checks the single Traffic table, schema version 1.
 */
public final class TrafficOpenHelperDelegate extends DatabaseOpenDelegate {
    public final TrafficDatabase_Impl database;

    public TrafficOpenHelperDelegate(TrafficDatabase_Impl trafficDatabase_Impl) {
        // The first hash must equal the identity hash written into room_master_table in
        // createAllTables; change both together.
        super("326ab94f5a307eb62675715600cade4a", 1, "73ccbc0206c5521c3943ad0e0044e70e");
        this.database = trafficDatabase_Impl;
    }

    @Override
    public final void createAllTables(SqlConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
        StatusHolder.execute(connection, "CREATE TABLE IF NOT EXISTS `Traffic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `size` INTEGER NOT NULL, `network_type` INTEGER NOT NULL, `direction` INTEGER NOT NULL)");
        StatusHolder.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is a fixed key, so INSERT OR REPLACE keeps exactly one row holding the current
        // hash.
        StatusHolder.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '326ab94f5a307eb62675715600cade4a')");
    }

    @Override
    public final void dropAllTables(SqlConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
        // Only Traffic is dropped; room_master_table stays in place.
        StatusHolder.execute(connection, "DROP TABLE IF EXISTS `Traffic`");
    }

    @Override
    public final void onCreate(SqlConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
    }

    @Override
    public final void onOpen(SqlConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
        TableTracker tracker = this.database.internalTracker;
        // The tracker must be set before the database opens; otherwise this throws.
        if (tracker == null) {
            Checks.throwUninitialized("internalTracker");
            throw null;
        }
        TrackerCore trackerCore = tracker.implementation;
        trackerCore.getClass();
        // A read-only connection skips the setup below, since every statement there writes.
        RowCursor queryOnlyCursor = connection.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            queryOnlyCursor.moveToNext();
            queryOnly = queryOnlyCursor.readBoolean();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                BaseEncoder.closeQuietly(queryOnlyCursor, th);
            }
        }
        BaseEncoder.closeQuietly(queryOnlyCursor, null);
        if (!queryOnly) {
            StatusHolder.execute(connection, "PRAGMA temp_store = MEMORY");
            StatusHolder.execute(connection, "PRAGMA recursive_triggers = 1");
            // Dropping first means the log table starts empty on every open.
            StatusHolder.execute(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (trackerCore.useTempTable) {
                StatusHolder.execute(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // Without temp tables the same table is created as a regular one by removing TEMP
                // from the statement.
                StatusHolder.execute(connection, StringReplaceKt.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)",
                        "TEMP", ""));
            }
            // The tracker is marked initialized only after the log table exists, and only under
            // its lock.
            GuardedFlag initialized = trackerCore.initialized;
            ReentrantLock lock = (ReentrantLock) initialized.lock;
            lock.lock();
            try {
                initialized.value = true;
            } finally {
                lock.unlock();
            }
        }
        synchronized (tracker.lock) {}
    }

    @Override
    public final void onPostMigrate(SqlConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
    }

    @Override
    public final void onPreMigrate(SqlConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
        ListBuilder list = ListFactory.newListBuilder();
        // Names are collected and the cursor closed before any trigger is dropped, so the schema
        // is not changed while sqlite_master is still being read.
        RowCursor cursor = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                BaseEncoder.closeQuietly(cursor, th);
            }
        }
        BaseEncoder.closeQuietly(cursor, null);
        ListIterator listIterator = ListFactory.build(list).listIterator(0);
        while (listIterator.hasNext()) {
            String string = (String) listIterator.next();
            if (StringReplaceKt.startsWith(string, "room_fts_content_sync_", false)) {
                StatusHolder.execute(connection, "DROP TRIGGER IF EXISTS ".concat(string));
            }
        }
    }

    @Override
    public final ValidationResult validateMigration(SqlConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
        // Expected shape: every column INTEGER NOT NULL with no default, and id the only
        // primary-key column, at position 1.
        Map<String, TableColumn> columns = new LinkedHashMap<>();
        columns.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
        columns.put("timestamp", new TableColumn("timestamp", "INTEGER", true, 0, null, 1));
        columns.put("size", new TableColumn("size", "INTEGER", true, 0, null, 1));
        columns.put("network_type", new TableColumn("network_type", "INTEGER", true, 0, null, 1));
        columns.put("direction", new TableColumn("direction", "INTEGER", true, 0, null, 1));
        LinkedHashSet expectedForeignKeys = new LinkedHashSet<>();
        LinkedHashSet expectedIndices = new LinkedHashSet<>();
        TableSchema expected = new TableSchema(columns, expectedForeignKeys, expectedIndices);

        RowCursor columnCursor = connection.prepare("PRAGMA table_info(`Traffic`)");
        Map existingColumns;
        try {
            // A missing table yields no rows here, so the found columns are empty and validation
            // fails.
            if (!columnCursor.moveToNext()) {
                existingColumns = EmptyMap.INSTANCE;
            } else {
                int nameIndex = AbstractDecoder.findColumnIndex(columnCursor, "name");
                int typeIndex = AbstractDecoder.findColumnIndex(columnCursor, "type");
                int notNullIndex = AbstractDecoder.findColumnIndex(columnCursor, "notnull");
                int primaryKeyIndex = AbstractDecoder.findColumnIndex(columnCursor, "pk");
                int defaultValueIndex = AbstractDecoder.findColumnIndex(columnCursor, "dflt_value");
                TagStore readColumns = new TagStore();
                do {
                    String name = columnCursor.getString(nameIndex);
                    String type = columnCursor.getString(typeIndex);
                    boolean notNull = columnCursor.getLong(notNullIndex) != 0L;
                    // pk is the column's 1-based place in the primary key, 0 when it isn't part of
                    // it.
                    int primaryKeyPosition = (int) columnCursor.getLong(primaryKeyIndex);
                    // A NULL default stays null rather than being read as a string.
                    String defaultValue = columnCursor.isNull(defaultValueIndex) ? null : columnCursor.getString(defaultValueIndex);
                    readColumns.put(name, new TableColumn(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                } while (columnCursor.moveToNext());
                existingColumns = readColumns.build();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                BaseEncoder.closeQuietly(columnCursor, th);
            }
        }
        BaseEncoder.closeQuietly(columnCursor, null);

        RowCursor foreignKeyCursor = connection.prepare("PRAGMA foreign_key_list(`Traffic`)");
        SetBuilder foreignKeys;
        try {
            int idIndex = AbstractDecoder.findColumnIndex(foreignKeyCursor, "id");
            int seqIndex = AbstractDecoder.findColumnIndex(foreignKeyCursor, "seq");
            int tableIndex = AbstractDecoder.findColumnIndex(foreignKeyCursor, "table");
            int onDeleteIndex = AbstractDecoder.findColumnIndex(foreignKeyCursor, "on_delete");
            int onUpdateIndex = AbstractDecoder.findColumnIndex(foreignKeyCursor, "on_update");
            // All rows are read once for the column pairs, then the cursor is reset and walked
            // again to build one entry per key.
            Iterable sequences = Checks.readForeignKeyColumns(foreignKeyCursor);
            foreignKeyCursor.reset();
            SetBuilder readForeignKeys = new SetBuilder();
            while (foreignKeyCursor.moveToNext()) {
                // Rows with seq other than 0 are further columns of a key already gathered, so
                // only seq 0 starts a key.
                if (foreignKeyCursor.getLong(seqIndex) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyCursor.getLong(idIndex);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList<ForeignKeyColumn> matching = new ArrayList<>();
                // Column pairs are grouped by key id, in the order the helper returns them.
                for (Object item : sequences) {
                    if (((ForeignKeyColumn) item).id == id) {
                        matching.add((ForeignKeyColumn) item);
                    }
                }
                for (ForeignKeyColumn column : matching) {
                    fromColumns.add(column.from);
                    toColumns.add(column.to);
                }
                readForeignKeys.add(new TableForeignKey(foreignKeyCursor.getString(tableIndex), foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex), fromColumns, toColumns));
            }
            foreignKeys = SetBuilders.build(readForeignKeys);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                BaseEncoder.closeQuietly(foreignKeyCursor, th);
            }
        }
        BaseEncoder.closeQuietly(foreignKeyCursor, null);

        RowCursor indexCursor = connection.prepare("PRAGMA index_list(`Traffic`)");
        SetBuilder indices = null;
        try {
            int nameIndex = AbstractDecoder.findColumnIndex(indexCursor, "name");
            int originIndex = AbstractDecoder.findColumnIndex(indexCursor, "origin");
            int uniqueIndex = AbstractDecoder.findColumnIndex(indexCursor, "unique");
            // Indices stay unknown (null) when a column is missing or an index can't be read.
            readIndices:
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                SetBuilder readIndexSet = new SetBuilder();
                while (indexCursor.moveToNext()) {
                    // Only indices created with CREATE INDEX are compared.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    // A unique value of 1 marks a unique index.
                    TableIndex index = Checks.readIndex(connection, indexCursor.getString(nameIndex), indexCursor.getLong(uniqueIndex) == 1L);
                    if (index == null) {
                        break readIndices;
                    }
                    readIndexSet.add(index);
                }
                indices = SetBuilders.build(readIndexSet);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                BaseEncoder.closeQuietly(indexCursor, th);
            }
        }
        BaseEncoder.closeQuietly(indexCursor, null);

        TableSchema found = new TableSchema(existingColumns, foreignKeys, indices);
        // Any difference in columns, foreign keys or indices fails, and both schemas go into the
        // message.
        return !expected.equals(found) ? new ValidationResult(false, "Traffic(com.renmetra.app.minion.activity.traffic.database.Traffic).\n Expected:\n" + expected + "\n Found:\n" + found, 1) : new ValidationResult(true, null, 1);
    }
}
