package unnamed;

import android.animation.TimeInterpolator;

/**
 * Eases each half of the bees' 0-1-0 cycle in and out (a cosine curve), so a bee slows down at the
 * ends of its path instead of bouncing.
 */
public final class BeeInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) (Math.cos((input + 1.0d) * Math.PI) / 2.0d) + 0.5f;
    }
}
