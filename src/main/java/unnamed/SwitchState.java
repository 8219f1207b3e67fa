package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Two views cross-faded when a switch changes: fadeInView comes in while the label's text goes out.
 */
public final class SwitchState {
    public final View fadeInView;
    public final Label label;

    public SwitchState(View fadeInView, Label label) {
        this.fadeInView = fadeInView;
        this.label = label;
    }

    public static final class Label {
        public final TextView textView;

        public Label(TextView textView) {
            this.textView = textView;
        }
    }
}
