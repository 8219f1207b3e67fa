/*
 * One shared map with no entries: AbstractMap answers size, get and containsKey from the empty
 * entry set, and put fails.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The shared empty, read-only map. */
public final class EmptyMap extends AbstractMap implements Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();
    private static final long serialVersionUID = 8246714829545688274L;

    private EmptyMap() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }

    /**
     * Deserialising yields the shared INSTANCE instead of a copy.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
