package com.google.android.material.slider;

import android.animation.ValueAnimator;

import java.util.ArrayList;

import unnamed.InterpolationUtils;
import unnamed.SliderLabelDrawable;

/**
 * Reveal animation for the slider's value labels: each frame applies the animated value to every
 * label, then redraws the slider.
 */
public final class a implements ValueAnimator.AnimatorUpdateListener {
    public final BaseSlider a;

    public a(BaseSlider slider) {
        this.a = slider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int flags = BaseSlider.h1;
        float floatValue = (Float) animator.getAnimatedValue();
        BaseSlider slider = this.a;
        // Every label in slider.l gets the same value, so all labels reveal in step.
        for (SliderLabelDrawable label : (ArrayList<SliderLabelDrawable>) slider.l) {
            label.revealScaleX = floatValue;
            label.revealScaleY = floatValue;
            // Alpha is derived from the same animated value as the scale, so fade and growth stay
            // in sync.
            label.labelAlpha = InterpolationUtils.lerp(0.0F, 1.0F, 0.19F, 1.0F, floatValue);
            label.invalidateSelf();
        }
        // The slider is invalidated as well, not only each label drawable.
        slider.postInvalidateOnAnimation();
    }
}
