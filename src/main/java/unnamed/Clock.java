package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.renmetra.app.minion.activity.traffic.database.Traffic;

import java.util.concurrent.atomic.AtomicLong;

import org.koin.java.KoinJavaComponent;

/**
 * Monotonic time for the connection and traffic bookkeeping. {@link #now()} is in nanoseconds.
 */
public final class Clock {
    public final Context context;
    public final ConfigSource config;
    /** Bytes relayed since the process started: from the server (IN) and to it (OUT). */
    public final AtomicLong bytesIn = new AtomicLong();
    public final AtomicLong bytesOut = new AtomicLong();

    public Clock(Context context, ConfigSource config) {
        this.context = context;
        this.config = config;
    }

    public static long now() {
        return System.nanoTime();
    }

    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Counts bytes relayed in one direction (ServerSession and MessageChannel call this) and stores
     * them as a Traffic row: the network type is the legacy code (0 mobile, 1 Wi-Fi, -1 other), the
     * direction its ordinal.
     */
    public final void record(long size, TrafficDirection direction) {
        (direction == TrafficDirection.IN ? bytesIn : bytesOut).addAndGet(size);
        NetworkInfo network = (NetworkInfo) KoinJavaComponent.get(NetworkInfo.class);
        long networkType = network.isWifi() ? 1 : network.isCellular() ? 0 : -1;
        ((TrafficDao) KoinJavaComponent.get(TrafficDao.class)).insert(new Traffic(0L, currentTimeMillis(), size, networkType, direction.ordinal()));
    }
}
