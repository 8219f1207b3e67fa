package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.renmetra.app.ui.start.StartSetupFragment;

/**
 * Text watcher on StartSetupFragment's limit field (kind 3): every change re-checks whether Done
 * may be pressed, since an empty or unreadable limit disables it.
 */
public final class InputWatcher implements TextWatcher {
    public final int kind;
    public final StartSetupFragment fragment;

    public InputWatcher(int kind, StartSetupFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        fragment.updateDoneButton();
    }
}
