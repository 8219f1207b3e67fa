/*
 * A named base type whose string form is just its name. Subclasses supply getDuration, and
 * timestamp starts at -1 until something assigns it.
 */
package unnamed;

public abstract class NamedEntry {
    public final boolean enabled;
    public Subscription handle;
    public final String name;
    public long timestamp;

    public NamedEntry(String name, boolean enabled) {
        cu1.h("name", name);
        this.name = name;
        this.enabled = enabled;
        this.timestamp = -1L;
    }

    public abstract long getDuration();

    @Override
    public final String toString() {
        return this.name;
    }
}
