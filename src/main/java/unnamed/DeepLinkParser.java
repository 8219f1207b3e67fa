package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a deep link from launch extras: the "screen" extra names the screen, every other extra
 * is passed on as a parameter. Extras without "screen" are no deep link.
 */
public final class DeepLinkParser {
    private DeepLinkParser() {
    }

    public static DeepLink parse(Map<String, String> extras) {
        String screen = extras.get("screen");
        if (screen == null) {
            return null;
        }
        Map<String, String> params = new LinkedHashMap<>(extras);
        params.remove("screen");
        return new DeepLink(screen, params);
    }
}
