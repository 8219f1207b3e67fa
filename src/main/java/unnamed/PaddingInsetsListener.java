/*
 * Window-insets listener that adds chosen insets onto the padding it is given and applies the
 * result with setPaddingRelative. It then passes the same view, insets and padding on to a second
 * listener. Three flags fixed at construction decide which insets are added. Left and right insets
 * go to start or end according to the view's layout direction.
 */
package unnamed;

import android.view.View;

public final class PaddingInsetsListener implements WindowInsetsListener {

    public final boolean applyStart;
    public final boolean applyTop;
    public final boolean applyEnd;
    public final ValueHolder2 delegateListener;

    public PaddingInsetsListener(boolean applyStart, boolean applyTop, boolean applyEnd, ValueHolder2 paddingInsets) {
        this.applyStart = applyStart;
        this.applyTop = applyTop;
        this.applyEnd = applyEnd;
        this.delegateListener = paddingInsets;
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot windowInsets, RelativePadding initialPadding) {
        // applyStart adds the bottom inset to the bottom padding.
        if (this.applyStart) {
            RelativePadding padding = initialPadding;
            int bottom = padding.bottom;
            int a = windowInsets.getBottom();
            padding.bottom = bottom + a;
        }
        // Read once, so both horizontal branches use the same direction.
        boolean rtl = JsonParser2.isLayoutRtl(view);
        // applyTop handles the left inset: in RTL the left side is the end, otherwise it is the
        // start. For example, a left inset of 24 with start padding 16 in LTR gives start 40.
        if (this.applyTop) {
            if (rtl) {
                RelativePadding padding = initialPadding;
                int i = padding.end;
                int b = windowInsets.getLeft();
                padding.end = i + b;
            } else {
                RelativePadding padding = initialPadding;
                int i = padding.start;
                int b = windowInsets.getLeft();
                padding.start = i + b;
            }
        }
        // applyEnd mirrors this for the right inset: it goes to end in LTR and to start in RTL.
        if (this.applyEnd) {
            if (rtl) {
                RelativePadding padding = initialPadding;
                int i = padding.start;
                int c = windowInsets.getRight();
                padding.start = i + c;
            } else {
                RelativePadding padding = initialPadding;
                int i = padding.end;
                int c = windowInsets.getRight();
                padding.end = i + c;
            }
        }
        // initialPadding is changed in place, so the delegate gets the adjusted values. Calling
        // again with the same object adds the insets a second time.
        RelativePadding paddingValues = initialPadding;
        view.setPaddingRelative(paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom);
        this.delegateListener.onApplyWindowInsets(view, windowInsets, initialPadding);
        // Returns the same insets object it was given.
        return windowInsets;
    }
}
