package unnamed;

import android.view.View;

/**
 * A view that hosts pages; its size sets the pages' extra layout space.
 */
public final class ViewHost {
    public final View view;

    public ViewHost(View view) {
        this.view = view;
    }
}
