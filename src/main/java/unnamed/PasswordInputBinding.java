package unnamed;

import android.widget.EditText;
import android.widget.ImageView;

/** View binding of view_password_input: the password field and its show/hide icon. */
public final class PasswordInputBinding {
    public final int kind;
    public final EditText input;
    public final ImageView toggleIcon;

    public PasswordInputBinding(int kind, EditText input, ImageView toggleIcon) {
        this.kind = kind;
        this.input = input;
        this.toggleIcon = toggleIcon;
    }
}
