package unnamed;

/**
 * Receives each animated progress value.
 */
public interface ProgressUpdater {
    void update(float value);
}
