package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Builds read-only maps from pairs (Kotlin's mapOf).
 */
public final class ServiceConfigFactory {
    private ServiceConfigFactory() {
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
