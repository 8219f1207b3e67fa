package unnamed;

import android.view.View;
import android.widget.Spinner;

/** View binding of mobile_data_limit_input: the unit spinner and the number field. */
public final class MobileDataLimitInputBinding {
    public final int kind;
    public final Spinner byteMultiplierSpinner;
    /** The MessageEditText holding the number. */
    public final View messageEditText;

    public MobileDataLimitInputBinding(int kind, Spinner byteMultiplierSpinner, View messageEditText) {
        this.kind = kind;
        this.byteMultiplierSpinner = byteMultiplierSpinner;
        this.messageEditText = messageEditText;
    }
}
