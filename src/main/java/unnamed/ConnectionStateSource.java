package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The control-server session's timer: when the last message came (lastActivity) and the job
 * watching for silence.
 */
public final class ConnectionStateSource {
    public final ConnectionManager connectionManager;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    public Long lastActivity;
    public Job job;

    public ConnectionStateSource(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }
}
