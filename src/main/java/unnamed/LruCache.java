/*
 * Size-bounded cache that evicts least recently used entries. put stores each value in a
 * TaggedValue with its computed size, adds that size to the running total, and trimToSize then
 * removes entries from the head of the access-ordered map until the total fits maxSize.
 * entryRemoved is the hook called for each rejected, replaced or evicted value. get, put and
 * trimToSize synchronize on the instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    public final Serializable map;
    public final long maxSize;
    /**
     * Sum of the recorded sizes of stored entries.
     */
    public long size;

    public LruCache(long maxSize, long size, Object map) {
        this.maxSize = maxSize;
        this.size = size;
        this.map = (Serializable) map;
    }

    public LruCache(long maxSize) {
        // Access-ordered map, so iteration starts at the least recently used entry
        this.map = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    public void entryRemoved(Object key, Object value) {
    }

    public synchronized Object get(Object key) {
        TaggedValue value;
        value = (TaggedValue) ((LinkedHashMap) this.map).get(key);
        return value != null ? value.payload : null;
    }

    public synchronized Object put(Object key, Object value) {
        int size = this.sizeOf(value);
        // A value whose size reaches maxSize is never stored; it goes to entryRemoved and put
        // returns null. With the default sizeOf of 1 and maxSize 1, every put is rejected.
        if (size >= maxSize) {
            entryRemoved(key, value);
            return null;
        } else {
            if (value != null) {
                this.size += size;
            }
            TaggedValue entry = (TaggedValue) ((LinkedHashMap) this.map).put(key, value == null ? null : new TaggedValue(size, value));
            // Replacing a key subtracts the old entry's recorded size; entryRemoved fires only if
            // the old payload differs from the new value.
            if (entry != null) {
                this.size -= entry.tag;
                if (!entry.payload.equals(value)) {
                    this.entryRemoved(key, entry.payload);
                }
            }

            this.trimToSize(this.maxSize);
            return entry != null ? entry.payload : null;
        }
    }

    public int sizeOf(Object obj) {
        // The default counts each entry as 1, so maxSize acts as an entry count.
        return 1;
    }

    public synchronized void trimToSize(long maxSize) {
        while (this.size > maxSize) {
            // A fresh iterator on each pass starts at the least recently used entry; e.g. maxSize
            // 3 and size 4 removes exactly one head entry.
            Iterator iterator = ((LinkedHashMap) this.map).entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            TaggedValue value = (TaggedValue) entry.getValue();
            this.size -= value.tag;
            Object key = entry.getKey();
            iterator.remove();
            entryRemoved(key, value.payload);
        }
    }
}
