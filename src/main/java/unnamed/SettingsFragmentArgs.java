package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.renmetra.app.ui.settings.Highlight;

/**
 * SettingsFragment's navigation arguments: the row to scroll to once ("highlight", a Highlight),
 * as the dashboard's highlight action writes it. Opened from the tab bar there is none.
 */
public final class SettingsFragmentArgs implements NavArgs {
    private final Highlight highlight;

    private SettingsFragmentArgs(Highlight highlight) {
        this.highlight = highlight;
    }

    /** Called reflectively by SettingsFragment. A bundle without the key means no highlight. */
    public static SettingsFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
        return new SettingsFragmentArgs(bundle.containsKey("highlight") ? (Highlight) bundle.getSerializable("highlight") : null);
    }

    public Highlight getHighlight() {
        return highlight;
    }
}
