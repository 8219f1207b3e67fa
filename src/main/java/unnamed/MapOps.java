package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Maps built from pairs. */
public final class MapOps {
    private MapOps() {
    }

    /** first to second for each Tuple, in order; a later key replaces an earlier one. */
    public static Map toMap(List tuples) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : tuples) {
            Tuple tuple = (Tuple) item;
            map.put(tuple.first, tuple.second);
        }
        return map;
    }
}
