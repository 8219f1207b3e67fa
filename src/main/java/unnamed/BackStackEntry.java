package unnamed;

import androidx.navigation.NavDestination;

/**
 * One entry of a navigation back stack as BackStackResolver (CaseDispatchFunction kind 13) maps
 * it: the destination it shows (null when there is none) and the arguments it was opened with.
 */
public final class BackStackEntry {
    public final NavDestination destination;
    public final EntryArguments arguments;

    public BackStackEntry(NavDestination destination, EntryArguments arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
