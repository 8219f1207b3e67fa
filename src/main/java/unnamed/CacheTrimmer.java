/*
 * Runs a cache trim for the current user ID through the coupon service, and repeats it from a task
 * posted on a main-thread handler. scheduleRefresh re-arms that task one hour ahead and replaces
 * any earlier posting. pause clears the pending flag, runs one immediate trim when enabled, then
 * cancels the task. reset cancels the task and wipes the stored preferences. A static map pairs
 * byte limits with their display labels.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CacheTrimmer implements Resettable {

    public boolean pending;
    public boolean enabled;
    public static CacheTrimmer instance;
    public static final Object sizeTiers;
    public final CouponService executor;
    public final PreferencesStore prefsHolder;
    public final TrimTask trimTask;
    public final Handler handler;
    public final SessionProvider settings;
    public final AnalyticsHelper cacheStore;


    public CacheTrimmer(AnalyticsHelper cacheStore, CouponService executor, PreferencesStore prefs, SessionProvider settings) {
        this.cacheStore = cacheStore;
        this.executor = executor;
        this.prefsHolder = prefs;
        this.settings = settings;
        // Read once at construction, so later changes to the session state do not update this
        // flag.
        this.enabled = settings.isActive();
        // Bound to the main looper, so the posted trim task runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.trimTask = new TrimTask(5, this);
    }




    public final void scheduleRefresh() {
        // Removing first keeps at most one posting of the task on this handler, so repeated calls
        // restart the one-hour wait instead of stacking runs.
        this.handler.removeCallbacks(this.trimTask);
        this.handler.postDelayed(this.trimTask, TimeUnit.HOURS.toMillis(1));
    }


    public final void pause() {
        this.pending = false;
        if (this.enabled) {
            // The trim runs before the task is removed, so pausing while enabled performs one trim
            // now instead of dropping the scheduled one.
            this.trimCache();
        }
        this.handler.removeCallbacks(this.trimTask);
    }


    public final void trimCache() {
        String cacheDir = this.settings.getUserId();
        // Without a user ID nothing is launched, and neither the success callback nor the error
        // callback fires.
        if (cacheDir == null) {
            return;
        }
        TrimWorker worker = new TrimWorker(cacheDir, this, null);
        CouponService sessionManager = this.executor;
        DispatchLambda2 callback = new DispatchLambda2(9, this);
        CouponService.launch(sessionManager, worker, callback, new ErrorCallback(12), null, 8);
    }


    @Override
    public final void reset() {
        // Cancelling first keeps a queued trim from firing after the reset.
        this.handler.removeCallbacks(this.trimTask);
        SharedPreferences.Editor editor = this.prefsHolder.sharedPreferences.edit();
        editor.clear();
        // apply() clears the in-memory preferences at once but writes to disk asynchronously.
        editor.apply();
    }




    // Selectable size limits from 1MB up to 1TB, paired with their labels
    static {
        // Keys use decimal units, so "1GB" is 1,000,000,000 bytes and not 2^30; the largest key,
        // 10^12, needs the long arithmetic used here.
        sizeTiers = MapsKt.mapOf(
                new Pair(1L * 1000L * 1000L, "1MB"),
                new Pair(2L * 1000L * 1000L, "2MB"),
                new Pair(3L * 1000L * 1000L, "3MB"),
                new Pair(5L * 1000L * 1000L, "5MB"),
                new Pair(10L * 1000L * 1000L, "10MB"),
                new Pair(20L * 1000L * 1000L, "20MB"),
                new Pair(30L * 1000L * 1000L, "30MB"),
                new Pair(50L * 1000L * 1000L, "50MB"),
                new Pair(100L * 1000L * 1000L, "100MB"),
                new Pair(200L * 1000L * 1000L, "200MB"),
                new Pair(300L * 1000L * 1000L, "300MB"),
                new Pair(500L * 1000L * 1000L, "500MB"),
                new Pair(1L * 1000L * 1000L * 1000L, "1GB"),
                new Pair(2L * 1000L * 1000L * 1000L, "2GB"),
                new Pair(3L * 1000L * 1000L * 1000L, "3GB"),
                new Pair(5L * 1000L * 1000L * 1000L, "5GB"),
                new Pair(10L * 1000L * 1000L * 1000L, "10GB"),
                new Pair(20L * 1000L * 1000L * 1000L, "20GB"),
                new Pair(30L * 1000L * 1000L * 1000L, "30GB"),
                new Pair(50L * 1000L * 1000L * 1000L, "50GB"),
                new Pair(100L * 1000L * 1000L * 1000L, "100GB"),
                new Pair(200L * 1000L * 1000L * 1000L, "200GB"),
                new Pair(300L * 1000L * 1000L * 1000L, "300GB"),
                new Pair(500L * 1000L * 1000L * 1000L, "500GB"),
                new Pair(1L * 1000L * 1000L * 1000L * 1000L, "1TB"));
    }

}
