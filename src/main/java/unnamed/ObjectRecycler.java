/*
 * LRU cache that returns each removed PooledKey to the shared POOL deque for reuse.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ObjectRecycler extends LruCache {
    public ObjectRecycler(long length) {
        super(length);
    }

    // Hands the evicted key back to the shared pool.
    @Override
    public final void entryRemoved(Object key, Object value) {
        PooledKey records = (PooledKey) key;
        records.getClass();
        ArrayDeque arrayDeque = PooledKey.POOL;
        // The pool is shared and ArrayDeque is not thread-safe, so offers lock on it.
        synchronized (arrayDeque) {
            arrayDeque.offer(records);
        }
    }
}
