package unnamed;

/**
 * What a connection logger writes, as a bit set: 1 connections, 2 streams, 4 data, 8 failures.
 */
public final class LogOptions {
    public static final LogOptions INSTANCE = new LogOptions(15);

    public final int flags;

    public LogOptions(int flags) {
        this.flags = flags;
    }

    public final boolean has(int flag) {
        return (flags & flag) != 0;
    }
}
