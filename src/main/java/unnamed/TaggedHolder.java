/*
 * One class implements many callback interfaces, and the int tag set at construction decides what
 * the untyped target holds. Most methods cast target to the type they expect, so calling one on an
 * instance built for another kind throws ClassCastException. Its roles include forwarding activity
 * and fragment results, scheduling and cancelling menu callbacks on a Handler, padding toolbars
 * and navigation rails from window insets, saving app-link campaign ids to shared preferences, and
 * bumping per-table version counters. The constructors fix the pairing: for example, a30 output
 * gives tag 11 and an int capacity gives tag 29.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout;
import com.google.android.material.navigationrail.NavigationRailView;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import java.util.Objects;
import androidx.fragment.app.Fragment;

public class TaggedHolder implements jj4, StateListener, hi2, i03, jb3, e4, p11, tv, c94, WindowInsetsListener {

    public static final ok2 cache = new ok2(4);
    public static volatile TaggedHolder current;
    /**
     * Tag 1 with a String payload, so toString returns that string.
     */
    public static final TaggedHolder foldFeature = new TaggedHolder(1, "FOLD");
    public static final TaggedHolder hingeFeature = new TaggedHolder(1, "HINGE");
    /**
     * Only the "_data" column is requested by queryThumbnail.
     */
    public static final String[] dataProjection = {"_data"};
    public static final rk2 lock = new rk2(23);
    /**
     * Untyped payload whose class depends on tag; it is never reassigned after construction.
     */
    public final Object target;
    public final int tag;

    public TaggedHolder(int kind, Object payload) {
        this.tag = kind;
        this.target = payload;
    }

    @Override
    public void onStateChanged(fi2 fi, boolean z) {
        ((ga) this.target).q(fi);
    }

    @Override
    public void startForResult(Intent intent, int i) {
        ((Activity) this.target).startActivityForResult(intent, i);
    }

    @Override
    public void deliverResult(mv owner, Signal to) {
        // If to.a.q is set, the carried value to.b goes straight to the receiver. Otherwise an lm1
        // built from the whole signal passes through ResultUtils.j first, as onError does with a
        // throwable.
        tw receiver = (tw) this.target;
        if (to.a.q) {
            receiver.b(to.b);
        } else {
            receiver.b(ResultUtils.j(new lm1(to)));
        }
    }

    @Override
    public Activity getActivity() {
        return (Activity) this.target;
    }

    @Override
    public void onFragmentResult(Object value) {
        d4 result = (d4) value;
        eb1 fragmentManager = (eb1) this.target;

        // pollFirst removes the oldest pending sender record, so each result consumes exactly one.
        // If the queue is empty, the result is logged and dropped.
        za1 sender = (za1) fragmentManager.F.pollFirst();
        if (sender == null) {
            io.sentry.android.core.p0.m("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }

        String who = sender.a;
        int requestCode = sender.b;
        // The fragment is found by the who string stored in the sender record, and gets the saved
        // request code together with result.a and result.b.
        Fragment fragment = fragmentManager.c.x(who);
        if (fragment == null) {
            io.sentry.android.core.p0.m("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }

        fragment.v(requestCode, result.a, result.b);
    }

    @Override
    public void cancelPending(fi2 fi, MenuItem item) {
        ((gx) this.target).f.removeCallbacksAndMessages(fi);
    }

    public w1 createHolder(int i) {
        return null;
    }

    /**
     * Tag 17 unwraps the c field of a MediaHolder and rejects null. Every other tag returns target
     * itself.
     */
    @Override
    public Object get() {
        switch (tag) {
            case 17:
                f61 value = (f61) ((MediaHolder)this.target).c;
                Objects.requireNonNull(value);
                return value;
            default:
                return this.target;
        }
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // Selects thumbnails of kind 1 whose image_id equals the URI's last path segment; for a
        // URI ending in /42 the argument is "42". ContentResolver.query may return null.
        String[] selectionArgs = {uri.getLastPathSegment()};
        return ((ContentResolver) this.target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, dataProjection, "kind = 1 AND image_id = ?", selectionArgs, null);
    }

    public w1 createSpacer(int i) {
        return null;
    }

    @Override
    public void onError(mv owner, Throwable error) {
        ((tw) this.target).b(ResultUtils.j(error));
    }

    /**
     * Returns null without reading when ExceptionGuard.b reports true for this instance. It also
     * returns null after any failure, which goes to ExceptionGuard.a.
     */
    public SharedPreferences getPreferences() {
        if (ExceptionGuard.b(this)) return null;
        try {
            Object value = ((sg4) this.target).getValue();
            cu1.g("<get-preferences>(...)", value);
            return (SharedPreferences) value;
        } catch (Throwable error) {
            ExceptionGuard.a(error, this);
            return null;
        }
    }

    @Override
    public void scheduleDismiss(fi2 fi, ji2 ji) {
        gx host = (gx) this.target;

        Handler handler = host.f;
        // The null token clears every pending callback and message, so at most one delayed action
        // from this method is queued.
        handler.removeCallbacksAndMessages(null);

        ArrayList items = host.h;
        int size = items.size();
        int index = 0;
        // Searches by reference for the item whose b field is this menu.
        for (; index < size; ++index) {
            if (fi == ((fx) items.get(index)).b) break;
        }

        // The menu was not found among the items.
        if (index >= size) {
            return;
        }

        // next is null when the matched item is the last one.
        int nextIndex = index + 1;
        fx next;
        if (nextIndex < items.size()) {
            next = (fx) items.get(nextIndex);
        } else {
            next = null;
        }

        // Runs 200 ms later. Posting with fi as the token lets cancelPending(fi) remove this
        // callback before it fires.
        handler.postAtTime(new ex(this, next, ji, fi, 0), fi, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Only an intent that carries a data URI is processed; any failure goes to ExceptionGuard.a.
     */
    public void handleAppLink(Activity activity) {
        boolean disabled = ExceptionGuard.b(this);
        try {
            if (!disabled) {
                Uri data = activity.getIntent().getData();
                if (data != null) {
                    Intent intent = activity.getIntent();
                    cu1.g("activity.intent", intent);
                    this.processAppLinkData(data, intent);
                }
            }
        } catch (Throwable error) {
            ExceptionGuard.a(error, this);
        }
    }

    public void updateTableVersions(Set tableIds) {
        int[] updated;
        int index;
        Object old;
        cu1.h("tableIds", tableIds);

        // An empty set returns at once without touching the counters.
        if (tableIds.isEmpty()) {
            return;
        }
        ea4 versions = (ea4) this.target;
        // Rebuilds the array and retries until versions.i(old, updated) returns true. For example,
        // [3,5,7] with tableIds {0,2} becomes [4,5,8]. contains receives a boxed Integer index, so
        // the set must hold Integers.
        do {
            old = versions.g();
            int[] array = (int[]) old;
            int length = array.length;
            updated = new int[length];
            for (index = 0; index < length; ++index) {
                updated[index] = tableIds.contains(index) ? array[index] + 1 : array[index];
            }
            FoldState state = xb.b;
            if (old == null) {
                old = state;
            }
        } while (!versions.i(old, updated));
    }

    public void dispatchPending() {
        oa1 target2 = (oa1) this.target;
        target2.t.S();
    }

    public boolean onExtras(int requestCode, int resultCode, Bundle extras) {
        return false;
    }

    /**
     * Looks for campaign ids first in the JSON of the "al_applink_data" query parameter, then in
     * the intent's bundle extra of the same name. If either source has them, they are saved under
     * "campaign_ids" with apply, which writes asynchronously. The whole method does nothing when
     * ExceptionGuard.b is true.
     */
    public void processAppLinkData(Uri uri, Intent intent) {
        if (!ExceptionGuard.b(this)) {
            boolean disabled;
            try {
                disabled = ExceptionGuard.b(this);
            } catch (Throwable error) {
                ExceptionGuard.a(error, this);
                return;
            }
            String campaignIds = null;
            if (!disabled) {
                try {
                    String applinkData = uri.getQueryParameter("al_applink_data");
                    if (applinkData != null) {
                        try {
                            // getString throws when the key is missing; that case is caught with
                            // bad JSON, logged, and then the intent extra is tried.
                            campaignIds = new JSONObject(applinkData).getString("campaign_ids");
                        } catch (Exception parseError) {
                            Log.d("AppLinkManager", "Fail to parse Applink data from Uri");
                        }
                    }
                } catch (Throwable error) {
                    try {
                        ExceptionGuard.a(error, this);
                    } catch (Throwable handlerError) {
                        ExceptionGuard.a(handlerError, this);
                        return;
                    }
                }
            }
            try {
                if (campaignIds == null) {
                    String result = null;
                    if (!ExceptionGuard.b(this)) {
                        try {
                            Bundle bundle = intent.getBundleExtra("al_applink_data");
                            if (bundle != null) {
                                result = bundle.getString("campaign_ids");
                            }
                        } catch (Throwable error2) {
                            ExceptionGuard.a(error2, this);
                        }
                    }
                    campaignIds = result;
                }

                if (campaignIds != null) {
                    // A null from getPreferences makes edit() throw, and that is passed to
                    // ExceptionGuard.a below.
                    SharedPreferences prefs = this.getPreferences();
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("campaign_ids", campaignIds).apply();
                }
            } catch (Throwable error3) {
                ExceptionGuard.a(error3, this);
            }
        }
    }

    /**
     * Frames the message between a0(i, 3) and a0(i, 4) for field i. The serializer writes through
     * writer.d, which the a30 constructor sets to this holder.
     */
    public void writeMessage(int i, Object o, yu3 serializer) throws IOException {
        a30 writer = (a30) this.target;
        lj2 message = (lj2) o;
        writer.a0(i, 3);
        serializer.i(message, writer.d);
        writer.a0(i, 4);
    }

    @Override
    public q45 onApplyInsets(View view, q45 insets) {
        // Tag 12 handles a CollapsingToolbarLayout, and every other tag handles a
        // FloatingToolbarLayout.
        switch (this.tag) {
            default:
                FloatingToolbarLayout floatingToolbarLayout = (FloatingToolbarLayout) this.target;
                // Runs only when at least one of the layout's four flags is set. It copies the
                // four inset edges into f, g, i and h, then calls a() to apply them, and returns
                // the insets unchanged.
                if (floatingToolbarLayout.a || floatingToolbarLayout.c || floatingToolbarLayout.b || floatingToolbarLayout.d) {
                    bs1 systemBars = insets.a.f(655);
                    floatingToolbarLayout.f = systemBars.d;
                    floatingToolbarLayout.g = systemBars.b;
                    floatingToolbarLayout.i = systemBars.c;
                    floatingToolbarLayout.h = systemBars.a;
                    floatingToolbarLayout.a();
                }
                return insets;
            case 12:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                q45 newInsets = insets;
                // A layout that does not fit system windows stores null. It requests a new layout
                // only when the stored value actually changes.
                if (!collapsingToolbarLayout.getFitsSystemWindows()) {
                    newInsets = null;
                }
                if (!Objects.equals(collapsingToolbarLayout.E, newInsets)) {
                    collapsingToolbarLayout.E = newInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                return insets.a.c();
        }
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 1:
                return (String) this.target;
            default:
                return super.toString();
        }
    }

    @Override
    public q45 onApplyWindowInsets(View view, q45 windowInsets, e15 padding) {
        n45 compat = windowInsets.a;
        bs1 systemBars = compat.f(519);
        bs1 cutouts = compat.f(128);
        NavigationRailView rail = (NavigationRailView) this.target;

        Boolean topFlag = rail.k;
        // An explicit Boolean set on the rail overrides getFitsSystemWindows. The same rule
        // applies to the bottom and side edges.
        boolean applyTop = topFlag != null ? topFlag : rail.getFitsSystemWindows();
        if (applyTop) {
            padding.b = systemBars.b + padding.b;
        }

        Boolean bottomFlag = rail.l;
        boolean applyBottom = bottomFlag != null ? bottomFlag : rail.getFitsSystemWindows();
        if (applyBottom) {
            padding.d = systemBars.d + padding.d;
        }

        Boolean sideFlag = rail.m;
        boolean applySide = sideFlag != null ? sideFlag : rail.getFitsSystemWindows();
        if (applySide) {
            // The start padding adds the larger of the system-bar and cutout amounts on the
            // relevant side: c when JsonParser2.o(view) is true, a otherwise. For example, a 0
            // system bar and a 48 cutout add 48.
            boolean isRtl = JsonParser2.o(view);
            if (isRtl) {
                padding.a += Math.max(systemBars.c, cutouts.c);
            } else {
                padding.a += Math.max(systemBars.a, cutouts.a);
            }
        }

        // padding.c is never adjusted here, so the end side keeps its earlier value.
        view.setPaddingRelative(padding.a, padding.b, padding.c, padding.d);
        return windowInsets;
    }

    @Override
    public boolean canHandle(fi2 fi) {
        ga owner = (ga) this.target;
        // The window callback, if present, is told that menu feature 108 opened. The method
        // returns true either way.
        Window.Callback callback = owner.l.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, fi);
            return true;
        }
        return true;
    }

    public TaggedHolder(sb feedbackMap) {
        this.tag = 22;
        // The map is copied before wrapping, so later changes to feedbackMap.a are not visible
        // through target.
        this.target = DesugarCollections.unmodifiableMap(new HashMap<>(feedbackMap.a));
    }

    /**
     * The byte argument is not used; kind alone decides which object becomes target.
     */
    public TaggedHolder(int kind, byte unused) {
        this.tag = kind;
        switch (kind) {
            default:
                this.target = CoroutineBuilders.x(l4.i);
                return;
            case 3:
                xl5 handler = xl5.c;
                rl5[] chain = {fm3.e, lock};
                k63 chained = new k63(chain);
                Charset utf8 = al5.a;
                this.target = chained;
                return;
            case 13:
                TimeUnit unit = TimeUnit.MINUTES;
                cu1.h("timeUnit", unit);
                ei4 taskRunner = ei4.l;
                cu1.h("taskRunner", taskRunner);
                au0 scheduledTask = new au0(taskRunner);
                this.target = scheduledTask;
                return;
            case 4:
                // API 26 and above gets y1, older versions get x1, and both receive this holder.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new y1(this);
                } else {
                    this.target = new x1(this);
                }
                return;
            case 8:
                // Opens a private preferences file through the application context.
                SharedPreferences prefs = AppContextProvider.a().getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0);
                cu1.g("getApplicationContext()\n\u2026ME, Context.MODE_PRIVATE)", prefs);
                this.target = prefs;
                return;
        }
    }

    public TaggedHolder(a30 output) {
        this.tag = 11;
        xt1.a("output", output);
        this.target = output;
        // Links the writer back to this holder so writeMessage can pass writer.d to the
        // serializer.
        output.d = this;
    }

    public TaggedHolder(ConstraintLayout layout, ProgressBar progressBar) {
        this.tag = 5;
        // Only the progress bar is stored; the layout argument is discarded.
        this.target = progressBar;
    }

    public TaggedHolder(Context context) {
        this.tag = 7;
        this.target = new ic(context, null);
    }

    public TaggedHolder(int capacity) {
        this.tag = 29;
        // One zeroed counter per table index, which updateTableVersions later increments; capacity
        // 3 starts as [0,0,0].
        int[] values = new int[capacity];
        this.target = new ea4(values);
    }
}
