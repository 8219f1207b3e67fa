/*
 * Service component that reports replay as disabled, holds three listeners built around itself,
 * and creates its main-looper handler lazily.
 */
package unnamed;

import android.os.Looper;

public final class GestureReplayRecorder extends ServiceComponent {

    public LooperHandler handler;
    public boolean active = true;

    public final CallbackAdapter gestureListener = new CallbackAdapter(this);
    public final io.sentry.android.replay.gestures.c scrollListener = new io.sentry.android.replay.gestures.c(this);
    public final ValueResolver touchListener = new ValueResolver(this);

    public GestureReplayRecorder(MeasurementService payload) {
        super(payload);
    }

    @Override
    public final boolean isReplayEnabled() {
        return false;
    }

    /**
     * Checks initialization first; the handler is created once and reused by later calls.
     */
    public final void ensureHandler() {
        checkInitialized();
        if (this.handler == null) {
            this.handler = new LooperHandler(Looper.getMainLooper(), 2);
        }
    }
}
