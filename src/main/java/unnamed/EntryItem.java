package unnamed;

/** An entry of an EntryHolder. */
public interface EntryItem {
}
