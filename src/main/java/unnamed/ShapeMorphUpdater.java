package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

/**
 * On each frame this builds insets blended between start and end for the flagged types and
 * dispatches them as progress of morphHolder.
 */
public final class ShapeMorphUpdater implements ValueAnimator.AnimatorUpdateListener
{
    public final InsetsAnimation morphHolder;
    public final WindowInsetsData startShape;
    public final WindowInsetsData endShape;
    public final int edgeFlags;
    public final View view;
    
    public ShapeMorphUpdater(final InsetsAnimation morphHolder, final WindowInsetsData startShape, final WindowInsetsData endShape, final int edgeFlags, final View view) {
        this.morphHolder = morphHolder;
        this.startShape = startShape;
        this.endShape = endShape;
        this.edgeFlags = edgeFlags;
        this.view = view;
    }
    
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final float animatedFraction = valueAnimator.getAnimatedFraction();
        final InsetsAnimationState animationState = this.morphHolder.state;
        // The fraction is stored first because the interpolated fraction read below is taken from
        // this state.
        animationState.setFraction(animatedFraction);
        final WindowInsetsData startShape = this.startShape;
        final WindowInsetsDataImpl startImpl = startShape.impl;
        final float fraction = animationState.getInterpolatedFraction();
        final PathInterpolator interpolator = InsetsAnimationCallbacks.INTERPOLATOR;
        final InsetsBuilder builder;
        // The builder class is chosen by SDK level, newest first, so each device gets the highest
        // matching one.
        if (Build.VERSION.SDK_INT >= 34) {
            builder = new InsetsBuilderApi34(startShape);
        }
        else if (Build.VERSION.SDK_INT >= 31) {
            builder = (InsetsBuilder)new InsetsBuilderApi31(startShape);
        }
        else if (Build.VERSION.SDK_INT >= 30) {
            builder = (InsetsBuilder)new InsetsBuilderApi30(startShape);
        }
        else if (Build.VERSION.SDK_INT >= 29) {
            builder = (InsetsBuilder)new InsetsBuilderApi29(startShape);
        }
        else {
            builder = (InsetsBuilder)new InsetsBuilderLegacy(startShape);
        }
        // Walks every single-bit inset type up to 512
        for (int i = 1; i <= 512; i <<= 1) {
            // Types not in edgeFlags keep their start insets unchanged.
            if ((this.edgeFlags & i) == 0x0) {
                builder.setInsets(i, startImpl.getInsets(i));
            }
            else {
                final InsetValues startInsets = startImpl.getInsets(i);
                final InsetValues endInsets = this.endShape.impl.getInsets(i);
                // Each side gets (start - end) * (1 - fraction), rounded by adding 0.5 and
                // truncating. Start left 40, end left 0 and fraction 0.25 give 30.5, so 30.
                builder.setInsets(i, WindowInsetsData.insetValues(startInsets, (int)(0.5 + (startInsets.left - endInsets.left) * (1.0f - fraction)), (int)(0.5 + (startInsets.top - endInsets.top) * (1.0f - fraction)), (int)(0.5 + (startInsets.right - endInsets.right) * (1.0f - fraction)), (int)(0.5 + (startInsets.bottom - endInsets.bottom) * (1.0f - fraction))));
            }
        }
        // morphHolder is passed as the only running animation.
        InsetsAnimationCallbacks.dispatchOnProgress(this.view, builder.build(), (List<InsetsAnimation>)Collections.singletonList(this.morphHolder));
    }
}
