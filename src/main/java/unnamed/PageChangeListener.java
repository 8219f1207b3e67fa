/*
 * ViewPager2 page callback whose behavior depends on kind. Kind 0 stores the selected page and
 * reacts when scrolling becomes idle. Any other kind moves focus when a page is selected.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends PageChangeCallback {

    public final int kind;

    public final ViewPager2 pager;

    public PageChangeListener(ViewPager2 pager, int kind) {
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        switch (kind) {
            case 0:
                // State 0 is ViewPager2's idle scroll state.
                if (i == 0) pager.d();
                break;
            default: break;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        switch (kind) {
            case 0:
                // Only a real page change updates the stored index and calls e(). Selecting the
                // same page again does nothing.
                if (pager.d != i) {
                    pager.d = i;
                    pager.t.e();
                }
                break;
            default:
                ViewPager2 viewPager = pager;
                // If focus is still inside the pager after clearing it, focus is requested on j_2
                // with direction value 2.
                viewPager.clearFocus();
                if (viewPager.hasFocus())
                    viewPager.j_2.requestFocus(2);
                break;
        }
    }
}
