/*
 * Holds one shared DefaultSettings instance, created when the class is first initialized.
 */
package unnamed;

public abstract class DefaultSettingsHolder {
    public static final DefaultSettings DEFAULT = new DefaultSettings();
}
