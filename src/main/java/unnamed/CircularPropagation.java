package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;

/**
 * Delays each view's transition by its distance from the centre of the scene root.
 */
public final class CircularPropagation extends ViewPropagationBase {

  @Override
  public final long getStartDelay(ViewGroup viewGroup, Transition transition, TransitionValues transitionValues, TransitionValues transitionValues2) {
    // Without start or end values there is nothing to position, so there is no delay.
    if (transitionValues == null && transitionValues2 == null) {
      return 0;
    }
    TransitionValues positionValues = transitionValues;
    int dirs;
    if (transitionValues2 != null) {
      Integer vis = null;
      if (transitionValues != null) {
        vis = (Integer) transitionValues.values.get("android:visibilityPropagation:visibility");
      }
      // A missing visibility is treated as 8 (View.GONE). A view not visible at the start is
      // appearing, so its end position is used and the delay is positive.
      if (vis == null) {
        vis = 8;
      }
      if (vis != 0) {
        positionValues = transitionValues2;
        dirs = 1;
      } else {
        // A view visible at the start is disappearing and gets a negative delay.
        dirs = -1;
      }
    } else {
      dirs = -1;
    }
    int centerX = ViewPropagationBase.getViewCoordinate(positionValues, 0);
    int centerY = ViewPropagationBase.getViewCoordinate(positionValues, 1);
    // Delay scales with the view's distance from the center of the scene root
    int[] location = new int[2];
    viewGroup.getLocationOnScreen(location);
    int epicenterX = Math.round(viewGroup.getTranslationX() + (float) (viewGroup.getWidth() / 2 + location[0]));
    int epicenterY = Math.round(viewGroup.getTranslationY() + (float) (viewGroup.getHeight() / 2 + location[1]));
    float dx = (float) epicenterX - centerX;
    float dy = (float) epicenterY - centerY;
    float abs2 = (float) Math.sqrt(dy * dy + dx * dx);
    float maxX = viewGroup.getWidth(), maxY = viewGroup.getHeight();
    // The distance is scaled by the root's diagonal, so a view in a corner gets a fraction near 1.
    float fraction = abs2 / (float) Math.sqrt(maxY * maxY + maxX * maxX);
    long a = transition.c;
    // A negative duration means unset, and 300 ms is used instead.
    if (a < 0) {
      a = 300;
    }
    // For example, 300 ms with a fraction of 0.5 gives 300 / 3 × 0.5 = 50 ms, or -50 ms when
    // disappearing.
    return Math.round(a * dirs / 3.0f * fraction);
  }
}
