/*
 * Insets wrapper that answers queries by converting the compat type mask to the platform mask and
 * reading the wrapped WindowInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatApi30 extends WindowInsetsCompatBase {
    public static final WindowInsetsHolder EMPTY_INSETS = WindowInsetsHolder.create(null, InsetsUtils.empty());

    public WindowInsetsCompatApi30(WindowInsetsHolder rootWindowInsetsHolder, WindowInsets platformWindowInsets) {
        super(rootWindowInsetsHolder, platformWindowInsets);
    }

    /**
     * Does nothing, since queries here read the wrapped platform insets.
     */
    @Override
    public final void bindRootView(View rootView) {
    }

    @Override
    public CompatInsets getInsets(int types) {
        return CompatInsets.fromPlatform(this.platformInsets.getInsets(InsetsType.toPlatformType(types)));
    }

    @Override
    public CompatInsets getInsetsIgnoringVisibility(int types) {
        // Same conversion as getInsets, but the platform reports insets even for bars that are
        // currently hidden.
        return CompatInsets.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetsType.toPlatformType(types)));
    }
}
