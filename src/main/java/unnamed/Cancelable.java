/*
 * Contract for work that can be stopped: cancel() stops it and isCancelled() reports that state.
 */
package unnamed;

public interface Cancelable {
    void cancel();

    boolean isCancelled();
}
