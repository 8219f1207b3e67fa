package unnamed;

import android.widget.CompoundButton;

import com.renmetra.app.ui.start.StartSetupFragment;

/**
 * StartSetupFragment's "limit mobile data" switch: stores the choice under the key PrefsStore
 * reads it from (as the settings screen does), then refreshes the limit row and Done.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PrefsStore prefs;
    public final StartSetupFragment fragment;

    public CheckedChangeListener(PrefsStore prefs, StartSetupFragment fragment) {
        this.prefs = prefs;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        prefs.preferences.putBoolean("mobile data limit enabled", isChecked);
        fragment.updateDataLimitLayout();
        fragment.updateDoneButton();
    }
}
