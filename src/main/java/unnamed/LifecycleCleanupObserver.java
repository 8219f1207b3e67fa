/*
 * Lifecycle observer whose behaviour is chosen by observerKind. Kind 0 cancels pending input on
 * the host window when the host stops. Any other kind tears down host state when it is destroyed.
 * Events not matching the kind's event are ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import androidx.fragment.app.FragmentActivity;

public final class LifecycleCleanupObserver implements LifecycleStateObserver {
    public final int observerKind;
    public final FragmentActivity host;

    public LifecycleCleanupObserver(FragmentActivity hostActivity, int observerKind) {
        this.observerKind = observerKind;
        this.host = hostActivity;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, Event event) {
        switch (this.observerKind) {
            case 0:
                Activity owner = this.host;
                // peekDecorView does not create the decor view, so nothing happens when the window
                // or its view is absent.
                if (event == Event.ON_STOP) {
                    Window window = owner.getWindow();
                    if (window != null) {
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                FragmentActivity hostActivity = this.host;
                if (event == Event.ON_DESTROY) {
                    hostActivity.callbackHolder.callback = null;
                    // Releasing the lifecycle handler is skipped while the activity is being
                    // recreated for a configuration change.
                    if (!hostActivity.isChangingConfigurations()) {
                        hostActivity.getLifecycleHandler().release();
                    }
                    // The draw listener is removed both as a posted callback and as a view tree
                    // draw listener, so neither path fires after destroy.
                    DrawListener drawListener = hostActivity.drawListener;
                    Activity activity = drawListener.activity;
                    activity.getWindow().getDecorView().removeCallbacks(drawListener);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawListener);
                    return;
                }
                return;
        }
    }
}
