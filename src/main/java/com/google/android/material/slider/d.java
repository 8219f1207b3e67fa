package com.google.android.material.slider;

/**
 * Resets the active thumb index to -1, then requests a redraw.
 */
public final class d implements Runnable {
    public final BaseSlider a;

    public d(BaseSlider slider) {
        this.a = slider;
    }

    @Override
    public final void run() {
        int flags = BaseSlider.DEF_STYLE_RES;
        BaseSlider slider = this.a;
        slider.setActiveThumbIndex(-1);
        slider.invalidate();
    }
}
