package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog with a close button (ClickDispatcher kind 4).
 */
public class SettingsDialog extends Dialog {

    public SettingsDialog(Context context) {
        super(context);
    }

    public void close() {
        dismiss();
    }
}
