package unnamed;

/**
 * Something that shows a progress fraction.
 */
public interface ProgressIndicator {
    void setProgress(float progress);
}
