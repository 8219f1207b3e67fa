package unnamed;

import java.util.Collection;

/** The permissions a Facebook login asks for. */
public final class LoginConfig {
    public final Collection<String> permissions;

    public LoginConfig(Collection<String> permissions) {
        this.permissions = permissions;
    }
}
