package com.renmetra.app.minion.activity.traffic.database;

/**
 * One row of the Traffic table: bytes relayed at a time, by network type and direction. The id is
 * assigned by SQLite on insert (0 before).
 */
public final class Traffic {
    public final long id;
    public final long timestamp;
    public final long size;
    public final long networkType;
    public final long direction;

    public Traffic(long id, long timestamp, long size, long networkType, long direction) {
        this.id = id;
        this.timestamp = timestamp;
        this.size = size;
        this.networkType = networkType;
        this.direction = direction;
    }
}
