package unnamed;

/**
 * The configuration the onboarding and minion-type screens read; the container binds the
 * implementation.
 */
public interface ConfigProvider {
}
