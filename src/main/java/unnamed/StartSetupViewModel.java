package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * StartSetupFragment's navigation arguments, as OpenStartSetupDirections writes them: the one
 * boolean "showTooManyDevices". When it is set, the screen shows the too-many-devices card.
 */
public final class StartSetupViewModel implements NavArgs {
    private final boolean showTooManyDevices;

    private StartSetupViewModel(boolean showTooManyDevices) {
        this.showTooManyDevices = showTooManyDevices;
    }

    /** Called reflectively by the navArgs lazy. A bundle without the key means false. */
    public static StartSetupViewModel fromBundle(Bundle bundle) {
        bundle.setClassLoader(StartSetupViewModel.class.getClassLoader());
        return new StartSetupViewModel(bundle.containsKey("showTooManyDevices") && bundle.getBoolean("showTooManyDevices"));
    }

    public boolean needsSetup() {
        return showTooManyDevices;
    }
}
