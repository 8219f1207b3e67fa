/*
 * Mutable holder for a transition's duration, container, flags and child SpotlightConfig entries,
 * which start from the class defaults; only the interpolator is fixed.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import java.util.concurrent.TimeUnit;

/**
 * This object contains the Transition configuration.
 */
public final class TransitionConfig {
    /**
     * One second, which is 1000 ms.
     */
    public static final long DEFAULT_DURATION = TimeUnit.SECONDS.toMillis(1L);
    /**
     * One instance is shared by all configs. Its factor of 2 slows down more sharply than the
     * default factor of 1.
     */
    public static final DecelerateInterpolator DEFAULT_INTERPOLATOR = new DecelerateInterpolator(2.0F);
    public static final int DEFAULT_FLAGS;

    /** The duration of the transition animation. */
    public long duration = DEFAULT_DURATION;
    public final DecelerateInterpolator interpolator = DEFAULT_INTERPOLATOR;
    public ViewGroup container;
    public int transitionFlags = DEFAULT_FLAGS;
    public SpotlightConfig[] children;

    static {
        DEFAULT_FLAGS = 100663296;
    }

    public TransitionConfig(Screen screen) {
    }
}
