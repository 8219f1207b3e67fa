/*
 * Records one Traffic row or totals sizes for a time window on one network type, and each call
 * holds the calling thread until Room has finished the work.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.renmetra.app.minion.activity.traffic.database.Traffic;

/**
 * TrafficDao on the Traffic table of TrafficDatabase: inserts through DispatchLambda2 kind 8 and
 * sums sizes with a parameterised query, both on Room's blocking connection.
 */
public final class TrafficDao_Impl implements TrafficDao {
    public final RoomDatabase database;

    public TrafficDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final void insert(Traffic traffic) {
        Checks.checkNotNullParameter("traffic", traffic);
        // DBUtil's flags mark this as a write (not read-only) run inside a transaction, so a
        // failed insert leaves no partial change.
        DBUtil.performBlocking(this.database, false, true, new DispatchLambda2(this, traffic));
    }

    @Override
    public final long sumSince(long since, long networkType) {
        // The flags mark this as a read-only call with no transaction, since it only runs one
        // query.
        return DBUtil.performBlocking(this.database, true, false, connection -> {
            // COALESCE turns the NULL that SUM gives for no matching rows into 0, so getLong reads
            // 0 rather than a null column.
            SQLiteStatement statement = connection.prepare("SELECT COALESCE(SUM(`size`), 0) FROM `Traffic` WHERE `timestamp` >= ? AND `network_type` = ?");
            try {
                statement.bindLong(1, since);
                statement.bindLong(2, networkType);
                // An aggregate query returns exactly one row, so a single step reaches the value.
                statement.step();
                return statement.getLong(0);
            } finally {
                // Closing in finally releases the statement even when binding or reading throws.
                statement.close();
            }
        });
    }
}
