package unnamed;

/** An endpoint handed to one of the connection manager's transports. */
public interface ConnectionEndpoint {
}
