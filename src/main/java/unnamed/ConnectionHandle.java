package unnamed;

/** A relayed connection opened for a proxy command, as the communication manager keeps it. */
public interface ConnectionHandle {
    void cancel();
}
