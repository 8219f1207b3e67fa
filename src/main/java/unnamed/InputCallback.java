package unnamed;

import android.widget.Button;

import com.renmetra.app.ui.jt.screen.SecurityView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** SecurityView's code field turned blank or not (kind 13): the verify button is enabled while it is not blank. */
public final class InputCallback implements Function1<Boolean, Unit> {
    public final int kind;
    public final SecurityView view;

    public InputCallback(int kind, SecurityView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Unit invoke(Boolean blank) {
        ((Button) this.view.binding.actionButton).setEnabled(!blank.booleanValue());
        return Unit.INSTANCE;
    }
}
