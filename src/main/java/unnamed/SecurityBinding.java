/*
 * Holds the root SecurityView and the six child views of the jt_security layout as final fields,
 * each set once by the constructor.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmetra.app.ui.jt.screen.SecurityView;
import com.renmetra.app.ui.view.MessageEditText;

/** View binding of jt_security. */
public final class SecurityBinding {
    public final SecurityView root;
    public final Button actionButton;
    public final TextView descriptionTextView;
    public final ImageView imageView;
    /**
     * The input field is the app's own MessageEditText rather than a plain EditText.
     */
    public final MessageEditText inputEditText;
    public final TextView inputLabelTextView;
    public final TextView titleTextView;

    /**
     * Stores each argument as given, in the same order as the fields, with no null checks.
     */
    public SecurityBinding(SecurityView root, Button actionButton, TextView descriptionTextView,
            ImageView imageView, MessageEditText inputEditText, TextView inputLabelTextView,
            TextView titleTextView) {
        this.root = root;
        this.actionButton = actionButton;
        this.descriptionTextView = descriptionTextView;
        this.imageView = imageView;
        this.inputEditText = inputEditText;
        this.inputLabelTextView = inputLabelTextView;
        this.titleTextView = titleTextView;
    }
}
