/*
 * Room implementation of TrafficDatabase over the "Traffic" table. It declares no auto-migrations
 * and no auto-migration specs, builds the invalidation tracker and open delegate, and hands out a
 * single lazily created TrafficDao.
 */
package com.renmetra.app.minion.activity.traffic.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import kotlin.collections.CollectionsKt;
import unnamed.TrafficDao;
import unnamed.TrafficOpenHelperDelegate;
import unnamed.TrafficDaoFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class TrafficDatabase_Impl extends TrafficDatabase {
    /**
     * The DAO is built on the first trafficDao call and then reused. LazyKt.lazy's default mode
     * makes that creation synchronized.
     */
    public final Lazy trafficDaoLazy = LazyKt.lazy(new TrafficDaoFactory(6, this));

    @Override
    public final List createAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table and view maps mean the tracker watches only the Traffic table by its
        // own name.
        LinkedHashMap map = new LinkedHashMap();
        LinkedHashMap map1 = new LinkedHashMap();
        return new InvalidationTracker(this, map, map1, "Traffic");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new TrafficOpenHelperDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<Object>();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap map = new LinkedHashMap();
        // Declares that TrafficDao needs no type converters.
        map.put(Reflection.getOrCreateKotlinClass(TrafficDao.class), CollectionsKt.emptyList());
        return map;
    }

    @Override
    public final void clearAllTables() {
        // The false argument tells Room there are no foreign keys to handle while the Traffic
        // table is emptied.
        performClear(false, "Traffic");
    }

    @Override
    public final TrafficDao trafficDao() {
        return (TrafficDao) trafficDaoLazy.getValue();
    }
}
