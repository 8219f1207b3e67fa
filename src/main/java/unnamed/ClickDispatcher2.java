/*
 * Dispatches dialog button clicks by kind. Kind 0 rebuilds a settings dialog's content view and
 * sets its model again, and every other kind logs out through a login helper under an exception
 * guard.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public final class ClickDispatcher2 implements DialogInterface.OnClickListener {


    public final int kind;

    public final Object target;


    public ClickDispatcher2(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.kind) {
            case 0:
                // The target's type must match the kind; a mismatched pair fails here with a
                // ClassCastException.
                final SettingsDialog settingsDialog = (SettingsDialog) this.target;
                final View view = settingsDialog.createContentView(false);
                final Dialog dialog = settingsDialog.dialog;
                if (dialog != null) {
                    dialog.setContentView(view);
                }
                final SettingsModel model = settingsDialog.model;
                if (model != null) {
                    // The model is set again after the view swap; when the model is null, the new
                    // view is left as created.
                    settingsDialog.setModel(model);
                }
                return;
            default:
                final LoginHelper loginHelper = (LoginHelper) this.target;
                // While the guard reports the login class as crashing, the click is ignored and
                // logOut is not called.
                if (ExceptionGuard.isCrashing(LoginManager.class))
                    return;
                try {
                    loginHelper.logOut();
                } catch (Throwable t) {
                    // Any throwable from logOut goes to the guard instead of propagating out of
                    // the click handler.
                    ExceptionGuard.handle(t, LoginManager.class);
                }
                return;
        }
    }
}
