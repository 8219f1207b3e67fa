/*
 * Sets a NestedScrollView's frame content velocity, swallowing a LinkageError so that the call
 * becomes a no-op.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public abstract class ScrollVelocityCompat {

    public static void setScrollVelocity(final NestedScrollView scrollView, final float velocity) {
        try {
            // the method may be missing at runtime
            scrollView.setFrameContentVelocity(velocity);
        } catch (final LinkageError ignored) {
        }
    }
}
