/*
 * Room database definition for traffic data, exposing its one DAO.
 */
package com.renmetra.app.minion.activity.traffic.database;

import unnamed.TrafficDao;
import androidx.room.RoomDatabase;

public abstract class TrafficDatabase extends RoomDatabase {
    public abstract TrafficDao trafficDao();
}
