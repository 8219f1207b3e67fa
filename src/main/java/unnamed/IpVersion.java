package unnamed;

/** Which address family a relayed connection may use for its target. */
public enum IpVersion {
    V4,
    V6,
    ANY
}
