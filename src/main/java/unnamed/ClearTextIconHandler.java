package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * End icon of a text field that clears it; the icon shows only while the field has text.
 */
public final class ClearTextIconHandler {
    public EditText editText;
    public final View endIcon;

    public ClearTextIconHandler(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
        endIcon.setOnClickListener(new ClickDispatcher(2, this));
    }

    public void refreshEndIcon() {
        CharSequence text = editText != null ? editText.getText() : null;
        endIcon.setVisibility(text != null && text.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
