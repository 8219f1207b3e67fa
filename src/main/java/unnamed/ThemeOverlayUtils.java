/*
 * Builds a Context carrying the material theme overlay named in a view's attributes. When no
 * overlay is set, or the context is already a ThemeContextWrapper for that overlay, the given
 * context is returned as is. Otherwise a new wrapper is created, the styles named by the extra
 * attributes are applied in order, and the view's own theme attribute is applied last so it
 * overrides them.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class ThemeOverlayUtils {
    /**
     * Index 0 is android:theme and index 1 the second theme attribute; the android one is
     * preferred when both are set.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, ThemeAttr.theme};
    public static final int[] materialThemeOverlayAttrs = {MaterialAttr.materialThemeOverlay};

    public static Context createThemeOverlayContext(Context context, AttributeSet attributeSet, int i, int i2, int[] iArr) {
        int[] iArr2 = {0};
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, materialThemeOverlayAttrs, i, i2);
        iArr2[0] = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        int i3 = iArr2[0];
        // Skipping an identical wrapper keeps the same overlay from being stacked twice.
        boolean z = (context instanceof ThemeContextWrapper) && ((ThemeContextWrapper) context).themeResId == i3;
        if (i3 != 0 && !z) {
            ThemeContextWrapper themeContextWrapper = new ThemeContextWrapper(context, i3);
            int[] iArr3 = new int[iArr.length];
            if (iArr.length > 0) {
                TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, iArr, i, i2);
                for (int i4 = 0; i4 < iArr.length; i4++) {
                    iArr3[i4] = obtainStyledAttributes2.getResourceId(i4, 0);
                }
                obtainStyledAttributes2.recycle();
            }
            for (int i5 : iArr3) {
                // Attributes that resolved to no resource (0) are skipped.
                if (i5 != 0) {
                    themeContextWrapper.getTheme().applyStyle(i5, true);
                }
            }
            // This read passes no default style attribute or resource, unlike the reads above.
            TypedArray obtainStyledAttributes3 = context.obtainStyledAttributes(attributeSet, themeAttrs);
            int resourceId = obtainStyledAttributes3.getResourceId(0, 0);
            int resourceId2 = obtainStyledAttributes3.getResourceId(1, 0);
            obtainStyledAttributes3.recycle();
            if (resourceId == 0) {
                resourceId = resourceId2;
            }
            if (resourceId != 0) {
                themeContextWrapper.getTheme().applyStyle(resourceId, true);
            }
            return themeContextWrapper;
        }
        return context;
    }

    public static Context wrapContext(Context context, AttributeSet attributeSet, int i, int i2) {
        // No extra style attributes, so only the overlay and the view's theme apply.
        return createThemeOverlayContext(context, attributeSet, i, i2, new int[0]);
    }
}
