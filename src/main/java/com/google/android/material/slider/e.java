package com.google.android.material.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOverlay;

import java.util.ArrayList;

import unnamed.JsonParser2;
import unnamed.SliderLabelDrawable;

/**
 * When the label animation ends, removes every label drawable from the content view's overlay.
 */
public final class e extends AnimatorListenerAdapter {
    public final BaseSlider a;

    public e(BaseSlider slider) {
        super();
        this.a = slider;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        int flags = BaseSlider.h1;
        BaseSlider slider = this.a;
        View view = JsonParser2.getContentView(slider);
        ViewOverlay overlay;
        // Without a content view there is no overlay, so nothing is removed.
        if (view == null) {
            overlay = null;
        } else {
            overlay = view.getOverlay();
        }
        if (overlay != null) {
            // Each label in slider.l is removed; the list itself is left unchanged.
            for (SliderLabelDrawable label : (ArrayList<SliderLabelDrawable>) slider.l) {
                overlay.remove(label);
            }
        }
    }
}
