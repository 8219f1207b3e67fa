package unnamed;

/** The two dashboards, as Koin qualifiers: the web page, and the native views it falls back to. */
public enum DashboardType {
    WEB_VIEW,
    NATIVE
}
