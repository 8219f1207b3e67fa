/*
 * Adds a pointed corner to a path: it runs from a point left of x to a peak at x and on to the
 * mirrored point right of x.
 */
package unnamed;

public final class CornerArcShape extends wt0 {
   public final float radius;

   public CornerArcShape(float radius) {
      super(0);
      // The radius is stored 0.001 smaller, so a radius of 10 makes every step below use 9.999.
      this.radius = radius - 0.001F;
   }

   public final void n(float angle, float x, float y, PathBuilder path) {
      double radius = this.radius;
      float length = (float) ((Math.sqrt(2.0) * radius) / 2.0);
      // Because length is r·√2/2, offset also works out to r·√2/2. For r = 9.999 both are about
      // 7.07, and the peak y is about −4.14.
      float offset = (float) Math.sqrt(Math.pow(radius, 2.0) - Math.pow(length, 2.0));
      path.arcTo(x - length, (float) -(Math.sqrt(2.0) * this.radius - this.radius) + offset, 270.0f, 0.0f);
      path.lineTo(x, (float) -(Math.sqrt(2.0) * this.radius - this.radius));
      path.lineTo(x + length, (float) -(Math.sqrt(2.0) * this.radius - this.radius) + offset);
   }
}
