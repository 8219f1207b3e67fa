package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The dashboard scope's listeners (status bridge, native bridge) that get each minion state. */
public final class ViewSetProvider {
    public final Set views = new LinkedHashSet();

    public final void onMinionStateChanged(MinionState minionState) {
        for (Object view : this.views) {
            if (view instanceof DashboardListener) {
                ((DashboardListener) view).onMinionStateChanged(minionState);
            }
        }
    }
}
