package unnamed;

import java.util.Collection;

/** A Facebook login request built by LoginHelper: the permissions it asks for. */
public final class SettingsModel {
    public final Collection<String> permissions;

    public SettingsModel(Collection<String> permissions) {
        this.permissions = permissions;
    }
}
