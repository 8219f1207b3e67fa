/*
 * Draws an animated progress indicator by pairing a painter that renders track and indicator
 * shapes with an animator state that owns the moving segments. The constructor links the animator
 * back to this drawable, so the animator can reach the drawable it drives. Each draw either
 * delegates to a fallback drawable when system animations are off, or paints track pieces and then
 * every segment. Visibility changes start or cancel the animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.ArrayList;

public final class ProgressIndicatorDrawable extends AnimatedVisibilityDrawable {
    public FallbackDrawable fallbackDrawable;
    public final IndicatorPainter drawingDelegate;
    public IndicatorAnimator indicatorState;

    public ProgressIndicatorDrawable(Context context, IndicatorSpec spec, IndicatorPainter drawingDelegate, IndicatorAnimator indicatorState) {
        super(context, spec);
        this.drawingDelegate = drawingDelegate;
        this.indicatorState = indicatorState;
        // Gives the animator a back reference to this drawable.
        indicatorState.drawable = this;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Nothing is drawn for empty bounds, an invisible drawable or an empty clip; getClipBounds
        // also fills clipBounds.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(clipBounds)) return;

        boolean animatorDisabled = isAnimatorDisabled();
        IndicatorSpec spec = this.spec;
        if (animatorDisabled) {
            FallbackDrawable fb = fallbackDrawable;
            if (fb != null) {
                fb.setBounds(getBounds());
                // The fallback is tinted with the first indicator colour, and the normal drawing
                // path is skipped.
                fallbackDrawable.setTint(spec.colors[0]);
                fallbackDrawable.draw(canvas);
                return;
            }
        }
        canvas.save();
        Rect bounds = getBounds();
        // The grow fraction and whether the show or hide animation is running let the painter
        // scale the canvas for appear and disappear effects.
        float progress = growFraction();
        ValueAnimator va = this.showAnimator;
        boolean showing = va != null && va.isRunning();
        ValueAnimator va2 = this.hideAnimator;
        boolean hiding = va2 != null && va2.isRunning();

        IndicatorPainter drawingDelegate = this.drawingDelegate;
        drawingDelegate.spec.validate();
        drawingDelegate.adjustCanvas(canvas, bounds, progress, showing, hiding);

        int mode = spec.mode;
        int alpha = this.totalAlpha;

        boolean verticalEnd = spec instanceof LinearProgressIndicatorSpec
                || (spec instanceof CircularProgressIndicatorSpec && ((CircularProgressIndicatorSpec) spec).s);
        // In this case a full track from 0 to 1 is painted once beneath the segments, and the gap
        // fills in the loop are skipped.
        boolean bleedingEdgeVerticalEnd = verticalEnd && mode == 0 && !spec.shouldDrawEnds(false);

        Paint paint = this.paint;
        if (bleedingEdgeVerticalEnd) {
            int thickness = spec.thickness;
            drawingDelegate.fillTrack(canvas, paint, 0.0f, 1.0f, thickness, alpha, 0);
        } else if (verticalEnd) {
            // Requires at least one segment, since the first and last are read directly.
            Segment from = (Segment) ((ArrayList) indicatorState.segments).get(0);
            Segment to = (Segment) StringFormatter.getFromEnd((ArrayList) indicatorState.segments, 1);
            IndicatorPainter dgBranch = this.drawingDelegate;
            if (dgBranch instanceof LinearPainter) {
                // A linear track is drawn in two pieces: before the first segment starts and after
                // the last one ends.
                dgBranch.fillTrack(canvas, paint, 0.0f, from.startFraction, spec.thickness, alpha, mode);
                float trackStart = to.endFraction;
                int thickness = spec.thickness;
                dgBranch = this.drawingDelegate;
                dgBranch.fillTrack(canvas, paint, trackStart, 1.0f, thickness, alpha, mode);
            } else {
                canvas.save();
                // A circular track is drawn from the last segment's end to one full turn past the
                // first segment's start, for example 0.8 to 1.1 when the first starts at 0.1.
                canvas.rotate(to.rotation);
                float trackStart = to.endFraction;
                int thickness = spec.thickness;
                dgBranch = this.drawingDelegate;
                dgBranch.fillTrack(canvas, paint, trackStart, 1.0f + from.startFraction, thickness, alpha, mode);
                canvas.restore();
            }
        }

        for (int i = 0; i < ((ArrayList) indicatorState.segments).size(); ++i) {
            Segment segment = (Segment) ((ArrayList) indicatorState.segments).get(i);
            // Each segment gets the current phase before drawing, so all segments animate in step.
            segment.phase = phaseFraction();
            drawingDelegate.fillIndicator(canvas, paint, segment, this.totalAlpha);
            // Fills the track between one segment's end and the next one's start, starting with
            // the second segment.
            if (i > 0 && !bleedingEdgeVerticalEnd && verticalEnd) {
                float trackStart = ((Segment) ((ArrayList) indicatorState.segments).get(i - 1)).endFraction;
                int thickness = spec.thickness;
                drawingDelegate.fillTrack(canvas, paint, trackStart, segment.startFraction, thickness, alpha, mode);
            }
        }
        canvas.restore();
    }

    @Override
    public final boolean updateVisibility(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.updateVisibility(visible, restart, animate);

        // With animations off the fallback's visibility result replaces the superclass result.
        if (isAnimatorDisabled()) {
            FallbackDrawable fb = fallbackDrawable;
            if (fb != null) {
                return fb.setVisible(visible, restart);
            }
        }
        if (!isRunning()) {
            indicatorState.cancel();
        }
        // On API 22 and lower the animator is started even without an animate request, unless
        // animations are disabled.
        if (visible && (animate || (Build.VERSION.SDK_INT <= 22 && !isAnimatorDisabled()))) {
            indicatorState.start();
        }
        return changed;
    }

    // True when the system animator duration scale is zero
    public final boolean isAnimatorDisabled() {
        // Also false when scaleProvider is null, whatever the system setting.
        return scaleProvider != null && SystemAnimatorSettings.durationScale(context.getContentResolver()) == 0.0F;
    }

    @Override
    public final int getIntrinsicHeight() {
        return drawingDelegate.getPreferredHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return drawingDelegate.getPreferredWidth();
    }
}
