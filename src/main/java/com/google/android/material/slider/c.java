package com.google.android.material.slider;

import android.view.ViewTreeObserver;

/**
 * Reruns F() after every global layout pass.
 */
public final class c implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseSlider a;

    public c(BaseSlider slider) {
        this.a = slider;
    }

    @Override
    public final void onGlobalLayout() {
        int flags = BaseSlider.h1;
        a.F();
    }
}
