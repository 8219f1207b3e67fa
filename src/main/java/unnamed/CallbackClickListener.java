package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clicks of HeaderView's labels: 0 the cancel label, 1 the back label; each runs its callback if set. */
public final class CallbackClickListener implements View.OnClickListener {
    public final Function0<Unit> callback;
    public final int kind;

    public CallbackClickListener(Function0<Unit> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.callback != null) {
            this.callback.invoke();
        }
    }
}
