package unnamed;

import android.view.View;

import com.renmetra.app.ui.jt.screen.PublicKeyView;
import com.renmetra.app.ui.jt.screen.SecurityView;
import com.renmetra.app.ui.view.MessageEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of StatusCardView's action buttons: 0 the info button, 1 the warning button; both run
 * the card's action; 10 PublicKeyView's submit button and 11 SecurityView's verify button, which
 * hand the entered text to the view's callback.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0<Unit> onAction;
    public final View view;

    public ActionClickListener(int kind, Function0<Unit> onAction) {
        this.kind = kind;
        this.onAction = onAction;
        this.view = null;
    }

    public ActionClickListener(int kind, View view) {
        this.kind = kind;
        this.onAction = null;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 10) {
            PublicKeyView publicKeyView = (PublicKeyView) this.view;
            publicKeyView.getOnSubmit().invoke(((MessageEditText) publicKeyView.binding.inputEditText).getText());
            return;
        }
        if (this.kind == 11) {
            SecurityView securityView = (SecurityView) this.view;
            securityView.getOnVerify().invoke(((MessageEditText) securityView.binding.inputEditText).getText());
            return;
        }
        this.onAction.invoke();
    }
}
