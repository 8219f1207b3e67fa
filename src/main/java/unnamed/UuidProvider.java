package unnamed;

import java.util.UUID;

/**
 * This service run's identifier and when its control-server session connected (null while not
 * connected).
 */
public final class UuidProvider {
    public final UUID id = UUID.randomUUID();
    public Long connectedAt;

    public final UUID getId() {
        return id;
    }
}
