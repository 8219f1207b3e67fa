package unnamed;

/** The kind of network a pong reports. */
public enum NetworkType {
    MOBILE,
    WIFI,
    ETHERNET,
    UNSPECIFIED
}
