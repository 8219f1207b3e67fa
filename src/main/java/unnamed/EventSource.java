package unnamed;

/**
 * Where a control-server command came from, so that what answers it (data, close) goes back the
 * same way.
 */
public interface EventSource {
    void reply(Report report);
}
