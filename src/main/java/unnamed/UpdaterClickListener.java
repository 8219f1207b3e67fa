/*
 * Forwards a click on an updater button to the UpdaterView callback that the listener's kind
 * picks.
 */
package unnamed;

import android.view.View;

import com.renmetra.app.updater.ui.UpdaterView;

/**
 * The updater's buttons: kind 0 download, 1 visit the website, 2 close.
 */
public final class UpdaterClickListener implements View.OnClickListener {
    public final UpdaterView view;
    public final int kind;

    public UpdaterClickListener(UpdaterView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // The callback is read from the view at click time, so one set after the listener
                // was built still runs.
                this.view.getOnDownloadPressed().invoke();
                return;
            case 1:
                this.view.getOnVisitWebsitePressed().invoke();
                return;
            // Every kind other than 0 or 1, and not only 2, lands here and closes.
            default:
                this.view.getOnClosePressed().invoke();
                return;
        }
    }
}
