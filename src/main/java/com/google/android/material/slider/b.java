package com.google.android.material.slider;

import android.view.ViewTreeObserver;

/**
 * Reruns F() whenever the view tree scrolls.
 */
public final class b implements ViewTreeObserver.OnScrollChangedListener {
    public final BaseSlider a;

    public b(BaseSlider slider) {
        this.a = slider;
    }

    @Override
    public final void onScrollChanged() {
        int flags = BaseSlider.h1;
        a.F();
    }
}
