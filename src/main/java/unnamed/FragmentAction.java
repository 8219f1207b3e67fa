/*
 * Runnable that performs one of two actions on a FragmentActivity, chosen by action: 0 invalidates
 * the options menu and any other value dispatches a back press.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class FragmentAction implements Runnable {

    public final int action;
    public final FragmentActivity activity;

    public FragmentAction(FragmentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int n = this.action;
        FragmentActivity hostActivity = this.activity;
        switch (n) {
            case 0: {
                hostActivity.invalidateOptionsMenu();
                return;
            }
            default: {
                try {
                    // Two known failures of the back-press dispatch are swallowed, matched by
                    // exact message: the IllegalStateException raised once instance state has been
                    // saved, and the NullPointerException when the host callback is null. Any
                    // other exception of those types is rethrown.
                    FragmentActivity.dispatchBackPressed(hostActivity);
                } catch (IllegalStateException illegalStateException) {
                    if (!Intrinsics.areEqual(illegalStateException.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw illegalStateException;
                    }
                } catch (NullPointerException nullPointerException) {
                    if (!Intrinsics.areEqual(nullPointerException.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw nullPointerException;
                    }
                }
                return;
            }
        }
    }
}
