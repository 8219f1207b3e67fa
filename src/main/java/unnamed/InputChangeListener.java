package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.renmetra.app.ui.jt.screen.PublicKeyView;

import kotlin.text.StringsKt;

/** Typing in PublicKeyView's key field (kind 3): the submit button is enabled while the key is not blank. */
public final class InputChangeListener implements TextWatcher {
    public final int kind;
    public final PublicKeyView view;

    public InputChangeListener(int kind, PublicKeyView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ((Button) this.view.binding.actionButton).setEnabled(!StringsKt.isBlank(s));
    }
}
