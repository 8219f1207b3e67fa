package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/** A read-only view of a map's entries whose iterator is an EntryIterator. */
public final class EntrySetView extends AbstractSet {
    private final LinkedHashMap map;

    public EntrySetView(LinkedHashMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(map.entrySet().iterator());
    }

    @Override
    public int size() {
        return map.size();
    }

    /** A read-only map whose entry set is an EntrySetView. */
    public static final class Map extends AbstractMap {
        private final LinkedHashMap map;

        public Map(LinkedHashMap map) {
            this.map = map;
        }

        @Override
        public Set entrySet() {
            return new EntrySetView(map);
        }

        @Override
        public Object get(Object key) {
            return map.get(key);
        }
    }
}
