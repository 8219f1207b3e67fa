package unnamed;

/** The service state as stored (Storage.load()): what the minion is doing, and since when. */
public final class MinionStateData {
    public final MinionState state;
    public final long since;

    public MinionStateData(MinionState state, long since) {
        this.state = state;
        this.since = since;
    }

    public final MinionState getState() {
        return this.state;
    }
}
