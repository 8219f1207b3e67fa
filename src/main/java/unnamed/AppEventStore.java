/*
 * Keeps lists of events grouped by key in a HashMap, appending to the stored list when a key
 * repeats. Serialization swaps this object for a SerializationProxy built from the map. Both
 * writeReplace and addEvents return at once while ExceptionGuard reports this instance disabled,
 * and any Throwable they raise goes to ExceptionGuard.handle instead of the caller.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public final class AppEventStore
implements Serializable {

    public final HashMap eventMap;

    public AppEventStore() {
        this.eventMap = new HashMap();
    }

    public AppEventStore(HashMap hashMap) {
        Intrinsics.h("appEventMap", hashMap);
        // The argument's entries are copied into a new map, so later puts into the caller's map
        // are not seen here.
        HashMap copy = new HashMap();
        this.eventMap = copy;
        copy.putAll(hashMap);
    }

    /**
     * Returns null when this instance is disabled or when building the proxy throws.
     */
    private final Object writeReplace() {
        if (ExceptionGuard.isDisabled(this)) {
            return null;
        }
        try {
            return new SerializationProxy(this.eventMap);
        } catch (Throwable throwable) {
            ExceptionGuard.handle(throwable, this);
            return null;
        }
    }

    public final void addEvents(EventKey key, List list) {
        HashMap hashMap = this.eventMap;
        if (ExceptionGuard.isDisabled(this)) {
            return;
        }
        try {
            Intrinsics.h("appEvents", list);
            // A first list for a key is stored through ListUtils.toMutableList; a repeated key
            // appends to the stored list, and a null stored value is left unchanged.
            if (!hashMap.containsKey(key)) {
                hashMap.put(key, ListUtils.toMutableList(list));
            } else {
                List existing = (List) hashMap.get(key);
                if (existing != null) {
                    existing.addAll(list);
                }
                return;
            }
        } catch (Throwable throwable) {
            ExceptionGuard.handle(throwable, this);
            return;
        }
    }

    private static final long serialVersionUID = 20160629001L;
}
