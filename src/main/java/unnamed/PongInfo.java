package unnamed;

/**
 * The device state a pong reports: the ping's id, network type, connectivity, signal percent (-1
 * unknown), roaming, screen off and metered (null where unknown).
 */
public final class PongInfo {
    public final String id;
    public final NetworkType networkType;
    public final Boolean isConnected;
    public final int signalPercent;
    public final Boolean isRoaming;
    public final Boolean isScreenOff;
    public final Boolean isMetered;

    public PongInfo(String id, NetworkType networkType, Boolean isConnected, int signalPercent, Boolean isRoaming,
            Boolean isScreenOff, Boolean isMetered) {
        this.id = id;
        this.networkType = networkType;
        this.isConnected = isConnected;
        this.signalPercent = signalPercent;
        this.isRoaming = isRoaming;
        this.isScreenOff = isScreenOff;
        this.isMetered = isMetered;
    }

    @Override
    public String toString() {
        return "PongInfo(id=" + id + ", networkType=" + networkType + ", isConnected=" + isConnected + ", signalPercent="
                + signalPercent + ", isRoaming=" + isRoaming + ", isScreenOff=" + isScreenOff + ", isMetered=" + isMetered + ")";
    }
}
