/*
 * Callbacks told when a session starts and when it stops.
 */
package unnamed;

public interface SessionListener {
    void onStarted(Session session);

    void onStopped(Session session);
}
