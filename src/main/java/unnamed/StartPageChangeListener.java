/*
 * Keeps StartFragment's five page dots in step with its pager. The dot of the selected page gets
 * full alpha and the rest get DIMMED_ALPHA, both when the listener is built and on every page
 * selection; the scroll callbacks do nothing.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.renmetra.app.ui.start.StartFragment;

/**
 * StartFragment's pager listener: the dot of the page shown is drawn fully opaque, the other four
 * dimmed.
 */
public final class StartPageChangeListener implements ViewPager.OnPageChangeListener {
    private static final float DIMMED_ALPHA = 0.3f;

    public final StartFragment fragment;

    public StartPageChangeListener(StartFragment fragment) {
        this.fragment = fragment;
        // The dots start out matching the page already shown.
        FragmentStartBinding binding = fragment.binding;
        // The binding is null when the fragment has no view, and then the dots are left as they
        // are.
        if (binding != null) {
            onPageSelected(((ViewPager) binding.startViewPager).getCurrentItem());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        FragmentStartBinding binding = this.fragment.binding;
        if (binding == null) {
            return;
        }
        View[] dots = {binding.circle1ImageView, binding.circle2ImageView, binding.circle3ImageView, binding.circle4ImageView, binding.circle5ImageView};
        for (int i = 0; i < dots.length; i++) {
            // For position 2 the third dot gets 1.0 and the other four get 0.3; a position outside
            // 0..4 dims all five.
            dots[i].setAlpha(i == position ? 1.0f : DIMMED_ALPHA);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
