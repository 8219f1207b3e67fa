package unnamed;

import kotlin.Unit;

/**
 * The do-nothing hook SettingsFragment's callbacks hold until the main screen installs its modals
 * (ids 10, 11, 12: limit, language, quit).
 */
public final class DefaultCallback implements Callback {
    public final int id;

    public DefaultCallback(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object argument) {
        return Unit.INSTANCE;
    }
}
