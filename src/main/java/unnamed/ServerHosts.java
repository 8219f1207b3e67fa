package unnamed;

/**
 * The three control-server hosts the legacy transport starts with. They are a setting: the
 * system property renmetra.control.hosts (three comma-separated host[:port] entries), by default
 * this machine.
 */
public final class ServerHosts {
    public static final String HOSTS_PROPERTY = "renmetra.control.hosts";

    public static final String[] allowedHosts = read();

    private ServerHosts() {
    }

    private static String[] read() {
        String[] hosts = System.getProperty(HOSTS_PROPERTY, "localhost,localhost,localhost").split(",");
        String[] result = new String[3];
        for (int i = 0; i < 3; i++) {
            result[i] = hosts[Math.min(i, hosts.length - 1)].trim();
        }
        return result;
    }
}
