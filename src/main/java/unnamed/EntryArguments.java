package unnamed;

import android.os.Bundle;

/**
 * The arguments a back-stack entry was opened with.
 */
public final class EntryArguments {
    public final Bundle bundle;

    public EntryArguments(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The arguments as a Bundle (null when there were none). */
    public Bundle toBundle() {
        return bundle;
    }
}
