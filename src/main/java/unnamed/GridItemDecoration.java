/*
 * Drawing hook for a RecyclerView that acts only when the adapter is a GridSectionAdapter and the
 * layout manager is a GridLayoutManager. In any other case d returns without drawing.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;

public final class GridItemDecoration extends g {
    @Override
    public final void d(Canvas canvas, RecyclerView recyclerView) {
        // Both instanceof checks guard the casts below.
        if ((recyclerView.getAdapter() instanceof GridSectionAdapter) && (recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            GridSectionAdapter adapter = (GridSectionAdapter) recyclerView.getAdapter();
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            throw null;
        }
    }
}
