/*
 * Draws a horizontal progress bar from two rounded GradientDrawables: a translucent black track
 * over the full bounds and a white fill. An SRC_IN filter makes the fill appear in color. draw
 * paints the track and then the fill over the level's share of the width. onLevelChange redraws on
 * every level change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.renmetra.make.money.R;

/**
 * Progress drawable of the mobile-data indicator: a rounded track with a fill as wide as the
 * level (ProgressBar sets the level, 0..10000). The fill is tinted with {@link #color}.
 */
public final class ProgressDrawable extends Drawable {
    public int color;
    public final Drawable fill;
    private final Drawable track;

    public ProgressDrawable(Context context) {
        // The corner radius is 4dp in pixels; for example, 8px at density 2.
        float radius = 4 * context.getResources().getDisplayMetrics().density;
        GradientDrawable trackShape = new GradientDrawable();
        trackShape.setColor(0x1F000000);
        trackShape.setCornerRadius(radius);
        this.track = trackShape;
        GradientDrawable fillShape = new GradientDrawable();
        fillShape.setColor(0xFFFFFFFF);
        fillShape.setCornerRadius(radius);
        this.fill = fillShape;
        this.color = ContextCompat.getColor(context, R.color.hgBlue50);
        this.fill.setColorFilter(new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_IN));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        track.setBounds(bounds);
        track.draw(canvas);
        // Widening to long before multiplying keeps width times level from overflowing int. For
        // example, 300px at level 5000 gives 150px, and level 0 draws no fill.
        int width = (int) ((long) bounds.width() * getLevel() / 10000L);
        if (width > 0) {
            fill.setBounds(bounds.left, bounds.top, bounds.left + width, bounds.bottom);
            fill.draw(canvas);
        }
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Returning true reports that the look changed; invalidateSelf asks the drawable's
        // callback to redraw.
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        track.setAlpha(alpha);
        fill.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the track takes the filter, so the fill keeps its own tint filter.
        track.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
