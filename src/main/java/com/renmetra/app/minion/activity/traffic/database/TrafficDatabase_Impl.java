package com.renmetra.app.minion.activity.traffic.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.EmptyCollections;
import unnamed.OpenHelperConfig;
import unnamed.SchemaHelper;
import unnamed.TrafficDao;
import unnamed.TrafficOpenHelperDelegate;
import unnamed.TrafficDaoFactory;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class TrafficDatabase_Impl extends TrafficDatabase {
    /**
     * The DAO is built once, on the first trafficDao call, and reused afterwards.
     */
    public final Lazy trafficDaoLazy = LazyKt.lazy(new TrafficDaoFactory(6, this));

    @Override
    public final List createAutoMigrations(LinkedHashMap map) {
        // No auto-migrations, so the list is always empty.
        return new ArrayList();
    }

    @Override
    public final OpenHelperConfig createInvalidationTracker() {
        LinkedHashMap map = new LinkedHashMap();
        LinkedHashMap map1 = new LinkedHashMap();
        // Only the Traffic table is tracked, and both maps are empty.
        return new OpenHelperConfig(this, map, map1, "Traffic");
    }

    @Override
    public final SchemaHelper createOpenDelegate() {
        return new TrafficOpenHelperDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<Object>();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap map = new LinkedHashMap();
        // TrafficDao requires no type converters, hence the empty list.
        map.put(Reflection.getOrCreateKotlinClass(TrafficDao.class), EmptyCollections.list);
        return map;
    }

    @Override
    public final TrafficDao trafficDao() {
        return (TrafficDao) trafficDaoLazy.getValue();
    }
}
