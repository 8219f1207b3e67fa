package unnamed;

import android.os.Bundle;
import androidx.navigation.NavDestination;

/**
 * Replays saved back-stack entries on a navigator: resolve navigates to a destination and gives
 * the destination actually reached (null when none); the entry factory makes the entry pushed for
 * a destination other than the saved one.
 */
public abstract class BackStackResolver {

    public abstract NavDestination resolve(NavDestination destination, Bundle arguments, ResolveContext context);

    public abstract EntryFactory getNavigator();

    public interface EntryFactory {
        Object push(NavDestination destination, Bundle arguments);
    }
}
