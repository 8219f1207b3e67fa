/*
 * Pre-draw listener whose action is chosen by mode. Mode 0 asks a CoordinatorLayout to recompute
 * its children. Mode 1 invalidates a GhostView and ends, once, the view transition held in its
 * start parent. Mode 2, reaching its SizeDeterminer through a weak reference, waits for the target
 * view to report a usable width and height, passes them to each pending size callback, then
 * unregisters the determiner's listener and clears the callbacks. Every mode returns true, so
 * drawing always proceeds.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    /**
     * A CoordinatorLayout, a GhostView, or a WeakReference to a SizeDeterminer, matching mode.
     */
    public final Object target;

    public ViewPreDrawListener(ViewGroup target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (mode) {
            case 0:
                ((CoordinatorLayout) this.target).onChildViewsChanged(0);
                return true;
            case 1:
                GhostView ghostView = (GhostView) target;
                ghostView.postInvalidateOnAnimation();
                ViewGroup viewGroup = ghostView.startParent;
                // The transition is ended only when both the start parent and the reference view
                // are set; clearing them afterwards makes later pre-draw passes skip this.
                if (viewGroup != null) {
                    View view = ghostView.referenceView;
                    if (view != null) {
                        viewGroup.endViewTransition(view);
                        ghostView.startParent.postInvalidateOnAnimation();
                        ghostView.startParent = null;
                        ghostView.referenceView = null;
                    }
                }
                return true;
            default:
                // Level 2 is Log.VERBOSE, matching the Log.v call.
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                // A cleared weak reference leaves nothing to do.
                SizeDeterminer determiner = (SizeDeterminer) ((WeakReference) target).get();
                if (determiner != null) {
                    ArrayList callbacks = determiner.callbacks;
                    View targetView = determiner.view;
                    if (!callbacks.isEmpty()) {
                        // Horizontal and vertical padding sums are passed into getTargetDimen.
                        int paddingRight = targetView.getPaddingRight() + targetView.getPaddingLeft();
                        int paddingBottom = targetView.getPaddingBottom() + targetView.getPaddingTop();
                        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                        // Missing LayoutParams count as a requested size of 0.
                        int width = determiner.getTargetDimen(targetView.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingRight);
                        ViewGroup.LayoutParams layoutParams2 = targetView.getLayoutParams();
                        int height = determiner.getTargetDimen(targetView.getHeight(), layoutParams2 != null ? layoutParams2.height : 0, paddingBottom);
                        // Callbacks run only when both dimensions are positive or
                        // Integer.MIN_VALUE; e.g. width 300 with height 0 waits for a later pass.
                        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                            // Iterating over a copy keeps the loop intact if a callback changes
                            // the list.
                            Iterator it = new ArrayList(callbacks).iterator();
                            while (it.hasNext()) {
                                ((SizeAwareRequest) ((SizeReadyCallback) it.next())).onSizeReady(width, height);
                            }
                            ViewTreeObserver viewTreeObserver = targetView.getViewTreeObserver();
                            // removeOnPreDrawListener is called only on a live observer, since a
                            // dead one throws.
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(determiner.layoutListener);
                            }
                            // Clearing after reporting means each callback receives the size once.
                            determiner.layoutListener = null;
                            callbacks.clear();
                        }
                    }
                }
                return true;
        }
    }

    public ViewPreDrawListener(SizeDeterminer determiner) {
        // Always selects mode 2 and holds the determiner weakly.
        this.mode = 2;
        this.target = new WeakReference(determiner);
    }
}
