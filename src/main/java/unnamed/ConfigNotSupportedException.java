package unnamed;

/**
 * Thrown for a configuration payload this app does not support.
 */
public final class ConfigNotSupportedException extends UnsupportedOperationException {
    public ConfigNotSupportedException() {
        super("Configuration is not supported");
    }
}
