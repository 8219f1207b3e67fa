/*
 * Builds an extras map that starts as a copy of another Extras' entries and supports lookups by
 * key.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MutableExtras extends Extras {
    public MutableExtras(Extras initialExtras) {
        Checks.checkNotNullParameter("initialExtras", initialExtras);
        LinkedHashMap extras = initialExtras.map;
        Checks.checkNotNullParameter("initialExtras", extras);
        // Copies entries into this object's own map, so later changes here do not alter the source
        // map.
        this.map.putAll(extras);
    }

    @Override
    public final Object get(ExtrasKey key) {
        return this.map.get(key);
    }

    public MutableExtras(int flags) {
        // Starts from the entries of EmptyExtras.INSTANCE; flags is not read.
        this(EmptyExtras.INSTANCE);
    }
}
