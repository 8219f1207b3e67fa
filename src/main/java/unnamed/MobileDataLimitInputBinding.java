package unnamed;

import android.widget.Spinner;

import com.renmetra.app.ui.view.MessageEditText;

/** View binding of mobile_data_limit_input: the unit spinner and the number field. */
public final class MobileDataLimitInputBinding {
    public final int kind;
    public final Spinner byteMultiplierSpinner;
    public final MessageEditText messageEditText;

    public MobileDataLimitInputBinding(int kind, Spinner byteMultiplierSpinner, MessageEditText messageEditText) {
        this.kind = kind;
        this.byteMultiplierSpinner = byteMultiplierSpinner;
        this.messageEditText = messageEditText;
    }
}
