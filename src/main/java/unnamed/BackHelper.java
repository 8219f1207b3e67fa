package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

/**
 * Base for animated back-gesture effects on a single {@link View}.
 *
 * <p>Holds the shared interpolator, the motion durations resolved from the view's theme,
 * and the current back event.
 */
public abstract class BackHelper {

    public final View view;
    public final PathInterpolator interpolator = new PathInterpolator(0.1f, 0.1f, 0.0f, 1.0f);
    public final int mediumDuration;
    public final int shortDuration;
    public final int shortDuration2;
    public BackEventData backProgress;

    public BackHelper(View view) {
        this.view = view;
        Context context = view.getContext();
        this.mediumDuration = ThemeDurations.resolve(Attrs.motionDurationMedium2, 300, context);
        this.shortDuration = ThemeDurations.resolve(Attrs.motionDurationShort3, 150, context);
        this.shortDuration2 = ThemeDurations.resolve(Attrs.motionDurationShort2, 100, context);
    }

    public final BackEventData releaseBackEvent() {
        if (this.backProgress == null) {
            io.sentry.android.core.p0.m("MaterialBackHelper", "Must call startBackProgress() and updateBackProgress() before cancelBackProgress()");
        }
        BackEventData backEvent = this.backProgress;
        this.backProgress = null;
        return backEvent;
    }

}
