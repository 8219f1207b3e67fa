/*
 * Serves as the Java-serialized form of a map, holding its keys and values in two parallel arrays.
 * The constructor fills the arrays from the map's entries, and readResolve rebuilds a map through
 * MapBuilder when the object is deserialized.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class SerializedMap implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] keys;
    public final Object[] values;

    public SerializedMap(SourceMap map) {
        // Both arrays are sized from the ArraySourceMap size field, and slot i is filled from the
        // i-th entry in iteration order.
        int size = ((ArraySourceMap) map).size;
        Object[] keys = new Object[size];
        Object[] values = new Object[size];
        Iterator iterator = map.entrySet().elementIterator();
        int i = 0;
        while (iterator.hasNext()) {
            Map.Entry e = (Map.Entry) iterator.next();
            keys[i] = e.getKey();
            values[i] = e.getValue();
            i++;
        }
        this.keys = keys;
        this.values = values;
    }

    public final Object readResolve() {
        Object[] keys = this.keys;
        if (!(keys instanceof KeyCollection)) {
            int size = keys.length;
            MapBuilder builder = new MapBuilder(size, 5);
            // Pairs keys[i] with values[i], so both arrays must have the same length.
            for (int i = 0; i < this.keys.length; i++) {
                builder.put(this.keys[i], this.values[i]);
            }
            return builder.build();
        }
        KeyCollection keysC = (KeyCollection) keys;
        ValueCollection valuesC = (ValueCollection) this.values;
        int size = keysC.size();
        MapBuilder builder = new MapBuilder(size, 5);
        Iterator i = keysC.elementIterator();
        Iterator j = valuesC.elementIterator();
        // The keys drive the loop, so the values collection needs at least as many elements as the
        // keys.
        while (i.hasNext()) {
            builder.put(i.next(), j.next());
        }
        return builder.build();
    }
}
