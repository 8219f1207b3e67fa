package unnamed;

/**
 * Timeouts in milliseconds for connecting, reading and the whole call (a root-module factory).
 */
public final class Timeouts implements SharingSource {
    public final long connectMillis;
    public final long readMillis;
    public final long callMillis;

    public Timeouts(long connectMillis, long readMillis, long callMillis) {
        this.connectMillis = connectMillis;
        this.readMillis = readMillis;
        this.callMillis = callMillis;
    }
}
