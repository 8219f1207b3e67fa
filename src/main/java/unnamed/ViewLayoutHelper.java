/*
 * Sets a view's bounds through ViewOffsetCompat while a shared static flag allows it; the first
 * NoSuchMethodError clears the flag, turning later r calls on every instance into no-ops.
 */
package unnamed;

import android.view.View;

public class ViewLayoutHelper extends ViewOffsetBase {
   public static boolean sNativeTransformSupported = true;

   public ViewLayoutHelper(int type) {
      super(type);
   }

   @Override
   public void r(View view, int l, int t, int r, int b) {
      if (sNativeTransformSupported) {
         try {
            ViewOffsetCompat.setLeftTopRightBottom(view, l, t, r, b);
         } catch (NoSuchMethodError e) {
            sNativeTransformSupported = false;
         }

      }
   }
}
