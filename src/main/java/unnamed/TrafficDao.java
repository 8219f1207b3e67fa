package unnamed;

import com.renmetra.app.minion.activity.traffic.database.Traffic;

/** The Traffic table's DAO (TrafficDatabase's only DAO); its insert runs DispatchLambda2 kind 8. */
public interface TrafficDao {
    void insert(Traffic traffic);

    /** The bytes of the rows counted on networkType since the given time (epoch millis), 0 when there are none. */
    long sumSince(long since, long networkType);
}
