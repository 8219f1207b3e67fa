/*
 * Draws a given view inside this ViewGroup while the view itself stays invisible in its own
 * parent. Attaching tags the view with this ghost, registers a pre-draw listener and hides the
 * view, and detaching reverses each step. onDraw renders the view through the stored matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class GhostView extends ViewGroup implements GhostViewHost {
    public static final int DEFAULT = 0;

    public ViewGroup startParent;

    public View startView;

    public Matrix matrix;

    public int count;

    public final ViewPreDrawListener preDrawListener = new ViewPreDrawListener(this, 1);

    public final View view;

    public GhostView(View view) {
        super(view.getContext());
        this.view = view;
        setWillNotDraw(false);
        setClipChildren(false);
        // Layer type 2 is a hardware layer.
        setLayerType(2, null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        View view = this.view;
        // The tag lets setVisibility check that this ghost is still the one bound to the view.
        view.setTag(ResourceIds.ghost_view, this);
        view.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        // 4 is INVISIBLE; the parent is invalidated so the change shows on its next draw.
        ViewHelper.setVisibility(view, 4);
        if (view.getParent() != null) {
            ((View) view.getParent()).invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        View view = this.view;
        view.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        ViewHelper.setVisibility(view, 0);
        view.setTag(ResourceIds.ghost_view, null);
        if (view.getParent() != null) {
            ((View) view.getParent()).invalidate();
        }
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        CanvasHelper.enableLayerClip(canvas, true);
        canvas.setMatrix(this.matrix);
        View view = this.view;
        // The view is briefly VISIBLE so invalidate is not skipped, then INVISIBLE again before
        // drawChild renders it with this ghost's matrix.
        ViewHelper.setVisibility(view, 0);
        view.invalidate();
        ViewHelper.setVisibility(view, 4);
        drawChild(canvas, view, getDrawingTime());
        CanvasHelper.enableLayerClip(canvas, false);
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override // android.view.View
    public final void setVisibility(int i) {
        super.setVisibility(i);
        View view = this.view;
        // Only the ghost still tagged on the view controls the view's visibility, and it sets the
        // inverse: a VISIBLE ghost hides the view, and any other value shows it.
        if (((GhostView) view.getTag(ResourceIds.ghost_view)) == this) {
            ViewHelper.setVisibility(view, i == 0 ? 4 : 0);
        }
    }

    @Override // unnamed.GhostViewHost
    public final void setGhostParent(ViewGroup viewGroup, View view) {
        this.startParent = viewGroup;
        this.startView = view;
    }
}
