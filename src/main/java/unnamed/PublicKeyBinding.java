package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.renmetra.app.ui.jt.screen.PublicKeyView;
import com.renmetra.app.ui.view.MessageEditText;

/** View binding of jt_public_key (merged holder, kind 5). */
public final class PublicKeyBinding {
    public final PublicKeyView root;
    public final Button actionButton;
    public final ImageView attentionIcon;
    public final MaterialCardView errorCard;
    public final TextView errorTextView;
    public final MessageEditText inputEditText;
    public final TextView inputLabelTextView;
    public final TextView titleTextView;
    public final TextView warning1Dot1TextView;
    public final TextView warning1Dot2TextView;
    public final TextView warning1TextView;
    public final TextView warning2TextView;
    public final int kind;

    public PublicKeyBinding(PublicKeyView root, Button actionButton, ImageView attentionIcon,
            MaterialCardView errorCard, TextView errorTextView, MessageEditText inputEditText,
            TextView inputLabelTextView, TextView titleTextView, TextView warning1Dot1TextView,
            TextView warning1Dot2TextView, TextView warning1TextView, TextView warning2TextView, int kind) {
        this.root = root;
        this.actionButton = actionButton;
        this.attentionIcon = attentionIcon;
        this.errorCard = errorCard;
        this.errorTextView = errorTextView;
        this.inputEditText = inputEditText;
        this.inputLabelTextView = inputLabelTextView;
        this.titleTextView = titleTextView;
        this.warning1Dot1TextView = warning1Dot1TextView;
        this.warning1Dot2TextView = warning1Dot2TextView;
        this.warning1TextView = warning1TextView;
        this.warning2TextView = warning2TextView;
        this.kind = kind;
    }
}
