package unnamed;

/** One relayed client connection as a communication manager keeps it. */
public interface ClientHandle {
    void close();
}
