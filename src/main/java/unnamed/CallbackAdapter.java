/*
 * CallbackAdapter keeps one untyped target and implements many unrelated callback interfaces, and
 * each method casts that target to the type it needs. Which methods work therefore depends on the
 * object given to the constructor, and a call whose cast does not match throws ClassCastException.
 * The groups are a one-way binder call, id-keyed dispatch over a TransportSession's command and
 * channel maps, a connection planning loop, measurement session tracking, latch countdowns, digest
 * hashing through a shared 4-byte buffer, and RecyclerView animation steps. The session methods
 * share ReferrerStore state: checkForegroundSession and onSessionTick set pendingSession, and
 * startSession clears it.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.CountDownLatch;

public final class CallbackAdapter implements DataListener, MenuCallback, ConnectionFinder, LoaderFactory, CornerValueTransform, RemoteCall, SuccessListener, EventInterceptor, CancelListener, KeyUpdater, FailureListener, ValueResolver, OpenListener, CloseListener {
    /**
     * Every method reinterprets this field as a different type, so one instance serves only the
     * methods that match what it was built with.
     */
    public Object target;

    /**
     * Builds a request parcel for the remote service and sends it as binder transaction code 1
     * with flag 1, IBinder.FLAG_ONEWAY, so no reply parcel is passed. The sink receives a null
     * result only after transact returns, and any Throwable is rethrown unchecked.
     */
    @Override
    public final void accept(Object obj, Object consumer) {
        try {
            ApiClient client = (MeasurementApiClient) obj;
            TaskResultSink elapsed = (TaskResultSink) consumer;
            RemoteProxy proxy = (MeasurementRemoteProxy) client.getService();
            ParcelableRequest request = (ParcelableRequest) this.target;
            Parcel ownerStates = Parcel.obtain();
            ownerStates.writeInterfaceToken(proxy.descriptor);
            int marker = ParcelCodec.marker;
            // A null request is written as a single int 0 so the reader can tell absence from
            // presence; otherwise a 1 precedes the request's own fields.
            if (request == null) {
                ownerStates.writeInt(0);
            } else {
                ownerStates.writeInt(1);
                request.writeToParcel(ownerStates, 0);
            }
            // The parcel is recycled in finally, so it goes back to the pool even when transact
            // throws.
            try {
                proxy.remote.transact(1, ownerStates, null, 1);
            } finally {
                ownerStates.recycle();
            }
            elapsed.setResult(null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The id must be non-null. Nothing is sent unless the session holds both a command and a
     * channel for that id, and then the stored command object itself goes to the handler along
     * with the channel.
     */
    @Override
    public final void dispatchCompletion(Object group) {
        String id = (String) group;
        ParamChecks.checkNotNull("id", id);
        TransportSession session = (TransportSession) this.target;
        ConnectCommand connectCommand = (ConnectCommand) session.commands.get(id);
        if (connectCommand == null) {
            return;
        }
        StreamChannel channel = (StreamChannel) session.channels.get(id);
        if (channel == null) {
            return;
        }
        session.handler.invoke(connectCommand, channel);
    }

    /**
     * Requires both a registered channel and command for the id, then wraps the data in a
     * DataChunk that carries the command's target and label.
     */
    @Override
    public final void dispatchData(Object group, byte[] extendAnimOutside) {
        String id = (String) group;
        ParamChecks.checkNotNull("id", id);
        ParamChecks.checkNotNull("data", extendAnimOutside);
        TransportSession session = (TransportSession) this.target;
        StreamChannel channel = (StreamChannel) session.channels.get(id);
        if (channel == null) {
            return;
        }
        ConnectCommand command = (ConnectCommand) session.commands.get(id);
        if (command == null) {
            return;
        }
        session.handler.invoke(new DataChunk(command.target, command.label, extendAnimOutside), channel);
    }

    /**
     * Only an empty or null first argument is accepted, since TextUtils.isEmpty is true for both,
     * and anything else throws. The event is logged as "_err" with origin "auto" at the current
     * wall-clock time.
     */
    @Override
    public final void logErrorEvent(String str, String str2, Bundle bundle) {
        AnalyticsRecorder recorder = (AnalyticsRecorder) this.target;
        if (!TextUtils.isEmpty(str)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((MeasurementService) recorder.service).clock.getClass();
        recorder.logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Loops until the call is canceled. Each pass takes a plan and completes it at once if it is
     * ready. Otherwise it connects, and if that step yields neither a follow-up plan nor an error
     * it runs connectSecure. A follow-up plan is pushed onto the front of deferredPlans before
     * looping again. The first IOException is kept and later ones are attached to it as
     * suppressed; for example, failures A then B, with no further route, throw A carrying B.
     */
    @Override
    public final PooledConnection nextResponse() {
        try {
            IOException firstException = null;
            while (!((ConnectPlanner) this.target).call.canceled) {
                try {
                    ConnectPlan plan = ((ConnectPlanner) this.target).plan();
                    if (plan.isReady()) {
                        return plan.complete();
                    }
                    ConnectResult result = plan.connect();
                    // Neither field set means the first connect step finished cleanly, so the
                    // secure phase runs and its result decides what happens next.
                    boolean incomplete = result.nextPlan == null && result.throwable == null;
                    if (incomplete) {
                        result = plan.connectSecure();
                    }
                    ConnectPlan nextPlan = result.nextPlan;
                    Throwable failure = result.throwable;
                    // An IOException thrown here is caught by the inner catch and counted like any
                    // other attempt failure, while other Throwables escape to the outer catch.
                    if (failure != null) {
                        throw failure;
                    }
                    if (nextPlan != null) {
                        ((ConnectPlanner) this.target).deferredPlans.addFirst(nextPlan);
                        continue;
                    }
                    return plan.complete();
                } catch (IOException e) {
                    if (firstException == null) {
                        firstException = e;
                    } else {
                        ExceptionHelper.addSuppressed(firstException, e);
                    }
                    // Retrying stops only when the planner reports no further option, and then the
                    // first failure is rethrown.
                    if (!((ConnectPlanner) this.target).hasNext(null)) {
                        throw firstException;
                    }
                }
            }
            // Reached only when cancellation ends the loop.
            throw new IOException("Canceled");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The callback must be a ResultCallbackImpl, or the cast throws.
     */
    public CallbackAdapter(ResultCallback callback) {
        this.target = (ResultCallbackImpl) callback;
    }

    public CallbackAdapter() {}

    /**
     * Kind 19 gives the 4-byte ByteBuffer that updateDigest needs, 22 gives the single-count latch
     * used by onSuccess, signal and signalFailure, 23 gives a HashMap, and any other value gives
     * the LinkedHashSet that removeRoute uses.
     */
    public CallbackAdapter(int kind) {
        switch (kind) {
            case 19:
                this.target = ByteBuffer.allocate(4);
                return;
            case 22:
                this.target = new CountDownLatch(1);
                return;
            case 23:
                this.target = new HashMap();
                return;
            default:
                this.target = new LinkedHashSet();
                return;
        }
    }

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    /**
     * Removes the id from both maps whatever they hold. A CloseCommand is sent only if a channel
     * was registered, and it carries the removed command's label, or "" when no command was
     * stored.
     */
    @Override
    public final void removeEntry(Object key) {
        String id = (String) key;
        ParamChecks.checkNotNull("id", id);
        TransportSession session = (TransportSession) this.target;
        ConnectCommand remove = (ConnectCommand) session.commands.remove(id);
        StreamChannel remove2 = (StreamChannel) session.channels.remove(id);
        if (remove2 == null) {
            return;
        }
        session.handler.invoke(new CloseCommand(id, remove != null ? remove.label : ""), remove2);
    }

    @Override
    public final ConnectPlanner getCall() {
        return (ConnectPlanner) this.target;
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {}

    @Override
    public final Object resolveValue(PropertyMember keyType) {
        return ((ValueContext) this.target).delegate.lookup(keyType);
    }

    /**
     * Must run on the worker thread. If the session has expired at the current wall time,
     * pendingSession is set, and importance 100, ActivityManager's foreground level, starts a
     * session immediately. When not in the foreground, pendingSession stays set so a later
     * onSessionTick starts the session.
     */
    public final void checkForegroundSession() {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorkerThread();
        MeasurementService measurementService = (MeasurementService) tracker.service;
        ReferrerStore referrerStore = measurementService.store;
        MeasurementService.ensureInitialized(referrerStore);
        AppHelper appHelper = measurementService.clock;
        appHelper.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        if (referrerStore.isSessionExpired(currentTimeMillis)) {
            ReferrerStore referrerStore2 = measurementService.store;
            MeasurementService.ensureInitialized(referrerStore2);
            referrerStore2.pendingSession.setValue(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                ServiceLogger logger = measurementService.logger;
                MeasurementService.ensureLoggerInitialized(logger);
                logger.debugLog.log("Detected application was in foreground");
                appHelper.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * An expired session sets pendingSession and tells the session manager a new session began.
     * The activity time is then always updated to the given time, and a pending session is
     * started. The expiry check runs before lastActivityTime is overwritten.
     */
    public final void onSessionTick(long time) {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorkerThread();
        tracker.ensureHandler();
        MeasurementService measurementService = (MeasurementService) tracker.service;
        ReferrerStore referrerStore = measurementService.store;
        MeasurementService.ensureInitialized(referrerStore);
        if (referrerStore.isSessionExpired(time)) {
            MeasurementService.ensureInitialized(referrerStore);
            referrerStore.pendingSession.setValue(true);
            measurementService.getSessionManager().onNewSession();
        }
        MeasurementService.ensureInitialized(referrerStore);
        referrerStore.lastActivityTime.setValue(time);
        if (referrerStore.pendingSession.getValue()) {
            startSession(time);
        }
    }

    /**
     * Does nothing when the service is disabled. The session id is the start time in whole
     * seconds, stored as the "_sid" user property and in ReferrerStore, and sent with an "_s"
     * event. pendingSession is cleared before the events are logged.
     */
    public final void startSession(long time) {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorkerThread();
        MeasurementService measurementService = (MeasurementService) tracker.service;
        if (measurementService.isEnabled()) {
            ReferrerStore referrerStore = measurementService.store;
            MeasurementService.ensureInitialized(referrerStore);
            referrerStore.lastActivityTime.setValue(time);
            measurementService.clock.getClass();
            // The elapsed-realtime value feeds only the debug log line, not the stored session
            // data.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ServiceLogger logger = measurementService.logger;
            MeasurementService.ensureLoggerInitialized(logger);
            logger.debugLog.logWithArg("Session started, time", Long.valueOf(elapsedRealtime));
            // Integer division truncates; for example 12345678 ms gives session id 12345.
            long seconds = time / 1000;
            Long sessionId = Long.valueOf(seconds);
            AnalyticsRecorder recorder = measurementService.recorder;
            MeasurementService.ensureComponentInitialized(recorder);
            recorder.setUserProperty(time, sessionId, "auto", "_sid");
            MeasurementService.ensureInitialized(referrerStore);
            referrerStore.sessionId.setValue(seconds);
            referrerStore.pendingSession.setValue(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", seconds);
            MeasurementService.ensureComponentInitialized(recorder);
            recorder.logEvent(time, bundle, "auto", "_s");
            String s = referrerStore.firstReferrer.getValue();
            // A null or empty first referrer ends here without the "_ssr" event that would carry
            // it as "_ffr".
            if (TextUtils.isEmpty(s)) {
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", s);
            MeasurementService.ensureComponentInitialized(recorder);
            recorder.logEvent(time, bundle2, "auto", "_ssr");
        }
    }

    /**
     * Ignores its argument and builds the loader from the target Resources with the default
     * mapper.
     */
    @Override
    public final ResourceLoader createResourceHelper(MediaHolder mediaSounds) {
        return new ResourceUriLoader((Resources) this.target, ResourceMapper.DEFAULT);
    }

    /**
     * onSuccess, signal and signalFailure all count down the same latch, so a waiter wakes on
     * whichever comes first, and with a count of 1 later calls have no effect.
     */
    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void signal() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void signalFailure(Exception e) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * A null bucket number leaves the digest untouched, key included. Otherwise the key bytes are
     * followed by the number as 4 big-endian bytes, so 1 adds 00 00 00 01.
     */
    @Override
    public final void updateDigest(byte[] bucketKey, Object obj, MessageDigest messageDigest) {
        Integer bucketNum = (Integer) obj;
        if (bucketNum == null) {
            return;
        }
        messageDigest.update(bucketKey);
        // The 4-byte buffer is shared by every call, so the lock keeps one caller's reset, write
        // and read from mixing with another's.
        synchronized (this.target) {
            // The position is reset to 0 so putInt always fills the whole buffer from the start,
            // and array() returns exactly those 4 bytes.
            ByteBuffer aligned = (ByteBuffer) this.target;
            ((Buffer) aligned).position(0);
            messageDigest.update(aligned.putInt(bucketNum.intValue()).array());
        }
    }

    /**
     * Relative corner values pass through unchanged. Others are wrapped with the negated stroke
     * inset, so an inset of 2 gives an adjustment of -2.
     */
    @Override
    public final CornerValue wrapSource(CornerValue cornerValue) {
        if (cornerValue instanceof RelativeCornerValue) {
            return cornerValue;
        }
        return new AdjustedCornerValue(-((StrokedShape) this.target).getStrokeInset(), cornerValue);
    }

    /**
     * Locks on this adapter and rejects a null route before removing it from the target set.
     */
    public synchronized void removeRoute(Route route) {
        ParamChecks.checkNotNull("route", route);
        ((LinkedHashSet) this.target).remove(route);
    }

    /**
     * With no pre-layout info, or an unchanged left/top, the holder is reset, made fully
     * transparent and queued as a pending addition. A real move goes to animateMove instead. The
     * final step runs only when an animation was queued or animateMove returned true.
     */
    public void animateChange(androidx.recyclerview.widget.l oldHolder, ItemBounds preInfo, ItemBounds postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.getClass();
        oldHolder.n(false);
        ItemAnimatorImpl animator = (ItemAnimatorImpl) recyclerView.L;
        boolean animated = true;
        if (preInfo == null || (preInfo.left == postInfo.left && preInfo.top == postInfo.top)) {
            animator.resetAnimation(oldHolder);
            oldHolder.a.setAlpha(0.0f);
            animator.pendingAdditions.add(oldHolder);
        } else {
            animated = animator.animateMove(oldHolder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        }
        if (animated) {
            recyclerView.T();
        }
    }

    /**
     * Always returns false; the getClass call only fails fast if the target is null.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuModel menu, MenuItem item) {
        ((NavigationView) this.target).getClass();
        return false;
    }

    /**
     * The end position comes from postInfo, or from the view's current left and top when postInfo
     * is null. With no movement the holder is queued as a pending removal. Otherwise the view is
     * laid out at the end position with its size kept, so pre (0,0), post (0,100), size 50x40 lays
     * it out at (0,100,50,140), and the move is then animated.
     */
    public void animateRemove(androidx.recyclerview.widget.l oldHolder, ItemBounds preInfo, ItemBounds postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.b.k(oldHolder);
        recyclerView.f(oldHolder);
        oldHolder.n(false);
        ItemAnimatorImpl animator = (ItemAnimatorImpl) recyclerView.L;
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        View view = oldHolder.a;
        int left = postInfo == null ? view.getLeft() : postInfo.left;
        int top = postInfo == null ? view.getTop() : postInfo.top;
        boolean animated = (oldHolder.h() || (fromLeft == left && fromTop == top)) ? true : false;
        if (animated) {
            animator.resetAnimation(oldHolder);
            animator.pendingRemovals.add(oldHolder);
        } else {
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            animated = animator.animateMove(oldHolder, fromLeft, fromTop, left, top);
        }
        if (animated) {
            recyclerView.T();
        }
    }

    /**
     * The cast is erased at runtime, so any Throwable, checked ones included, is rethrown
     * unchanged without a throws clause. The method never returns; its return type lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
