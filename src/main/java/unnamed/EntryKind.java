/*
 * Holds only an integer kind; the tracker argument is not stored.
 */
package unnamed;

public final class EntryKind {
	public final int kind;

	public EntryKind(ConnectionTracker tracker, int kind) {
		this.kind = kind;
	}
}
