package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

/**
 * Draws a badge background with an optional number or text, placed relative to an anchor view. The
 * context and views are held weakly, so each use reads them again and skips the work once they are
 * gone.
 */
public final class BadgeDrawable extends Drawable implements TextDrawableDelegate {
    public static final int DEF_STYLE_RES = MaterialStyleRes.Widget_MaterialComponents_Badge;
    public static final int DEF_STYLE_ATTR = MaterialAttrRes.badgeStyle;
    public final WeakReference contextRef;
    public final Rect badgeBounds;
    public final TextDrawableHelper textDrawableHelper;
    public final BadgeState badgeState;
    public final int maxBadgeNumber;
    public final MaterialShapeDrawable shapeDrawable;
    public WeakReference anchorViewRef;
    public WeakReference customBadgeParentRef;
    public float badgeCenterX;
    public float badgeCenterY;
    public float badgeRadius;
    public float halfBadgeWidth;
    public float halfBadgeHeight;

    /**
     * Applies the resolved BadgeState in order: shape, text appearance, maximum number, paint
     * alpha, fill and text colours, then bounds and visibility.
     */
    public BadgeDrawable(Context context, BadgeParams badgeParams) {
        this.contextRef = new WeakReference<>(context);
        ThemeChecks.checkTheme(context, ThemeChecks.MATERIAL_CHECK_ATTRS, "Theme.MaterialComponents");
        this.badgeBounds = new Rect();
        this.textDrawableHelper = new TextDrawableHelper(this);
        Paint.Align align = Paint.Align.CENTER;
        TextDrawableHelper helper = this.textDrawableHelper;
        Paint textPaint = helper.textPaint;
        textPaint.setTextAlign(align);
        this.badgeState = new BadgeState(context, badgeParams);
        MaterialShapeDrawable shapeDrawable =
                new MaterialShapeDrawable(ShapeAppearanceModel.builder(hasNumberOrText() ? this.badgeState.currentState.badgeWithTextShapeAppearanceResId.intValue() : this.badgeState.currentState.badgeShapeAppearanceResId.intValue(), hasNumberOrText() ? this.badgeState.currentState.badgeWithTextShapeAppearanceOverlayResId.intValue() : this.badgeState.currentState.badgeShapeAppearanceOverlayResId.intValue(), context).build());
        this.shapeDrawable = shapeDrawable;
        updateShapeAppearance();
        Context context2 = (Context) this.contextRef.get();
        if (context2 != null) {
            int i = this.badgeState.currentState.textAppearanceResId;
            TextAppearance textAppearance = new TextAppearance(context2, i);
            if (helper.textAppearance != textAppearance) {
                helper.setTextAppearance(textAppearance, context2);
                textPaint.setColor(this.badgeState.currentState.badgeTextColor.intValue());
                invalidateSelf();
                updateBadgeBounds();
                invalidateSelf();
            }
        }
        // -2 marks an unset character limit. A limit of 4 gives maxBadgeNumber = 10^3 - 1 = 999,
        // which leaves one character for the overflow suffix. With -2 the configured maxNumber is
        // used instead.
        int i2 = this.badgeState.currentState.maxCharacterCount;
        if (i2 != -2) {
            double d = i2 - 1;
            this.maxBadgeNumber = ((int) Math.pow(10.0d, d)) - 1;
        } else {
            this.maxBadgeNumber = this.badgeState.currentState.maxNumber;
        }
        // Marks the text size for remeasurement, so the next bounds update calls
        // refreshTextDimens.
        helper.textSizeDirty = true;
        updateBadgeBounds();
        invalidateSelf();
        helper.textSizeDirty = true;
        updateShapeAppearance();
        updateBadgeBounds();
        invalidateSelf();
        // Keeps the text paint alpha in step with the badge alpha from BadgeState.
        textPaint.setAlpha(getAlpha());
        invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(this.badgeState.currentState.backgroundColor);
        MaterialShapeDrawableState materialShapeDrawableState = this.shapeDrawable.drawableState;
        if (materialShapeDrawableState.fillColor != valueOf) {
            shapeDrawable.setFillColor(valueOf);
            invalidateSelf();
        }
        textPaint.setColor(this.badgeState.currentState.badgeTextColor.intValue());
        invalidateSelf();
        WeakReference weakReference = this.anchorViewRef;
        if (weakReference != null && weakReference.get() != null) {
            setAnchorViews((View) this.anchorViewRef.get(), this.customBadgeParentRef != null ? (FrameLayout) this.customBadgeParentRef.get() : null);
        }
        updateBadgeBounds();
        setVisible(this.badgeState.currentState.visible, false);
    }

    @Override
    public final void onDrawableChanged() {
        invalidateSelf();
    }

    /**
     * Moves the badge centre so the badge stays inside the ancestor where the walk stops. The walk
     * adds the offsets of ancestors whose parent does not clip children. It stops at view2, at a
     * non-View parent, or at the view whose parent clips.
     */
    public final void adjustAnchorOffset(View view, View view2) {
        float y;
        float x;
        // With a custom badge parent, the bounds are already in that parent's coordinates, so the
        // walk starts there with zero offset. Otherwise the anchor's own position is added first.
        ViewParent customBadgeParent = getCustomBadgeParent();
        if (customBadgeParent == null) {
            y = view.getY();
            x = view.getX();
            customBadgeParent = view.getParent();
        } else {
            y = 0.0f;
            x = 0.0f;
        }
        boolean z;
        // Walk up through ancestors that do not clip their children, accumulating offsets
        while (true) {
            z = customBadgeParent instanceof View;
            if (!z || customBadgeParent == view2) {
                break;
            }
            ViewParent parent = customBadgeParent.getParent();
            if (!(parent instanceof ViewGroup) || ((ViewGroup) parent).getClipChildren()) {
                break;
            }
            y += ((View) customBadgeParent).getY();
            x += ((View) customBadgeParent).getX();
            customBadgeParent = customBadgeParent.getParent();
        }
        // Example: centre Y 5, half height 8 and no offset give a top of -3, so the centre moves
        // down to 8. Overflow past the bottom or right edge is subtracted in the same way.
        if (z) {
            View parentView = (View) customBadgeParent;
            float f = (this.badgeCenterY - this.halfBadgeHeight) + y;
            float f2 = (this.badgeCenterX - this.halfBadgeWidth) + x;
            float height = (this.badgeCenterY + this.halfBadgeHeight) - parentView.getHeight() + y;
            float width = (this.badgeCenterX + this.halfBadgeWidth) - parentView.getWidth() + x;
            if (f < 0.0f) {
                this.badgeCenterY = Math.abs(f) + this.badgeCenterY;
            }
            if (f2 < 0.0f) {
                this.badgeCenterX = Math.abs(f2) + this.badgeCenterX;
            }
            if (height > 0.0f) {
                this.badgeCenterY -= Math.abs(height);
            }
            if (width > 0.0f) {
                this.badgeCenterX -= Math.abs(width);
            }
        }
    }

    /**
     * Text takes precedence over a number. Text longer than maxCharacterCount keeps
     * maxCharacterCount - 1 characters plus an ellipsis; for example, a limit of 4 turns "ABCDE"
     * into "ABC" plus the ellipsis. A number above maxBadgeNumber shows that maximum plus "+".
     * Returns null when there is neither text nor a number, and "" when the context needed for the
     * suffix format is gone.
     */
    public final String getBadgeText() {
        BadgeState badgeState = this.badgeState;
        BadgeParams badgeParams = badgeState.currentState;
        String str = badgeParams.text;
        if (str != null) {
            int i2 = badgeParams.maxCharacterCount;
            if (i2 == -2 || str == null || str.length() <= i2) {
                return str;
            }
            Context context2 = (Context) this.contextRef.get();
            if (context2 != null) {
                String substring = str.substring(0, i2 - 1);
                return String.format(context2.getString(MaterialStringRes.m3_exceed_max_badge_text_suffix), substring, "…");
            }
        } else {
            if (!hasNumber()) {
                return null;
            }
            int i = this.maxBadgeNumber;
            if (i == -2 || getNumber() <= i) {
                // Formats with the badge's number locale, so the digits and grouping follow that
                // locale rather than the default one.
                return NumberFormat.getInstance(badgeParams.numberLocale).format(getNumber());
            }
            Context context = (Context) this.contextRef.get();
            if (context != null) {
                return String.format(badgeParams.numberLocale, context.getString(MaterialStringRes.mtrl_exceed_max_badge_number_suffix), Integer.valueOf(i), "+");
            }
        }
        return "";
    }

    /**
     * Returns null while the badge is hidden. Text uses its own description, or falls back to the
     * text itself. A number uses quantity strings, or the exceeds-max string once it is above
     * maxBadgeNumber, and gives null without quantity strings or a context. A badge with no
     * content uses the numberless description.
     */
    public final CharSequence getContentDescription() {
        Context context;
        if (isVisible()) {
            BadgeState badgeState = this.badgeState;
            BadgeParams badgeParams = badgeState.currentState;
            BadgeState badgeState2 = this.badgeState;
            BadgeParams badgeParams2 = badgeState2.currentState;
            if (badgeParams.text != null) {
                CharSequence charSequence = badgeParams2.contentDescriptionForText;
                if (charSequence != null) {
                    return charSequence;
                }
                return badgeState.currentState.text;
            }
            if (hasNumber()) {
                BadgeState badgeState3 = this.badgeState;
                if (badgeState3.currentState.contentDescriptionQuantityStrings != 0 && (context = (Context) this.contextRef.get()) != null) {
                    int i = this.maxBadgeNumber;
                    return (i == -2 || getNumber() <= i) ? context.getResources().getQuantityString(badgeState3.currentState.contentDescriptionQuantityStrings, getNumber(), Integer.valueOf(getNumber())) : context.getString(badgeState3.currentState.contentDescriptionExceedsMaxNumber, Integer.valueOf(i));
                }
                return null;
            }
            return badgeState2.currentState.contentDescriptionNumberless;
        }
        return null;
    }

    @Override
    public final void draw(Canvas canvas) {
        float round;
        // Nothing is drawn for empty bounds, zero alpha or a hidden badge.
        if (getBounds().isEmpty() || getAlpha() == 0 || !isVisible()) {
            return;
        }
        this.shapeDrawable.draw(canvas);
        if (hasNumberOrText()) {
            String badgeText = getBadgeText();
            if (badgeText != null) {
                Rect rect = new Rect();
                TextDrawableHelper textDrawableHelper = this.textDrawableHelper;
                textDrawableHelper.textPaint.getTextBounds(badgeText, 0, badgeText.length(), rect);
                // Subtracting the exact centre of the text bounds from the badge centre places the
                // baseline so the glyphs are centred vertically. When the bounds do not extend
                // below the baseline, the value is truncated instead of rounded.
                float exactCenterY = this.badgeCenterY - rect.exactCenterY();
                if (rect.bottom <= 0) {
                    round = (int) exactCenterY;
                } else {
                    round = Math.round(exactCenterY);
                }
                canvas.drawText(badgeText, this.badgeCenterX, round, textDrawableHelper.textPaint);
            }
        }
    }

    public final FrameLayout getCustomBadgeParent() {
        WeakReference weakReference = this.customBadgeParentRef;
        if (weakReference != null) {
            return (FrameLayout) weakReference.get();
        }
        return null;
    }

    /**
     * -1 marks "no number", which reads as 0.
     */
    public final int getNumber() {
        int i = this.badgeState.currentState.number;
        if (i != -1) {
            return i;
        }
        return 0;
    }

    public final boolean hasNumberOrText() {
        if (this.badgeState.currentState.text == null && !hasNumber()) {
            return false;
        }
        return true;
    }

    @Override
    public final int getAlpha() {
        return this.badgeState.currentState.alpha;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.badgeBounds.height();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.badgeBounds.width();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    /**
     * A number counts only while no text is set, since text overrides it.
     */
    public final boolean hasNumber() {
        BadgeParams badgeParams = this.badgeState.currentState;
        return badgeParams.text == null && badgeParams.number != -1;
    }

    /**
     * Chooses the with-text or plain shape appearance to match the current content. Does nothing
     * once the context is gone.
     */
    public final void updateShapeAppearance() {
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            return;
        }
        this.shapeDrawable.setShapeAppearanceModel(ShapeAppearanceModel.builder(hasNumberOrText() ? this.badgeState.currentState.badgeWithTextShapeAppearanceResId.intValue() : this.badgeState.currentState.badgeShapeAppearanceResId.intValue(), hasNumberOrText() ? this.badgeState.currentState.badgeWithTextShapeAppearanceOverlayResId.intValue() : this.badgeState.currentState.badgeShapeAppearanceOverlayResId.intValue(), context).build());
        invalidateSelf();
    }

    @Override
    public final boolean isStateful() {
        return false;
    }

    /**
     * The anchor's parent must be a ViewGroup. Clipping is turned off there so that the badge,
     * which extends past the anchor, is not cut off.
     */
    public final void setAnchorViews(View view, FrameLayout frameLayout) {
        this.anchorViewRef = new WeakReference<>(view);
        this.customBadgeParentRef = new WeakReference<>(frameLayout);
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        viewGroup.setClipChildren(false);
        viewGroup.setClipToPadding(false);
        updateBadgeBounds();
        invalidateSelf();
    }

    /**
     * Recomputes the badge centre, half extents and bounds from the anchor's drawing rect. Does
     * nothing without a context or a live anchor. With a custom parent, the rect is first mapped
     * into that parent's coordinates.
     */
    public final void updateBadgeBounds() {
        Context context = (Context) this.contextRef.get();
        WeakReference weakReference = this.anchorViewRef;
        View view = weakReference != null ? (View) weakReference.get() : null;
        if (context != null && view != null) {
            Rect rect = new Rect(this.badgeBounds);
            Rect rect2 = new Rect();
            view.getDrawingRect(rect2);
            WeakReference weakReference2 = this.customBadgeParentRef;
            ViewGroup viewGroup = weakReference2 != null ? (ViewGroup) weakReference2.get() : null;
            if (viewGroup != null) {
                viewGroup.offsetDescendantRectToMyCoords(view, rect2);
            }
            BadgeState badgeState = this.badgeState;
            this.badgeRadius = hasNumberOrText() ? badgeState.badgeWithTextRadius : badgeState.badgeRadius;
            // A radius of -1 means no fixed radius, so the configured width and height are halved
            // instead.
            if (this.badgeRadius != -1.0f) {
                this.halfBadgeWidth = this.badgeRadius;
                this.halfBadgeHeight = this.badgeRadius;
            } else {
                this.halfBadgeWidth = Math.round((hasNumberOrText() ? this.badgeState.badgeWithTextWidth : this.badgeState.badgeWidth) / 2.0f);
                this.halfBadgeHeight = Math.round((hasNumberOrText() ? this.badgeState.badgeWithTextHeight : this.badgeState.badgeHeight) / 2.0f);
            }
            if (hasNumberOrText()) {
                String badgeText = getBadgeText();
                TextDrawableHelper helper = this.textDrawableHelper;
                this.halfBadgeWidth = Math.max(this.halfBadgeWidth, (helper.getTextWidth(badgeText) / 2.0f) + this.badgeState.currentState.horizontalPadding.intValue());
                // Text dimensions are remeasured only when marked dirty
                if (helper.textSizeDirty) {
                    helper.refreshTextDimens(badgeText);
                }
                // The height grows to fit the text plus vertical padding. The width is never less
                // than the height, so the badge is never narrower than it is tall.
                float max = Math.max(this.halfBadgeHeight, (helper.textHeight / 2.0f) + this.badgeState.currentState.verticalPadding.intValue());
                this.halfBadgeHeight = max;
                this.halfBadgeWidth = Math.max(this.halfBadgeWidth, max);
            }
            BadgeParams badgeParams = badgeState.currentState;
            int i = badgeState.offsetAlignmentMode;
            int intValue3 = badgeParams.verticalOffsetWithoutText;
            if (hasNumberOrText()) {
                intValue3 = badgeParams.verticalOffsetWithText;
                // The vertical offset with text moves by up to largeFontVerticalOffsetAdjustment
                // as the system font scale rises above 1.
                Context context2 = (Context) this.contextRef.get();
                if (context2 != null) {
                    intValue3 = MotionUtils.lerp(MotionUtils.interpolate(0.0f, 1.0f, 0.3f, 1.0f, context2.getResources().getConfiguration().fontScale - 1.0f), intValue3, intValue3 - badgeParams.largeFontVerticalOffsetAdjustment.intValue());
                }
            }
            // In alignment mode 0 the half height is subtracted, so the offset places the badge's
            // edge rather than its centre.
            int intValue4 = badgeParams.additionalVerticalOffset.intValue() + (i == 0 ? intValue3 - Math.round(this.halfBadgeHeight) : intValue3);
            // 8388691 and 8388693 are Gravity BOTTOM|START and BOTTOM|END. These measure from the
            // anchor's bottom; all other gravities measure from its top.
            if (badgeParams.badgeGravity != 8388691 && badgeParams.badgeGravity != 8388693) {
                this.badgeCenterY = rect2.top + intValue4;
            } else {
                this.badgeCenterY = rect2.bottom - intValue4;
            }
            int intValue = hasNumberOrText() ? badgeParams.horizontalOffsetWithText : badgeParams.horizontalOffsetWithoutText;
            if (i == 1) {
                intValue += hasNumberOrText() ? badgeState.horizontalInsetWithText : badgeState.horizontalInset;
            }
            int intValue2 = badgeParams.additionalHorizontalOffset.intValue() + intValue;
            // 8388659 and 8388691 are the START gravities. Layout direction 0 is LTR, so the sides
            // swap in RTL layouts. badgeEdge picks between the two edge formulas.
            if (badgeParams.badgeGravity != 8388659 && badgeParams.badgeGravity != 8388691) {
                if (badgeState.badgeEdge == 0) {
                    if (view.getLayoutDirection() != 0) {
                        this.badgeCenterX = rect2.left - this.halfBadgeWidth + intValue2;
                    } else {
                        this.badgeCenterX = (rect2.right + this.halfBadgeWidth) - intValue2;
                    }
                } else if (view.getLayoutDirection() == 0) {
                    this.badgeCenterX = rect2.right - this.halfBadgeWidth + (this.halfBadgeHeight * 2.0f - intValue2);
                } else {
                    this.badgeCenterX = (rect2.left + this.halfBadgeWidth) - (this.halfBadgeHeight * 2.0f - intValue2);
                }
            } else if (badgeState.badgeEdge == 0) {
                if (view.getLayoutDirection() != 0) {
                    this.badgeCenterX = rect2.right - this.halfBadgeWidth + (this.halfBadgeHeight * 2.0f - intValue2);
                } else {
                    this.badgeCenterX = (rect2.left + this.halfBadgeWidth) - (this.halfBadgeHeight * 2.0f - intValue2);
                }
            } else if (view.getLayoutDirection() == 0) {
                this.badgeCenterX = rect2.left - this.halfBadgeWidth + intValue2;
            } else {
                this.badgeCenterX = (rect2.right + this.halfBadgeWidth) - intValue2;
            }
            // With auto-adjust, the clamping walk stops at the anchor's grandparent. Otherwise it
            // runs until a clipping ancestor or the top of the hierarchy.
            if (badgeParams.autoAdjustToGrandparentBounds) {
                ViewParent parent = getCustomBadgeParent();
                if (parent == null) {
                    parent = view.getParent();
                }
                if ((parent instanceof View) && (parent.getParent() instanceof View)) {
                    adjustAnchorOffset(view, (View) parent.getParent());
                }
            } else {
                adjustAnchorOffset(view, null);
            }
            // Coordinates are truncated to int, so a fractional centre loses up to one pixel.
            this.badgeBounds.set((int) (this.badgeCenterX - this.halfBadgeWidth), (int) (this.badgeCenterY - this.halfBadgeHeight), (int) (this.badgeCenterX + this.halfBadgeWidth), (int) (this.badgeCenterY + this.halfBadgeHeight));
            // A fixed radius is applied to every corner.
            if (this.badgeRadius != -1.0f) {
                MaterialShapeDrawable materialShapeDrawable = this.shapeDrawable;
                ShapeAppearanceBuilder builder = materialShapeDrawable.drawableState.shapeAppearanceModel.toBuilder();
                builder.setAllCornerSizes(this.badgeRadius);
                materialShapeDrawable.setShapeAppearanceModel(builder.build());
            }
            // The shape drawable's bounds are reset only when the computed bounds have changed.
            if (rect.equals(this.badgeBounds)) {
                return;
            }
            this.shapeDrawable.setBounds(this.badgeBounds);
        }
    }

    @Override
    public final boolean onStateChange(int[] iArr) {
        return super.onStateChange(iArr);
    }

    /**
     * Updates overridingState as well as currentState, then copies the alpha onto the text paint.
     */
    @Override
    public final void setAlpha(int i) {
        BadgeState badgeState = this.badgeState;
        badgeState.overridingState.alpha = i;
        badgeState.currentState.alpha = i;
        this.textDrawableHelper.textPaint.setAlpha(getAlpha());
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
