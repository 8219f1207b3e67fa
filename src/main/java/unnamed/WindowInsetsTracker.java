/*
 * Insets listener that records, for each tracked view whose flags share a bit with mask 519, which
 * edges of its insets differ between previous and current values, as a mask (1 left, 2 top, 4
 * right, 8 bottom). The changedEdges map is the shared state: onInsetsChanged writes a view's
 * mask, onViewRemoved deletes it, and dispatchWindowInsets reads the masks to fill a RectF with
 * edge values. onViewAdded and onViewRemoved raise and lower the count on each AttachCounter in
 * the host's counters list. The same 519 test guards all three view methods, so counts and masks
 * track the same views.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class WindowInsetsTracker extends BaseInsetsListener {
    /**
     * Maps each TrackedView to its Integer edge mask.
     */
    public final HashMap changedEdges;
    public final ViewInsetsHost host;

    public WindowInsetsTracker(ViewInsetsHost viewInsetsHost) {
        this.host = viewInsetsHost;
        this.changedEdges = new HashMap();
    }

    @Override
    public final InsetsSnapshot dispatchWindowInsets(InsetsSnapshot windowInsets, List list) {
        ArrayList arrayList = this.host.counters;
        // Each side starts at 1.0f and changes only for edges marked in a view's mask; mask 5 (1 |
        // 4) sets left and right, leaving top and bottom at 1.0f.
        RectF rectF = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        // The loop runs from last to first, so when several views mark the same edge, the one
        // earliest in the list writes last and wins.
        for (int size = list.size() - 1; size >= 0; size--) {
            TrackedView trackedView = (TrackedView) list.get(size);
            // Views with no recorded mask do not touch the rectangle.
            Integer num = (Integer) this.changedEdges.get(trackedView);
            if (num != null) {
                int intValue = num.intValue();
                float edgeValue = trackedView.info.getEdgeValue();
                if ((intValue & 1) != 0) {
                    rectF.left = edgeValue;
                }
                if ((intValue & 2) != 0) {
                    rectF.top = edgeValue;
                }
                if ((intValue & 4) != 0) {
                    rectF.right = edgeValue;
                }
                if ((intValue & 8) != 0) {
                    rectF.bottom = edgeValue;
                }
            }
        }
        EdgeInsets.ensureValid(windowInsets.info.getInsets(519), windowInsets.info.getInsets(64));
        for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
            ArrayList pendingViews = ((AttachCounter) arrayList.get(size2)).pendingViews;
            int last = pendingViews.size() - 1;
            if (last >= 0) {
                throw ListErrors.elementError(pendingViews, last);
            }
        }
        return windowInsets;
    }

    @Override
    public final ValueResolver onInsetsChanged(TrackedView trackedView, ValueResolver valueResolver) {
        if ((trackedView.info.getFlags() & 519) != 0) {
            EdgeInsets insets = (EdgeInsets) valueResolver.previous;
            EdgeInsets insets2 = (EdgeInsets) valueResolver.current;
            // Example: previous (0, 24, 0, 0) and current (0, 24, 0, 48) differ only at the
            // bottom, giving mask 8.
            int i3 = insets.left != insets2.left ? 1 : 0;
            if (insets.top != insets2.top) {
                i3 |= 2;
            }
            if (insets.right != insets2.right) {
                i3 |= 4;
            }
            if (insets.bottom != insets2.bottom) {
                i3 |= 8;
            }
            // put replaces any earlier mask, so only the latest change for a view is kept.
            this.changedEdges.put(trackedView, Integer.valueOf(i3));
        }
        return valueResolver;
    }

    @Override
    public final void onViewAdded(TrackedView trackedView) {
        ArrayList arrayList = this.host.counters;
        if ((trackedView.info.getFlags() & 519) != 0) {
            // Each counter is raised once for every qualifying view added.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ((AttachCounter) arrayList.get(size)).count++;
            }
        }
    }

    @Override
    public final void onViewRemoved(TrackedView trackedView) {
        ArrayList arrayList = this.host.counters;
        if ((trackedView.info.getFlags() & 519) != 0) {
            // The view's mask is removed so no entry outlives it.
            this.changedEdges.remove(trackedView);
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                AttachCounter attachCounter = (AttachCounter) arrayList.get(size);
                int count = attachCounter.count;
                // wasCounted is taken before the decrement, so the zero branch runs only on a step
                // from 1 to 0; a count already at 0 drops to -1 without entering it.
                boolean wasCounted = count > 0;
                count--;
                attachCounter.count = count;
                if (wasCounted && count == 0) {
                    ArrayList pendingViews = attachCounter.pendingViews;
                    int last = pendingViews.size() - 1;
                    if (last >= 0) {
                        throw ListErrors.elementError(pendingViews, last);
                    }
                }
            }
        }
    }
}
