package unnamed;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

/**
 * The navigation options and navigator extras a batch of back-stack entries is replayed with.
 */
public final class ResolveContext {
    public final NavOptions options;
    public final Navigator.Extras extras;

    public ResolveContext(NavOptions options, Navigator.Extras extras) {
        this.options = options;
        this.extras = extras;
    }
}
