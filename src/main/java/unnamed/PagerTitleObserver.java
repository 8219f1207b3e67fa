package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

/**
 * Forwards adapter, data-set and page events from the pager to its title strip.
 */
public final class PagerTitleObserver extends DataSetObserver implements PageChangeListener, AdapterChangeListener
{
    public final PagerTitleStrip strip;
    public int scrollState;
    
    public PagerTitleObserver(final PagerTitleStrip strip) {
        this.strip = strip;
    }
    
    @Override
    public final void onAdapterChanged(final ViewPager viewPager, final PagerContentAdapter oldAdapter, final PagerContentAdapter newAdapter) {
        this.strip.a(oldAdapter, newAdapter);
    }
    
    @Override
    public final void onPageScrollStateChanged(final int scrollState) {
        this.scrollState = scrollState;
    }
    
    @Override
    public final void onPageSelected(final int n) {
        // Only when scroll state is 0 (idle), because while scrolling onPageScrolled already
        // positions the strip.
        if (this.scrollState == 0) {
            final PagerTitleStrip strip = this.strip;
            strip.b(strip.a.getCurrentItem(), strip.a.getAdapter());
            float f = strip.f;
            // The negated test also catches NaN, so any offset that is not zero or more becomes 0.
            if (!(f >= 0.0f)) {
                f = 0.0f;
            }
            strip.c(f, strip.a.getCurrentItem(), true);
        }
    }
    
    @Override
    public final void onPageScrolled(final int n, final float n2) {
        int n3;
        // Past halfway the next page counts as current: position 2 at offset 0.7 passes 3.
        if (n2 > 0.5f) {
            n3 = n + 1;
        }
        else {
            n3 = n;
        }
        this.strip.c(n2, n3, false);
    }
    
    @Override
    public final void onChanged() {
        final PagerTitleStrip strip = this.strip;
        strip.b(strip.a.getCurrentItem(), strip.a.getAdapter());
        float f = strip.f;
        if (!(f >= 0.0f)) {
            f = 0.0f;
        }
        strip.c(f, strip.a.getCurrentItem(), true);
    }
}
