/*
 * Groups the views of the link-wallet info screen so callers reach each one through a final field.
 * The constructor only stores what it is given and checks nothing, so a null argument stays null
 * in its field.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.renmetra.app.ui.jt.screen.LinkWalletInfoView;

/** View binding of jt_link_wallet_info (merged holder, kind 6). */
public final class LinkWalletInfoBinding {
    public final LinkWalletInfoView root;
    public final Button actionButton;
    public final TextView descriptionTextView;
    public final MaterialCardView errorCard;
    public final TextView errorTextView;
    public final ImageView imageView;
    public final TextView infoTextView;
    public final TextView titleTextView;
    /**
     * Stored as passed; nothing in this class reads it.
     */
    public final int kind;

    /**
     * Arguments follow the field order. Several are TextViews, so passing two of them in swapped
     * order still compiles but binds each field to the wrong view.
     */
    public LinkWalletInfoBinding(LinkWalletInfoView root, Button actionButton, TextView descriptionTextView,
            MaterialCardView errorCard, TextView errorTextView, ImageView imageView, TextView infoTextView,
            TextView titleTextView, int kind) {
        this.root = root;
        this.actionButton = actionButton;
        this.descriptionTextView = descriptionTextView;
        this.errorCard = errorCard;
        this.errorTextView = errorTextView;
        this.imageView = imageView;
        this.infoTextView = infoTextView;
        this.titleTextView = titleTextView;
        this.kind = kind;
    }
}
