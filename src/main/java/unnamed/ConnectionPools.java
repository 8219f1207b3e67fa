package unnamed;

/** A database's writer and reader connection pools. */
public class ConnectionPools {
    public final Pool writers;
    public final Pool readers;

    public ConnectionPools(Pool writers, Pool readers) {
        this.writers = writers;
        this.readers = readers;
    }

    /** A connection pool that can describe its connections. */
    public interface Pool {
        void dump(StringBuilder builder);
    }
}
