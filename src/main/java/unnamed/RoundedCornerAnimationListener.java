/*
 * Drives corner radii from an animator. On each frame it builds eight radii from the start radius,
 * the end radii and the animated fraction, then hands them with the mask bounds to the container.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

/**
 * Applies the transform to a ClippableRoundedCornerLayout.
 */
public final class RoundedCornerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final sw3 container;

  public final float startRadius;

  /**
   * Must hold at least eight values; indices 0 to 7 are read on every frame, and a shorter array
   * throws ArrayIndexOutOfBoundsException.
   */
  public final float[] endCornerRadii;

  public final Rect maskBounds;

  public RoundedCornerAnimationListener(
      sw3 container,
      float startRadius,
      float[] endCornerRadii,
      Rect maskBounds) {
    this.container = container;
    this.startRadius = startRadius;
    this.endCornerRadii = endCornerRadii;
    // The Rect reference is kept, not copied, so each update reads the edges the Rect holds at
    // that moment.
    this.maskBounds = maskBounds;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    float progress = animation.getAnimatedFraction();

    // Each of the eight corner radii moves from the start radius towards its end value
    float[] currentCornerRadii = {
        h7.a(startRadius, endCornerRadii[0], progress),
        h7.a(startRadius, endCornerRadii[1], progress),
        h7.a(startRadius, endCornerRadii[2], progress),
        h7.a(startRadius, endCornerRadii[3], progress),
        h7.a(startRadius, endCornerRadii[4], progress),
        h7.a(startRadius, endCornerRadii[5], progress),
        h7.a(startRadius, endCornerRadii[6], progress),
        h7.a(startRadius, endCornerRadii[7], progress)};
    container.c.a(
        maskBounds.left,
        maskBounds.top,
        maskBounds.right,
        maskBounds.bottom,
        currentCornerRadii);
  }
}
