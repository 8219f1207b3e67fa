/*
 * Keeps a password field's end icon in step with whether the field's text is masked.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * End icon of a password field that shows or hides the password; the icon reflects the state.
 */
public final class PasswordToggleIconHandler {
    public EditText editText;
    public final ImageView endIcon;
    public final int showIcon;
    public final int hideIcon;

    public PasswordToggleIconHandler(EditText editText, ImageView endIcon, int showIcon, int hideIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        // Clicks on the icon go to ClickDispatcher with kind 14 and this handler.
        endIcon.setOnClickListener(new ClickDispatcher(14, this));
    }

    public void refreshEndIcon() {
        // A null field counts as hidden and gets showIcon; any non-password transformation counts
        // as visible and gets hideIcon.
        boolean hidden = editText == null || editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        endIcon.setImageResource(hidden ? showIcon : hideIcon);
    }
}
