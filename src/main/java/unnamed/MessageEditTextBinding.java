package unnamed;

import android.widget.EditText;
import android.widget.TextView;

/** View binding of message_edit_text: the input and the message line under it. */
public final class MessageEditTextBinding {
    public final int kind;
    public final EditText editText;
    public final TextView messageTextView;

    public MessageEditTextBinding(int kind, EditText editText, TextView messageTextView) {
        this.kind = kind;
        this.editText = editText;
        this.messageTextView = messageTextView;
    }
}
