package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.renmetra.app.ui.view.datalimit.MobileDataLimitInput;
import com.renmetra.app.ui.view.MessageEditText;

/**
 * Typing in MobileDataLimitInput's number field (kind 0): a message shown under the field (an
 * error about the previous value) is cleared once the text changes.
 */
public final class TextChangeListener implements TextWatcher {
    public final int kind;
    public final MobileDataLimitInput input;

    public TextChangeListener(int kind, MobileDataLimitInput input) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ((MessageEditText) this.input.binding.messageEditText).clearError();
    }
}
