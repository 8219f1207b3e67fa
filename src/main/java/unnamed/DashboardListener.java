package unnamed;

/**
 * Something the dashboard keeps informed once its view exists (the set of ViewSetProvider): the
 * web status bridge, the native bridge.
 */
public interface DashboardListener {
    void onMinionStateChanged(MinionState minionState);
}
