package unnamed;

import java.util.Set;

/** The device's current public IPv4 and IPv6 addresses, sent to the control server. */
public final class IpSetUpdate implements Report {
    public final Set ipv4;
    public final Set ipv6;

    public IpSetUpdate(Set ipv4, Set ipv6) {
        this.ipv4 = ipv4;
        this.ipv6 = ipv6;
    }

    @Override
    public String toString() {
        return "IpSetUpdate(ipv4=" + ipv4 + ", ipv6=" + ipv6 + ")";
    }
}
