package unnamed;

/** A command of the QUIC control protocol about one relayed connection (connect, chunk, close). */
public interface DataReport {
    String getId();
}
