package unnamed;

/**
 * A named queue that timed entries (NamedEntry) are scheduled on; its name prefixes log lines.
 */
public final class Subscription {
    public final String name;

    public Subscription(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
