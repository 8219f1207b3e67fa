package unnamed;

/**
 * Owner of shared streams; work on its streams synchronizes on it.
 */
public class StreamOwner {
}
