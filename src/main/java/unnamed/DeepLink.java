package unnamed;

import java.util.Map;

/**
 * A screen to open, named in the launch extras, with the remaining extras as its parameters.
 */
public final class DeepLink {
    public final String screen;
    public final Map<String, String> params;

    public DeepLink(String screen, Map<String, String> params) {
        this.screen = screen;
        this.params = params;
    }
}
