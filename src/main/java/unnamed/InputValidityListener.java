package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Watches a field's text and tells the callback whether it is blank, only when that changes from
 * the last state (starting from the state it is given).
 */
public final class InputValidityListener implements TextWatcher {
    public final Function1<? super Boolean, Unit> onChanged;
    public boolean blank;

    public InputValidityListener(Function1<? super Boolean, Unit> onChanged, boolean blank) {
        this.onChanged = onChanged;
        this.blank = blank;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        boolean blank = StringsKt.isBlank(s);
        if (blank != this.blank) {
            this.blank = blank;
            this.onChanged.invoke(Boolean.valueOf(blank));
        }
    }
}
