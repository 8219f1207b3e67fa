/*
 * Holds a LinkOpener and an AppSettings together in two final fields set once in the constructor.
 */
package unnamed;

public final class ServicePair {
    public final LinkOpener service;
    public final AppSettings settings;

    public ServicePair(LinkOpener service, AppSettings settings) {
        this.service = service;
        this.settings = settings;
    }
}
