package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of StatusCardView's action buttons: 0 the info button, 1 the warning button; both run
 * the card's action.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0<Unit> onAction;

    public ActionClickListener(int kind, Function0<Unit> onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final void onClick(View v) {
        this.onAction.invoke();
    }
}
