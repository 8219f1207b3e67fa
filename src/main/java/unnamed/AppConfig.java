package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The configuration the minion service and the welcome screens run with (the sign-in controller
 * of the onboarding screens receives it as their LoginEventListener); every new one starts from
 * {@link #defaultValue} (no entries).
 */
public final class AppConfig implements ConfigProvider, LoginEventListener {
    public static final Map<String, Object> defaultValue = Collections.emptyMap();

    public Map<String, Object> value = defaultValue;
}
