/*
 * A text item for the device list that shows the load-more prompt, styled through the
 * ClickableTextView theme and padded in density-independent units.
 */
package com.renmetra.app.ui.view.devices;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.AppCompatTextView;

import com.renmetra.make.money.R;


public final class LoadMoreDevicesItemView extends AppCompatTextView {

    public LoadMoreDevicesItemView(Context context) {
        this(context, null, 6, 0);
    }

    /**
     * Truncates toward zero: at density 1.5, 16 dp gives 24 px and 8 dp gives 12 px.
     */
    public final int dpToPx(Integer num) {
        Context context = getContext();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, num, context.getResources().getDisplayMetrics());
    }

    public LoadMoreDevicesItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Default-argument constructor: bit 2 of the mask drops the attribute set.
    public LoadMoreDevicesItemView(Context context, AttributeSet attributeSet, int mask, int defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public LoadMoreDevicesItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // The wrapped context applies the style's attributes to this view before the text and
        // padding below are set.
        super(new ContextThemeWrapper(context, R.style.ClickableTextView), attributeSet, defStyleAttr);
        this.setText(R.string.devices_list_load_more);
        int padding = dpToPx(16);
        int paddingVertical = dpToPx(8);
        // Start padding is 16 dp; top, end and bottom all use 8 dp.
        setPaddingRelative(padding, paddingVertical, paddingVertical, paddingVertical);
    }
}
