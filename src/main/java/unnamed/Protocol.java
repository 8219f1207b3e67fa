package unnamed;

/**
 * The transport protocol of a relayed connection.
 */
public enum Protocol {
    TCP,
    UDP
}
