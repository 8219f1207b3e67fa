/*
 * Session callbacks: canHandle tests a session, and onStateChanged reports a change with a removed
 * flag.
 */
package unnamed;

public interface StateListener {

    boolean canHandle(Session session);

    void onStateChanged(Session session, boolean removed);
}
