/*
 * Packs many unrelated small adapters into one class: kind records the role an instance was built
 * for, and value holds the single object that role works on. Each interface method casts value to
 * the type it needs, such as an InputStream for the byte readers, a ContentProviderClient for
 * provider queries or a view for the inset listeners, so calling a method meant for another role
 * fails with ClassCastException. Constructors fix kind and value, getInstance keeps one lazily
 * made kind-0 instance, and parseEasing turns easing strings into easing objects, with this class
 * itself acting as the identity curve.
 */
package unnamed;

import android.animation.Animator;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;

import j$.util.Objects;
import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.WeakHashMap;
import java.util.Objects;

public class ValueHolder2 implements AsyncAdapter, TypeHolder, StateListener, InsetsCallback, WindowInsetsListener, MenuCallback, OutcomeCallback, ByteReader, ValueFactory, SkippingReader, ValueProvider, ContentQuery, LoaderFactory, SubMenuHandler {
    /**
     * Null until the first getInstance call creates it.
     */
    public static ValueHolder2 instance = null;
    public final int kind;
    /**
     * Not final; the int constructor leaves it null for kind 0 and for every kind its switch does
     * not list.
     */
    public Object value;
    public static final TransitionConfig emptyConfig = new TransitionConfig(0, false, false, 0, 0);
    /**
     * Kind 1 stores the name identity, which toString returns; parseEasing hands back this shared
     * object for unknown names.
     */
    public static final ValueHolder2 identityEasing = new ValueHolder2(1);
    public static final String[] easingNames = {"standard", "accelerate", "decelerate", "linear"};
    public static final SimpleInfoFactory fallbackFactory = new SimpleInfoFactory(1);
    /**
     * Single-column projection used by queryThumbnail.
     */
    public static final String[] dataColumns = {"_data"};

    public ValueHolder2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Builds the roles that need no outside object. Kind 2 looks up the protobuf descriptor info
     * factory by reflection and uses fallbackFactory on any exception, such as when that class is
     * absent; SHARED stays first in the composite's list either way.
     */
    public ValueHolder2(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.value = "identity";
                return;
            case 2: {
                InfoFactory infoFactory;
                try {
                    infoFactory = (InfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Exception e) {
                    infoFactory = fallbackFactory;
                }
                InfoFactory[] factories = {SimpleInfoFactory.SHARED, infoFactory};
                CompositeInfoFactory compositeInfoFactory = new CompositeInfoFactory();
                compositeInfoFactory.factories = factories;
                Charset charset = ProtoInternals.CHARSET;
                this.value = compositeInfoFactory;
                return;
            }
            case 4: {
                // Opens the preferences file in mode 0, the private mode, and keeps it as value.
                SharedPreferences sharedPreferences = AppContextProvider.getContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                cu1.g("getApplicationContext()\n\u2026ME, Context.MODE_PRIVATE)", sharedPreferences);
                this.value = sharedPreferences;
                return;
            }
            case 23:
                this.value = null;
                return;
            case 24:
                this.value = new ConcurrentHashMap();
                return;
            case 25:
                this.value = new LoaderCache(27);
                return;
            default:
                return;
        }
    }

    /**
     * Locked on the class by both the method modifier and the block, so concurrent first calls
     * still create a single instance.
     */
    public static synchronized ValueHolder2 getInstance() {
        ValueHolder2 valueHolder2;
        synchronized (ValueHolder2.class) {
            if (instance == null) {
                instance = new ValueHolder2(0);
            }
            valueHolder2 = instance;
        }
        return valueHolder2;
    }

    /**
     * Accepts null, returning null; strings starting with cubic, spline or Schlick; and the preset
     * names. Anything else prints the accepted syntax to stderr and returns the shared
     * identityEasing. The prefix checks are case-sensitive and run before the name switch.
     */
    public static ValueHolder2 parseEasing(String str) {
        if (str == null) {
            return null;
        }
        if (str.startsWith("cubic")) {
            return new CubicCurveEasing(str);
        }
        if (str.startsWith("spline")) {
            SplineEasing splineEasing = new SplineEasing(1);
            splineEasing.value = str;
            // n numbers need at least 2n-1 characters plus the eight of spline(), so half the
            // length always has room; 40, 44 and 41 below are the character codes of '(', ',' and
            // ')'.
            double[] values = new double[str.length() / 2];
            int start = str.indexOf(40) + 1;
            int comma = str.indexOf(44, start);
            int i = 0;
            // Each comma ends one number; the last number ends at the closing parenthesis, so a
            // string without one fails in substring.
            while (comma != -1) {
                values[i] = Double.parseDouble(str.substring(start, comma).trim());
                start = comma + 1;
                comma = str.indexOf(44, start);
                i++;
            }
            values[i] = Double.parseDouble(str.substring(start, str.indexOf(41, start)).trim());
            double[] points = Arrays.copyOf(values, i + 1);
            // Every point after the first gets a copy one period after the end and one before the
            // start, giving 3n-2 knots for n points. Example spline(0, 0.5, 1): last is 2, d is
            // 0.5, and the seven knots have times and positions -1, -0.5, 0, 0.5, 1, 1.5 and 2,
            // with the given points at indices last to 2*last.
            int length = (points.length * 3) - 2;
            int last = points.length - 1;
            double d = 1.0d / last;
            int[] dims = new int[2];
            dims[1] = 1;
            dims[0] = length;
            // One single-value row per knot, the two-dimensional form MonotonicSpline takes.
            double[][] positions = (double[][]) Array.newInstance(double.class, dims);
            double[] times = new double[length];
            for (int i2 = 0; i2 < points.length; i2++) {
                double point = points[i2];
                int i3 = i2 + last;
                positions[i3][0] = point;
                double time = i2 * d;
                times[i3] = time;
                if (i2 > 0) {
                    // mirrored copies before the start and after the end
                    int i4 = (last * 2) + i2;
                    positions[i4][0] = 1.0d + point;
                    times[i4] = time + 1.0d;
                    int i5 = i2 - 1;
                    positions[i5][0] = (point - 1.0d) - d;
                    times[i5] = (time - 1.0d) - d;
                }
            }
            MonotonicSpline spline = new MonotonicSpline(times, positions);
            System.out.println(" 0 " + spline.valueAt(0.0d));
            System.out.println(" 1 " + spline.valueAt(1.0d));
            splineEasing.curve = spline;
            return splineEasing;
        }
        if (str.startsWith("Schlick")) {
            SchlickEasing schlickEasing = new SchlickEasing(1);
            schlickEasing.value = str;
            // The first number runs from after '(' to the first comma and the second up to the
            // next comma, so the string needs a comma after the second number or substring throws.
            int open = str.indexOf(40);
            int comma = str.indexOf(44, open);
            schlickEasing.paramS = Double.parseDouble(str.substring(open + 1, comma).trim());
            schlickEasing.paramT = Double.parseDouble(str.substring(comma + 1, str.indexOf(44, comma + 1)).trim());
            return schlickEasing;
        }
        String str2;
        // Each preset maps to fixed cubic control points; accelerate and decelerate return at
        // once, the others through the shared return below, to the same effect.
        switch (str) {
            case "accelerate":
                return new CubicCurveEasing("cubic(0.4, 0.05, 0.8, 0.7)");
            case "decelerate":
                return new CubicCurveEasing("cubic(0.0, 0.0, 0.2, 0.95)");
            case "linear":
                str2 = "cubic(1, 1, 0, 0)";
                break;
            case "anticipate":
                str2 = "cubic(0.36, 0, 0.66, -0.56)";
                break;
            case "overshoot":
                str2 = "cubic(0.34, 1.56, 0.64, 1)";
                break;
            case "standard":
                str2 = "cubic(0.4, 0.0, 0.2, 1)";
                break;
            default:
                System.err.println("transitionEasing syntax error syntax:transitionEasing=\"cubic(1.0,0.5,0.0,0.6)\" or " + Arrays.toString(easingNames));
                return identityEasing;
        }
        return new CubicCurveEasing(str2);
    }

    /**
     * Status 0 requests the service with a null first argument and the client's scope set; any
     * other status goes to failureListener and is dropped when none is set.
     */
    @Override
    public void onOutcome(ConnectionOutcome outcome) {
        int i = outcome.statusCode;
        ServiceClient serviceClient = (ServiceClient) this.value;
        if (i == 0) {
            serviceClient.requestService(null, serviceClient.getScopeSet());
            return;
        }
        FailureListener failureListener = serviceClient.failureListener;
        if (failureListener != null) {
            failureListener.onFailure(outcome);
        }
    }

    /**
     * A RequestCall ends in the same ResultSink either way: the signal here, or a failure wrapped
     * by ResultUtils in onFailure.
     */
    @Override
    public void onResponse(RequestCall call, Signal signal) {
        ((ResultSink) this.value).complete(signal);
    }

    /**
     * value is null when acquireUnstableContentProviderClient found no provider for the URI;
     * release is then skipped.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Big-endian, since Java evaluates the left read first: bytes 0x01 then 0x02 give 258. End of
     * stream in either byte throws from readUInt8.
     */
    @Override
    public int readUInt16() throws IOException {
        return (readUInt8() << 8) | readUInt8();
    }

    /**
     * Loops because InputStream.read may return fewer bytes than asked. A stream ending after some
     * bytes gives a short count, a count of 0 returns 0, and EndOfStreamException is thrown only
     * when no byte could be read at all.
     */
    @Override
    public int readBytes(byte[] buffer, int count) throws IOException {
        int total = 0;
        int read = 0;
        while (total < count && (read = ((InputStream) this.value).read(buffer, total, count - total)) != -1) {
            total += read;
        }
        if (total != 0 || read != -1) {
            return total;
        }
        throw new EndOfStreamException();
    }

    /**
     * Gives the byte as 0 to 255 in a short and throws rather than returning -1 at end of stream.
     */
    @Override
    public short readUInt8() throws IOException {
        int read = ((InputStream) this.value).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    /**
     * Casts the holder's left and right to the exact types PairResult takes.
     */
    @Override
    public Object create() {
        PairHolder pairHolder = (PairHolder) this.value;
        return new PairResult((LeftValue) pairHolder.left, (MultiValue) pairHolder.right);
    }

    /**
     * Kind 18 asks the wrapped provider for a Context and returns its package name; every other
     * kind returns the component of a MediaHolder. Both reject null with NullPointerException.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 18: {
                String packageName = ((Context) ((ValueProvider) this.value).get()).getPackageName();
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            }
            default: {
                Component component = (Component) ((MediaHolder) this.value).component;
                Objects.requireNonNull(component);
                return component;
            }
        }
    }

    /**
     * The video id comes from the URI's last path segment; only rows with kind 1 match, and only
     * the _data column is returned.
     */
    @Override
    public Cursor queryThumbnail(Uri uri) {
        String[] selectionArgs = {uri.getLastPathSegment()};
        return ((ContentResolver) this.value).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, dataColumns, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    @Override
    public Type getType() {
        return (Type) this.value;
    }

    @Override
    public void onFailure(RequestCall call, Throwable th) {
        ((ResultSink) this.value).complete(ResultUtils.failure(th));
    }

    /**
     * Returns the future at once; CompletionRelay, registered on the source, carries the source's
     * completion to it.
     */
    @Override
    public Object adapt(TaskSource taskSource) {
        TaskFuture taskFuture = new TaskFuture(taskSource);
        taskSource.addListener(new CompletionRelay(taskFuture, 0));
        return taskFuture;
    }

    /**
     * Every loader from this factory shares the one LoaderCache in value, which the kind 25
     * constructor creates.
     */
    @Override
    public LoaderBase createLoader(MediaHolder mediaHolder) {
        return new CachedLoader((LoaderCache) this.value);
    }

    /**
     * Identity curve in the base class: identityEasing maps each input to itself, and easeSlope
     * reports slope 1 everywhere.
     */
    public double ease(double d) {
        return d;
    }

    public double easeSlope(double d) {
        return 1.0d;
    }

    /**
     * Yields null when no client was acquired or when the call throws RemoteException, which is
     * logged, so callers must handle a null cursor; selectionArgs fill the single placeholder.
     */
    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        Cursor cursor = null;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            io.sentry.android.core.p0.k("FontsProvider", "Unable to query the content provider", e);
            return cursor;
        }
    }

    /**
     * Events reach the recorder only while FeatureGate.isEnabled() is true and are dropped
     * otherwise.
     */
    public void logEvent(String str, Bundle bundle) {
        AppContextProvider appContextProvider = AppContextProvider.INSTANCE;
        if (FeatureGate.isEnabled()) {
            ((AppEventRecorder) this.value).logEvent(str, bundle);
        }
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        // z is the argument for setWillNotDraw: true unless a branch below finds a reason for the
        // view to draw.
        int i = this.kind;
        boolean z = true;
        switch (i) {
            // Kind 5 keeps the given insets only while the bar fits system windows, and null
            // otherwise. Fields change and layout is requested only when that value differs from
            // field g; the bar draws only if x is non-null and getTopInset() is positive.
            case 5: {
                AppBarLayout appBarLayout = (AppBarLayout) this.value;
                InsetsSnapshot appliedInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
                if (!Objects.equals(appBarLayout.g, appliedInsets)) {
                    appBarLayout.g = appliedInsets;
                    if (appBarLayout.x != null && appBarLayout.getTopInset() > 0) {
                        z = false;
                    }
                    appBarLayout.setWillNotDraw(z);
                    appBarLayout.requestLayout();
                }
                return insets;
            }
            // Other kinds treat value as a CoordinatorLayout and act only when the insets differ
            // from field n. The layout draws when its top inset is positive or it has a
            // background. Both branches return the insets unchanged.
            default: {
                InsetsImpl impl = insets.impl;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;
                if (!Objects.equals(coordinatorLayout.n, insets)) {
                    coordinatorLayout.n = insets;
                    boolean hasTopInset = insets.topInset() > 0;
                    coordinatorLayout.o = hasTopInset;
                    if (hasTopInset || coordinatorLayout.getBackground() != null) {
                        z = false;
                    }
                    coordinatorLayout.setWillNotDraw(z);
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int j = 0; j < childCount; j++) {
                            View childAt = coordinatorLayout.getChildAt(j);
                            WeakHashMap weakHashMap = qy4.a;
                            if (childAt.getFitsSystemWindows() && ((androidx.coordinatorlayout.widget.c) childAt.getLayoutParams()).a != null && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return insets;
            }
        }
    }

    /**
     * A negative request skips nothing. When InputStream.skip makes no progress, one byte is read
     * to tell a stall from the end: a byte counts as one skipped, and end of stream stops the
     * loop. The result is the count actually skipped, less than j only at end of stream.
     */
    @Override
    public long skip(long j) throws IOException {
        InputStream inputStream = (InputStream) this.value;
        if (j < 0) {
            return 0L;
        }
        long remaining = j;
        while (remaining > 0) {
            long skip = inputStream.skip(remaining);
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                skip = 1;
            }
            remaining -= skip;
        }
        return j - remaining;
    }

    /**
     * A submenu's report is mapped to its root menu, and the panel whose listener is that root is
     * searched for; with no match nothing happens. A root menu closes its panel with the given
     * flag; a submenu first runs closeSubPanel with the panel's minWidth, then closes the panel
     * with true.
     */
    @Override
    public void onStateChanged(MenuModel menu, boolean z) {
        PanelState panel;
        MenuHost menuHost = (MenuHost) this.value;
        MenuModel rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }
        PanelState[] panels = menuHost.panels;
        int length = panels != null ? panels.length : 0;
        int i = 0;
        while (true) {
            if (i >= length) {
                panel = null;
                break;
            }
            panel = panels[i];
            if (panel != null && panel.listener == menu) {
                break;
            } else {
                i++;
            }
        }
        if (panel != null) {
            if (!isSubMenu) {
                menuHost.closePanel(panel, z);
                return;
            }
            menuHost.closeSubPanel(panel.minWidth, panel, rootMenu);
            menuHost.closePanel(panel, true);
        }
    }

    /**
     * Passes the field number and chunk straight to the wrapped OutputWriter.
     */
    public void writeMessage(int i, ByteChunk byteChunk) {
        ((OutputWriter) this.value).writeField(i, byteChunk);
    }

    @Override
    public InsetsSnapshot onInsetsApplied(View view, InsetsSnapshot insets, PaddingSnapshot padding) {
        // The bottom, left and right insets are each copied only when their own boolean field
        // allows. Only a change in the left or right value cancels animators W and V and calls G
        // then F; a bottom-only change, or none, returns the insets at once.
        BottomAppBar bottomAppBar = (BottomAppBar) this.value;
        if (bottomAppBar.v0) {
            bottomAppBar.C0 = insets.bottomInset();
        }
        boolean leftChanged = false;
        if (bottomAppBar.w0) {
            leftChanged = bottomAppBar.E0 != insets.leftInset();
            bottomAppBar.E0 = insets.leftInset();
        }
        boolean rightChanged = false;
        if (bottomAppBar.x0) {
            rightChanged = bottomAppBar.D0 != insets.rightInset();
            bottomAppBar.D0 = insets.rightInset();
        }
        if (!leftChanged && !rightChanged) {
            return insets;
        }
        Animator animator = bottomAppBar.W;
        if (animator != null) {
            animator.cancel();
        }
        Animator animator2 = bottomAppBar.V;
        if (animator2 != null) {
            animator2.cancel();
        }
        bottomAppBar.G();
        bottomAppBar.F();
        return insets;
    }

    @Override
    public boolean canHandle(MenuModel menu) {
        Window.Callback callback;
        MenuHost menuHost = (MenuHost) this.value;
        // onMenuOpened with 108 is called only for a root menu, with menus enabled, a window
        // callback present and the host not destroyed; the result is true in every case.
        if (menu == menu.getRootMenu() && menuHost.menuEnabled && (callback = menuHost.window.getCallback()) != null && !menuHost.destroyed) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public String toString() {
        // Only kind 1 holds a String in value to return.
        switch (this.kind) {
            case 1:
                return (String) this.value;
            default:
                return super.toString();
        }
    }

    /**
     * The nested message gets no length prefix: it sits between two tags on field i, type 3 before
     * and type 4 after, and is written through outputWriter.adapter, which the OutputWriter
     * constructor points at this holder.
     */
    public void writeEntry(int i, Object obj, MessageWriter messageWriter) {
        OutputWriter outputWriter = (OutputWriter) this.value;
        i0 message = (i0) obj;
        outputWriter.writeTag(i, 3);
        messageWriter.writeTo(message, outputWriter.adapter);
        outputWriter.writeTag(i, 4);
    }

    public ValueHolder2(EditText editText) {
        this.kind = 16;
        this.value = new EditTextHelper(editText, 27);
    }

    /**
     * The null check runs before any field is set; the back link lets writeEntry hand this holder
     * to nested message writers.
     */
    public ValueHolder2(OutputWriter outputWriter) {
        this.kind = 11;
        Checks.requireNonNull("output", outputWriter);
        this.value = outputWriter;
        outputWriter.adapter = this;
    }

    /**
     * The client may be null; close releases it, and queryProvider returns null without it.
     */
    public ValueHolder2(Context context, Uri uri) {
        this.kind = 21;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public ValueHolder2(ConstraintLayout constraintLayout, WebView webView) {
        this.kind = 22;
        this.value = webView;
    }

    /**
     * API level 25 and up keeps a PlatformContentInfo; older levels keep a MultiValue built from
     * the same three arguments.
     */
    public ValueHolder2(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 26;
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new PlatformContentInfo(uri, clipDescription, uri2);
        } else {
            this.value = new MultiValue(uri, clipDescription, uri2, 7);
        }
    }

    /**
     * Gives the recorder a null name; the two-argument form passes its own.
     */
    public ValueHolder2(Context context) {
        this.kind = 27;
        this.value = new AppEventRecorder(context, (String) null);
    }

    public ValueHolder2(Context context, String str) {
        this.kind = 27;
        this.value = new AppEventRecorder(context, str);
    }
}
