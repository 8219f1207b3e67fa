/*
 * A LinearLayoutManager whose D0 override fills both slots of the given array with the host view's
 * width when orientation is 0, and with its height otherwise. This orientation field is kept
 * separate from the one passed to the superclass.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class HostLayoutManager extends LinearLayoutManager {
    public final ViewHost host;
    public final int orientation;

    public HostLayoutManager(ViewHost viewHost, int baseOrientation, int orientation) {
        super(baseOrientation);
        this.orientation = orientation;
        this.host = viewHost;
    }

    @Override
    public final void D0(RecyclerState recyclerState, int[] extraSpace) {
        if (this.orientation == 0) {
            extraSpace[0] = this.host.view.getWidth();
            extraSpace[1] = this.host.view.getWidth();
        } else {
            extraSpace[0] = this.host.view.getHeight();
            extraSpace[1] = this.host.view.getHeight();
        }
    }

    @Override
    public final void A0(RecyclerView recyclerView, int position) {
        v64 scroller = new v64(recyclerView.getContext());
        scroller.a = position;
        B0(scroller);
    }
}
