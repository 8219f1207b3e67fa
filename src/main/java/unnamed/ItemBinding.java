package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * View binding shared by the two-text item views: the text-with-side/bottom-view rows
 * (text_end_side_item, text_bottom_item) and the two-segment toggle (hg_toggle). The arguments come
 * in the layouts' id order; primaryTextView is the title or the start segment, secondaryTextView
 * the description or the end segment.
 */
public final class ItemBinding {
    public final TextView primaryTextView;
    public final TextView secondaryTextView;
    /** The placeholder side/bottom view of the item rows; null for the toggle. */
    public final View placeholderView;

    // hg_toggle: endSideView, startSideView.
    public ItemBinding(TextView endSideView, TextView startSideView) {
        this.secondaryTextView = endSideView;
        this.primaryTextView = startSideView;
        this.placeholderView = null;
    }

    // text_*_item: descriptionTextView, placeholder view, titleTextView.
    public ItemBinding(TextView descriptionTextView, View placeholderView, TextView titleTextView) {
        this.secondaryTextView = descriptionTextView;
        this.placeholderView = placeholderView;
        this.primaryTextView = titleTextView;
    }
}
