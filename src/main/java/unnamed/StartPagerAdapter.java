/*
 * Supplies StartFragment's pager with its five slide fragments, creating a new one on each getItem
 * call, under a state-saving adapter that may destroy off-screen pages and rebuild them on demand.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renmetra.app.ui.start.slider.StartSlider1Fragment;
import com.renmetra.app.ui.start.slider.StartSlider2Fragment;
import com.renmetra.app.ui.start.slider.StartSlider3Fragment;
import com.renmetra.app.ui.start.slider.StartSlider4Fragment;
import com.renmetra.app.ui.start.slider.StartSlider5Fragment;

/**
 * The five "how it works" pages of StartFragment's pager, in order.
 */
public final class StartPagerAdapter extends FragmentStatePagerAdapter {
    public StartPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is resumed; the others are held at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        // Must match the cases of getItem, which cover positions 0 to 4.
        return 5;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new StartSlider1Fragment();
            case 1:
                return new StartSlider2Fragment();
            case 2:
                return new StartSlider3Fragment();
            case 3:
                return new StartSlider4Fragment();
            // Position 4 lands here, as would any position past it.
            default:
                return new StartSlider5Fragment();
        }
    }
}
