package com.renmetra.app.minion.activity.traffic.database;

import unnamed.TrafficDao;
import unnamed.RoomDatabase;

/**
 * Room database whose only DAO is TrafficDao.
 */
public abstract class TrafficDatabase extends RoomDatabase {
    public abstract TrafficDao trafficDao();
}
