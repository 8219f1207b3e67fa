/*
 * Holds attribute-id arrays for two custom views, and each index constant gives an attribute's
 * position within its array, as used when reading obtained styled attributes.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] LoadingImageView = {2130968799, 2130969246, 2130969247};

    public static final int[] SignInButton = {2130968736, 2130968882, 2130969665};

    /**
     * Indexes must follow array order, so reordering an array requires updating these constants.
     */
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
}
