package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Runnable posted by CacheTrimmer (kind 5): the hourly milestone check, which runs a trim and
 * queues the next one an hour later; kind 8 is posted by WebWithHeaderFragment.
 */
public final class TrimTask implements Runnable {

    public final int kind;
    public final Object target;

    public TrimTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                CacheTrimmer trimmer = (CacheTrimmer) this.target;
                trimmer.trimCache();
                trimmer.scheduleRefresh();
                return;
            }
            // WebWithHeaderFragment, when its page went to an outside app instead: the empty
            // placeholder screen is left for the one the page was opened from.
            case 8: {
                NavHostFragment.findNavController((Fragment) this.target).popBackStack();
                return;
            }
        }
    }
}
