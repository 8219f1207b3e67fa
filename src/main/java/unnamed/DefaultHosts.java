package unnamed;

/**
 * The control-server host the legacy transport falls back to when the android_hosts flag's legacy
 * list is unusable. It is a setting: the system property renmetra.control.fallback (host[:port]),
 * by default the first of the configured control hosts.
 */
public final class DefaultHosts {
    public static final String FALLBACK_PROPERTY = "renmetra.control.fallback";

    public static final String FALLBACK = System.getProperty(FALLBACK_PROPERTY, ServerHosts.allowedHosts[0]);

    private DefaultHosts() {
    }
}
