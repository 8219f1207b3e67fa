package unnamed;

import com.renmetra.app.minion.activity.traffic.database.TrafficDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * The lazy producer of TrafficDatabase_Impl's DAO (kind 6): builds the TrafficDao_Impl on first use.
 */
public final class TrafficDaoFactory implements Function0 {
    public final int kind;
    public final TrafficDatabase_Impl database;

    public TrafficDaoFactory(int kind, TrafficDatabase_Impl database) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        return new TrafficDao_Impl(this.database);
    }
}
