/*
 * A panel that shows the mobile data used against an optional limit, as a title, a line of text
 * and a progress bar. setMobileData is the entry point: it stores the used, limit and warning byte
 * counts, then calls updateVisibility and updateText and finally sets the bar, so all three read
 * the same fields. The bar's fill is tinted through the ProgressDrawable installed by the
 * constructor. It takes the hgRed50 color once usage passes the warning value and hgBlue50
 * otherwise. The limit line scales both numbers to a unit prefix derived from the limit.
 */
package com.renmetra.app.ui.view.datalimit.indicator;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.renmetra.make.money.R;

import unnamed.ByteFormatter;
import unnamed.MediaHolder;
import unnamed.ProgressDrawable;
import androidx.viewbinding.ViewBindings;

public final class MobileDataLimitIndicatorView extends ConstraintLayout {
    public final MediaHolder binding;
    /**
     * Prefixes for powers of 1000 from 1 to 6. For any positive long, unitIndex is at most 6,
     * since the largest long is about 9.2 × 10^18, so the index unit - 1 stays inside the array.
     */
    public final int[] bytePrefixResIds = {R.string.bytes_prefix_k, R.string.bytes_prefix_M, R.string.bytes_prefix_G,
            R.string.bytes_prefix_T, R.string.bytes_prefix_P, R.string.bytes_prefix_E};
    public final String byteSymbol;
    public final int blueColor;
    public final int color;
    public boolean limitEnabled;
    public long limitBytes;
    public final ProgressDrawable progressDrawable;
    public final double unitBase;
    public long usedBytes;
    public long warningBytes;

    public MobileDataLimitIndicatorView(Context context) {
        this(context, null, 6, 0);
    }

    /**
     * The fraction is scaled by the bar's maximum and truncated. When usage exceeds the limit the
     * fraction is above 1, and ProgressBar clamps the result to its maximum.
     */
    private void setProgress(double fraction) {
        ProgressBar progressBar = (ProgressBar) binding.limitProgressBar;
        progressBar.setProgress((int) (progressBar.getMax() * fraction));
    }

    public final void setMobileData(long usedBytes, long limitBytes, long warningBytes) {
        this.usedBytes = usedBytes;
        this.limitBytes = limitBytes;
        this.warningBytes = warningBytes;
        updateVisibility();
        updateText();
        // A zero or negative limit leaves the bar empty and skips the tint, so the division below
        // only sees a positive limit.
        if (this.limitBytes <= 0L) {
            setProgress(0.0);
            return;
        }
        int progressColor;
        // Usage equal to the warning value stays blue; only a strictly greater value switches the
        // color.
        if (this.usedBytes > this.warningBytes) {
            progressColor = color;
        } else {
            progressColor = blueColor;
        }
        ProgressDrawable drawable = progressDrawable;
        // The filter is rebuilt only when the color changes, so repeated updates in the same state
        // allocate nothing.
        if (progressColor != drawable.color) {
            drawable.color = progressColor;
            drawable.fill.setColorFilter(new PorterDuffColorFilter(progressColor, PorterDuff.Mode.SRC_IN));
        }
        setProgress((double) this.usedBytes / this.limitBytes);
    }

    // Logarithm of the limit in the unit base, i.e. the index of the unit prefix.
    public final int unitIndex() {
        double limit = limitBytes;
        double base = unitBase;
        // unitBase is fixed at 1000 by the constructor, so the NaN branch is not taken here. A
        // limit of 2,500,000,000 gives ln(2.5e9)/ln(1000) ≈ 21.64/6.91 ≈ 3.13, truncated to 3, and
        // any limit from 1 to 999 gives 0; updateText never calls this with a zero limit.
        return (int) (!(base <= 0.0) && base != 1.0 ? Math.log(limit) / Math.log(base) : Double.NaN);
    }

    /**
     * With the limit enabled and non-zero, the used count is capped at the limit and both numbers
     * are divided by 1000 raised to the unit index. For example, used 1,200,000,000 and limit
     * 2,500,000,000 give index 3, divisor 10^9 and the values 1.2 and 2.5, labelled with the
     * prefix at bytePrefixResIds[2] around the byte symbol. Otherwise the no-limit title is shown
     * with only the used bytes, passed to ByteFormatter with 2.
     */
    public final void updateText() {
        if (limitEnabled && limitBytes != 0L) {
            ((TextView) binding.titleTextView).setText(R.string.mobile_data_limit_indicator_title);
            int unit = unitIndex();
            double exponent = unitIndex();
            double divisor = Math.pow(unitBase, exponent);
            String symbol = byteSymbol;
            // Index 0, meaning a limit below 1000, uses the bare symbol with no prefix.
            String unitLabel = unit > 0
                    ? String.format(getContext().getString(bytePrefixResIds[unit - 1]), symbol)
                    : symbol;
            long shownBytes = usedBytes > limitBytes ? limitBytes : usedBytes;
            ((TextView) binding.limitTextView)
                    .setText(getContext()
                    .getString(R.string.mobile_data_limit_indicator_data_used, Double.valueOf(shownBytes / divisor),
                    Double.valueOf(limitBytes / divisor), unitLabel));
            return;
        }
        ((TextView) binding.titleTextView).setText(R.string.mobile_data_limit_indicator_title_no_limit);
        TextView limitTextView = (TextView) binding.limitTextView;
        Context context = getContext();
        limitTextView.setText(ByteFormatter.formatBytes(context, usedBytes, 2));
    }

    /**
     * 0 and 4 are View.VISIBLE and View.INVISIBLE. INVISIBLE keeps each view's space, so swapping
     * the bar and the disabled text does not shift the layout.
     */
    public final void updateVisibility() {
        if (limitEnabled && limitBytes > 0L) {
            ((ProgressBar) binding.limitProgressBar).setVisibility(0);
            ((TextView) binding.limitDisabledTextView).setVisibility(4);
            return;
        }
        ((ProgressBar) binding.limitProgressBar).setVisibility(4);
        ((TextView) binding.limitDisabledTextView).setVisibility(0);
    }

    public MobileDataLimitIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Default-argument constructor: bit 2 of the mask drops the attribute set.
    public MobileDataLimitIndicatorView(Context context, AttributeSet attributeSet, int mask, int defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public MobileDataLimitIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        byteSymbol = context.getString(R.string.byte_symbol);
        unitBase = 1000.0;
        color = ContextCompat.getColor(context, R.color.hgRed50);
        blueColor = ContextCompat.getColor(context, R.color.hgBlue50);
        // Starts true, and nothing in this class changes it; callers set the public field.
        limitEnabled = true;
        LayoutInflater.from(context).inflate(R.layout.mobile_data_limit_indicator, this);
        int missingId = R.id.descriptionTextView;
        // descriptionTextView must exist but is not kept in the binding. missingId moves ahead of
        // each lookup, so the exception names the first view that is absent.
        if ((TextView) ViewBindings.findChildViewById(this, R.id.descriptionTextView) != null) {
            missingId = R.id.limitDisabledTextView;
            TextView limitDisabledTextView = (TextView) ViewBindings.findChildViewById(this, R.id.limitDisabledTextView);
            if (limitDisabledTextView != null) {
                missingId = R.id.limitProgressBar;
                ProgressBar limitProgressBar = (ProgressBar) ViewBindings.findChildViewById(this, R.id.limitProgressBar);
                if (limitProgressBar != null) {
                    missingId = R.id.limitTextView;
                    TextView limitTextView = (TextView) ViewBindings.findChildViewById(this, R.id.limitTextView);
                    if (limitTextView != null) {
                        missingId = R.id.titleTextView;
                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(this, R.id.titleTextView);
                        if (titleTextView != null) {
                            binding = new MediaHolder(limitDisabledTextView, limitProgressBar, limitTextView, titleTextView, 25);
                            // setMobileData reads and changes this drawable's color and fill, so
                            // it must be installed before the first update.
                            progressDrawable = new ProgressDrawable(context);
                            limitProgressBar.setProgressDrawable(progressDrawable);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
