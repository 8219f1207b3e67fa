/*
 * Receives notice when an image load starts and when a bitmap arrives for its target.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void onLoaded(ImageTarget target, Bitmap source);

    void onStart();
}
