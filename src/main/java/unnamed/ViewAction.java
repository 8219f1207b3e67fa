package unnamed;

import android.view.View;

/**
 * Start and end actions of the updater's fade animations. Kind 3 runs as a view starts fading
 * out and stops it taking clicks, kind 4 hides it once faded out (keeping its space), and kind 5
 * lets it take clicks again once faded in.
 */
public final class ViewAction implements Runnable {
    public final int kind;
    public final View view;

    public ViewAction(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                this.view.setEnabled(false);
                return;
            case 4:
                this.view.setVisibility(View.INVISIBLE);
                return;
            default:
                this.view.setEnabled(true);
                return;
        }
    }
}
