package unnamed;

/**
 * The dashboard's native side as the web page sees it: keeps the last minion state so the page
 * (through the AndroidApp JavaScript object) can read it after it loads.
 */
public class NativeBridge implements DashboardListener {
    public MinionState lastState;

    @Override
    public void onMinionStateChanged(MinionState minionState) {
        this.lastState = minionState;
    }

    public final String getMinionStatus() {
        MinionState state = this.lastState;
        return state == null ? null : state.name().toLowerCase(java.util.Locale.ROOT);
    }
}
