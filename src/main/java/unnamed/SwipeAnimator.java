package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A swipe/settle animation: the animator runs the raw fraction, the interpolator shapes it, and
 * progress holds the shaped value for observers.
 */
public final class SwipeAnimator {
    public final ValueAnimator animator;
    public final TimeInterpolator interpolator;
    public final MutableStateFlow<Float> progress = StateFlowKt.MutableStateFlow(0.0f);

    public SwipeAnimator(ValueAnimator animator, TimeInterpolator interpolator) {
        this.animator = animator;
        this.interpolator = interpolator;
    }
}
