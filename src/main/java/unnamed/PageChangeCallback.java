package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/** ViewPager2's page-change callback. */
public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
