package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The clients relayed over one control-server session, by id; listener hears about clients
 * connecting and closing, serverSession is the session they go through.
 */
public final class StringCommunicationManager {
    public final Settings settings;
    public final Clock clock;
    public final Map<Object, Object> clients = new LinkedHashMap<>();
    public ClientEventListener listener;
    public ServerSession serverSession;

    public StringCommunicationManager(Settings settings, Clock clock) {
        this.settings = settings;
        this.clock = clock;
    }
}
