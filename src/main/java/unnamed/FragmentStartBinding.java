package unnamed;

import android.view.View;

/**
 * View binding of fragment_start, filled field by field by StartFragment: five page dots, close,
 * logo, next and the pager.
 */
public final class FragmentStartBinding {
    public View circle1ImageView;
    public View circle2ImageView;
    public View circle3ImageView;
    public View circle4ImageView;
    public View circle5ImageView;
    public View closeImageView;
    public View logoImageView;
    public View nextButton;
    public View startViewPager;
}
