package unnamed;

/**
 * Builds the session's requests to the control server, each with this run's id.
 */
public final class RequestFactory {
    public final UuidProvider uuidProvider;

    public RequestFactory(UuidProvider uuidProvider) {
        this.uuidProvider = uuidProvider;
    }
}
