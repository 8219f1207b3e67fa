/*
 * Implements an action whose execute only reads one static BottomAppBar field and discards the
 * value.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAction extends ActionBase {
    @Override
    public final void execute() {
        int i = BottomAppBar.H0;
    }
}
