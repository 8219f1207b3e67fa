package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_start_intro: the root, the "how it works" button and the "skip
 * introduction" link. The other views of the layout are only checked to exist.
 */
public final class FragmentStartIntroBinding {
    public final ConstraintLayout root;
    public final View howItWorksButton;
    public final View skipIntroductionTextView;

    public FragmentStartIntroBinding(ConstraintLayout root, View howItWorksButton, TextView skipIntroductionTextView) {
        this.root = root;
        this.howItWorksButton = howItWorksButton;
        this.skipIntroductionTextView = skipIntroductionTextView;
    }
}
