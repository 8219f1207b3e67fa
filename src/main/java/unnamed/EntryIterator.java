package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Iterates map entries; nextEntry is next typed as an entry. Removal is not supported. */
public final class EntryIterator implements Iterator {
    private final Iterator entries;

    public EntryIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }

    public Map.Entry nextEntry() {
        return (Map.Entry) entries.next();
    }
}
