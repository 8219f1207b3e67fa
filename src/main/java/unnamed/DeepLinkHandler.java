package unnamed;

import java.util.Map;

/**
 * Opens the screen a deep link names; resolved from the container.
 */
public interface DeepLinkHandler {
    void open(String screen, Map<String, String> params);
}
