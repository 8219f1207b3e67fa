/*
 * Click handler for a reset form whose behaviour depends on constructor argument order: (views,
 * holder) gives mode 0 and (holder, views) gives mode 1. Mode 0 looks at whether contentView is
 * shown and then either goes back or runs onSubmit. Mode 1 runs onClose, clears the error styling
 * on the holder's views and passes the current input text to onConfirm.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.renmetra.make.money.R;
import kotlin.jvm.functions.Function0;

public final class FieldClickListener implements View.OnClickListener {
    // Selects which click behaviour this listener performs.
    public final int mode;
    public final AuthResetHolder holder;
    public final AuthResetViews view;

    public FieldClickListener(AuthResetViews authResetViews, AuthResetHolder authResetHolder) {
        this.mode = 0;
        this.view = authResetViews;
        this.holder = authResetHolder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                {
                    int visibility = this.view.contentView.getVisibility();
                    AuthResetHolder authResetHolder = this.holder;
                    // 0 is View.VISIBLE, so a shown content view leads to back(), and a hidden or
                    // gone one leads to submit.
                    if (visibility == 0) {
                        authResetHolder.back();
                        return;
                    }
                    ((Function0) authResetHolder.onSubmit).invoke();
                    return;
                }
            default:
                {
                    AuthResetHolder bind = this.holder;
                    // onClose runs first, before the error state is reset and before onConfirm
                    // receives the text.
                    DispatchingFunction function = (DispatchingFunction) bind.onClose;
                    function.invoke();
                    // The error state is cleared on the holder's views, while the submitted text
                    // is read from this listener's own view.
                    AuthResetViews resetViews = (AuthResetViews) bind.views;
                    // Restores the default edit_text background and hides both labels (8 is
                    // View.GONE), so any earlier error display goes away.
                    resetViews.input.setBackgroundResource(R.drawable.edit_text);
                    resetViews.errorLabel.setVisibility(8);
                    resetViews.helperLabel.setVisibility(8);
                    // A null Editable becomes an empty string, so onConfirm always gets a non-null
                    // string.
                    Editable text = this.view.input.getText();
                    String email;
                    if (text != null) {
                        email = text.toString();
                        if (email == null) {
                            email = "";
                        }
                    } else {
                        email = "";
                    }
                    ((Callback) bind.onConfirm).invoke(email);
                    return;
                }
        }
    }

    public FieldClickListener(AuthResetHolder authResetHolder, AuthResetViews authResetViews) {
        this.mode = 1;
        this.holder = authResetHolder;
        this.view = authResetViews;
    }
}
