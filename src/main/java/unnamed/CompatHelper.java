/*
 * Collects static helpers with no shared data flow. They forward connection and stream events to
 * listener collections, format durations, and read required or typed values from Bundles. Others
 * choose a platform API or a fallback by SDK level for edge effects, permissions, system services,
 * popup windows and colours. The popup fallbacks look up a hidden member by reflection once and
 * keep the result in static fields. The perf-logcat flag is cached the same way, and colour
 * lookups share a cache guarded by ColorStateListCache.lock.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.widget.EdgeEffect;
import android.widget.PopupWindow;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import kotlin.jvm.internal.Reflection;

public abstract class CompatHelper {

    public static final void logMessage(Logger logger, NamedEntry namedEntry, Subscription subscription, String msg) {
        // The message is left-justified and padded to 22 characters so the entry names line up in
        // the log, for example "sub start                 : entry".
        logger.fine(subscription.name + " " + String.format("%-22s", java.util.Arrays.copyOf(new Object[]{msg}, 1)) + ": " + namedEntry.name);
    }

    public static final Object unset = null;
    public static Method reflectedMethod;
    public static boolean reflectedMethodFetched;
    /**
     * Null means the manifest flag has not been read yet, and any non-null value is returned as is
     * on later calls.
     */
    public static Boolean perfLogcatEnabled;
    public static final Object lock = new Object();

    /**
     * Listeners are called in iteration order with the same collector and flag, and any element
     * that is not a ConnectionEventListener throws ClassCastException.
     */
    public static final void dispatchStreamFlag(Collection collection, StreamCollector streamCollector, boolean flag) {
        Checks.checkParameterNotNull("<this>", collection);
        Checks.checkParameterNotNull("quicStream", streamCollector);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ((ConnectionEventListener) it.next()).onStreamFlag(streamCollector, flag);
        }
    }

    /**
     * The unit is picked by magnitude and the value rounded half away from zero, then padded to 6
     * characters. For 999_499 ns, (999_499 + 500) / 1000 = 999 µs, while 999_500 ns takes the ms
     * branch: (999_500 + 500_000) / 1_000_000 = 1 ms. Negative values subtract the half unit
     * because integer division truncates toward zero. Seconds carry a trailing space so they stay
     * as wide as " ms" and " µs".
     */
    public static final String formatDuration(long ns) {
        return String.format("%6s", java.util.Arrays.copyOf(new Object[]{ns <= -999500000 ? ResourceIdFormatter.concat(new StringBuilder(), (ns - 500000000) / 1000000000, " s ") : ns <= -999500 ? ResourceIdFormatter.concat(new StringBuilder(), (ns - 500000) / 1000000, " ms") : ns <= 0 ? ResourceIdFormatter.concat(new StringBuilder(), (ns - 500) / 1000, " \u00b5s") : ns < 999500 ? ResourceIdFormatter.concat(new StringBuilder(), (ns + 500) / 1000, " \u00b5s") : ns < 999500000 ? ResourceIdFormatter.concat(new StringBuilder(), (ns + 500000) / 1000000, " ms") : ResourceIdFormatter.concat(new StringBuilder(), (ns + 500000000) / 1000000000, " s ")}, 1));
    }

    /**
     * Before API 31 the edge effect has no readable stretch distance, so 0 is reported.
     */
    public static float getEdgeDistance(EdgeEffect edge) {
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edge);
        }
        return 0.0f;
    }

    /**
     * On API 31+ the framework returns how much of the pull it consumed. Older versions apply the
     * pull and report the full delta as consumed.
     */
    public static float onEdgePull(EdgeEffect edge, float deltaDistance, float displacement) {
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edge, deltaDistance, displacement);
        }
        EdgeEffectApi21.onPull(edge, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Only Double and Long keep their type under the key "value", and everything else is stored as
     * its toString text, so a null obj throws NullPointerException.
     */
    public static void putTypedValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    /**
     * Passes the connection id, stream collector and role to each listener in iteration order.
     */
    public static final void dispatchStreamEvent(Collection collection, ConnectionId connectionId, StreamCollector streamCollector, StreamRole streamRole) {
        Checks.checkParameterNotNull("<this>", collection);
        Checks.checkParameterNotNull("quicStream", streamCollector);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ((ConnectionEventListener) it.next()).onStreamEvent(connectionId, streamCollector, streamRole);
        }
    }

    /**
     * A component that implements KoinOwner supplies its own container. Otherwise the global
     * instance is used, and it must be started before the first call.
     */
    public static final MediaHolder getKoinInstance(ComponentCallbacks componentCallbacks) {
        Checks.checkParameterNotNull("<this>", componentCallbacks);
        if (componentCallbacks instanceof KoinOwner) {
            return ((KoinOwner) componentCallbacks).getKoin();
        }
        MediaHolder mediaHolder = KoinHolder.instance;
        if (mediaHolder == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return mediaHolder;
    }

    /**
     * Saturates instead of wrapping, so 3_000_000_000L gives Integer.MAX_VALUE where a plain cast
     * would give a negative number.
     */
    public static int clampToInt(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Before API 33, POST_NOTIFICATIONS is not a runtime permission, so its result comes from
        // whether notifications are enabled.
        if (android.os.Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            NotificationHelper notificationHelper = new NotificationHelper(context);
            boolean areNotificationsEnabled = true;
            if (android.os.Build.VERSION.SDK_INT >= 24) {
                areNotificationsEnabled = NotificationsApi24.areNotificationsEnabled(notificationHelper.notificationManager);
            } else {
                // Below API 24 the app-op check is reached by reflection, and a returned mode of 0
                // means allowed.
                AppOpsManager appOps = (AppOpsManager) context.getSystemService("appops");
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                try {
                    Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                    Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                    // The field is static, so the argument to get is ignored, and getClass on the
                    // next line makes a null value throw inside the try.
                    Integer value = (Integer) appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
                    value.getClass();
                    areNotificationsEnabled = ((Integer) checkOpNoThrowMethod.invoke(appOps, value, Integer.valueOf(uid), pkg)).intValue() == 0;
                } catch (ClassNotFoundException | NoSuchFieldException | NoSuchMethodException | RuntimeException | InvocationTargetException | IllegalAccessException e) {
                    // Treated as enabled when the check cannot be made.
                }
            }
            // 0 and -1 match PackageManager PERMISSION_GRANTED and PERMISSION_DENIED, the values
            // the platform check returns.
            return !areNotificationsEnabled ? -1 : 0;
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * Each listener receives the same report and the same data array instance.
     */
    public static final void dispatchStreamData(Collection collection, StreamCollector streamCollector, Report report, byte[] data) {
        Checks.checkParameterNotNull("<this>", collection);
        Checks.checkParameterNotNull("quicStream", streamCollector);
        Checks.checkParameterNotNull("report", report);
        Checks.checkParameterNotNull("data", data);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ((ConnectionEventListener) it.next()).onStreamData(streamCollector, report, data);
        }
    }

    /**
     * Tells a key stored as null apart from a missing key, for which the result is false.
     */
    public static final boolean hasNullValue(String key, Bundle bundle) {
        Checks.checkParameterNotNull("key", key);
        return bundle.containsKey(key) && bundle.get(key) == null;
    }

    public static final ObjectPool createPool() {
        return new ObjectPool(10);
    }

    /**
     * The throwable is passed on unchecked, so listeners may receive null.
     */
    public static final void dispatchStreamFailure(Collection collection, Throwable th) {
        Checks.checkParameterNotNull("<this>", collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ((ConnectionEventListener) it.next()).onFailure(th);
        }
    }

    public static final void dispatchStreamHeaders(List list, BaseEncoder baseEncoder) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((ConnectionEventListener) it.next()).onHeaders(baseEncoder);
        }
    }

    /**
     * On API 34+ the typed overload is used with a class taken from Bundle's Kotlin class. A null
     * list is reported through missingKey, and if that returns, throw null raises
     * NullPointerException.
     */
    public static final ArrayList getParcelableArrayListOrThrow(String key, Bundle bundle) {
        Checks.checkParameterNotNull("key", key);
        Class javaClass = AbstractDecoder.getJavaClass(Reflection.getOrCreateKotlinClass(Bundle.class));
        ArrayList arrayList = android.os.Build.VERSION.SDK_INT >= 34 ? Api34Impl.getParcelableArrayList(bundle, key, javaClass) : bundle.getParcelableArrayList(key);
        if (arrayList != null) {
            return arrayList;
        }
        BundleErrors.missingKey(key);
        throw null;
    }

    public static final int getRequiredInt(String key, Bundle bundle) {
        // A stored int cannot equal both defaults, so the key counts as missing only when reading
        // with MIN_VALUE gives MIN_VALUE and reading with MAX_VALUE gives MAX_VALUE. A stored
        // Integer.MIN_VALUE therefore still comes back as MIN_VALUE.
        int i = bundle.getInt(key, Integer.MIN_VALUE);
        if (i == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            BundleErrors.missingKey(key);
            throw null;
        }
        return i;
    }

    public static final String identityString(Object obj) {
        Checks.checkParameterNotNull("<this>", obj);
        // The hash is written in decimal, not in the hex form Object.toString uses.
        return ClassNames.simpleNameOf(Reflection.getOrCreateKotlinClass(obj.getClass())) + "@" + obj.hashCode();
    }

    public static boolean isPerfLogcatEnabled(Context context) {
        Boolean bool = perfLogcatEnabled;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            PackageManager pm = context.getPackageManager();
            // Flag 128 is PackageManager.GET_META_DATA. Without it metaData is null, and a null
            // metaData is caught below as NullPointerException.
            ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), 128);
            Bundle metaData = applicationInfo.metaData;
            Boolean bool2 = Boolean.valueOf(metaData.getBoolean("firebase_performance_logcat_enabled", false));
            perfLogcatEnabled = bool2;
            return bool2.booleanValue();
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            PerfLogger.getInstance().log("No perf logcat meta data found " + e.getMessage());
            // The failure is not cached, so the next call tries the lookup again.
            return false;
        }
    }

    /**
     * A missing or null value gives the default obj, a value of cls or a subtype is returned, and
     * any other type throws IllegalStateException naming the key, the expected class and the
     * actual class.
     */
    public static Object getConditionalValue(Bundle bundle, String str, Class cls, Object obj) {
        Object obj2 = bundle.get(str);
        if (obj2 == null) {
            return obj;
        }
        if (cls.isAssignableFrom(obj2.getClass())) {
            return obj2;
        }
        String name = cls.getCanonicalName();
        String name2 = obj2.getClass().getCanonicalName();
        String message = StringBuilders.finish(ResourceIdFormatter.startMessage("Invalid conditional user property field type. '", str, "' expected [", name, "] but was ["), name2, "]");
        throw new IllegalStateException(message);
    }

    public static Object getSystemServiceFor(Context context, Class serviceClass) {
        String str;
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            return Api23Impl.getSystemService(context, serviceClass);
        }
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            str = Api23Impl.getSystemServiceName(context, serviceClass);
        } else {
            // Below API 23 the service name comes from a class-to-name map, and a class with no
            // entry gives null.
            str = (String) SystemServiceNames.SERVICE_NAMES.get(serviceClass);
        }
        if (str != null) {
            return context.getSystemService(str);
        }
        return null;
    }

    /**
     * Null cipher suite or protocol values throw IllegalStateException. The null suites and "NONE"
     * throw IOException because they mean no usable handshake took place.
     */
    public static HandshakeInfo parseHandshake(SSLSession session) throws IOException {
        List peerCertificates;
        String cipherSuiteString = session.getCipherSuite();
        if (cipherSuiteString == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        if (cipherSuiteString.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuiteString.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuiteString));
        }
        CipherSuiteSpec cipherSuiteFor = CipherSuiteSpec.Companion.forName(cipherSuiteString);
        String protocolString = session.getProtocol();
        if (protocolString == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        if ("NONE".equals(protocolString)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsProtocol.Companion.getClass();
        TlsProtocol forJavaName = TlsProtocols.forName(protocolString);
        try {
            peerCertificates = ListUtils.immutableListOf(session.getPeerCertificates());
        } catch (SSLPeerUnverifiedException e) {
            peerCertificates = EmptyList.INSTANCE;
        }
        return new HandshakeInfo(forJavaName, cipherSuiteFor, ListUtils.immutableListOf(session.getLocalCertificates()), new DispatchLambda(17, peerCertificates));
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            Api23Impl.setOverlapAnchor(popupWindow, overlapAnchor);
            return;
        }
        // The reflective lookup runs once. If the field is missing, later calls skip it and set
        // nothing.
        if (!overlapAnchorLookedUp) {
            try {
                Field declaredField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
                overlapAnchorField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("PopupWindowCompatApi21", "Could not fetch mOverlapAnchor field from PopupWindow", e);
            }
            overlapAnchorLookedUp = true;
        }
        Field field = overlapAnchorField;
        if (field != null) {
            try {
                field.set(popupWindow, overlapAnchor);
            } catch (IllegalAccessException e2) {
                Log.i("PopupWindowCompatApi21", "Could not set overlap anchor field in PopupWindow", e2);
            }
        }
    }

    /**
     * The field, the method and their looked-up flags cache the pre-API-23 reflection results for
     * the two popup helpers, so each lookup runs at most once per process.
     */
    public static Method windowLayoutMethod;
    public static boolean windowLayoutLookedUp;
    public static Field overlapAnchorField;
    public static boolean overlapAnchorLookedUp;

    public static void setWindowLayoutType(PopupWindow popupWindow, int windowLayoutType) {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            Api23Impl.setWindowLayoutType(popupWindow, windowLayoutType);
            return;
        }
        // Same one-time lookup as setOverlapAnchor, but failures in the lookup and in the call are
        // dropped silently.
        if (!windowLayoutLookedUp) {
            try {
                Method declaredMethod = PopupWindow.class.getDeclaredMethod("setWindowLayoutType", Integer.TYPE);
                windowLayoutMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (Exception e) {
                // Ignore
            }
            windowLayoutLookedUp = true;
        }
        Method method = windowLayoutMethod;
        if (method != null) {
            try {
                method.invoke(popupWindow, Integer.valueOf(windowLayoutType));
            } catch (Exception e2) {
                // Ignore
            }
        }
    }

    public static ColorStateList getColorStateListCompat(Context context, int id) {
        Resources theme = context.getResources();
        Resources.Theme theme2 = context.getTheme();
        // Entries are keyed by the Resources and Theme pair, then by resource id within a
        // SparseArray.
        ColorCacheKey key = new ColorCacheKey(theme, theme2);
        ColorStateList colorStateListFromCache = null;
        Object object = ColorStateListCache.lock;
        synchronized (object) {
            SparseArray sparseArray = (SparseArray) ColorStateListCache.entries.get(key);
            if (sparseArray != null && sparseArray.size() > 0) {
                CachedColorStateList cachedColor = (CachedColorStateList) sparseArray.get(id);
                if (cachedColor != null) {
                    // A cached list is reused only if the configuration is unchanged and the theme
                    // hash matches, where 0 stands for no theme. Otherwise it is removed so the
                    // list is inflated again.
                    if (cachedColor.configuration.equals(theme.getConfiguration()) && ((theme2 == null && cachedColor.themeHash == 0) || (theme2 != null && cachedColor.themeHash == theme2.hashCode()))) {
                        colorStateListFromCache = cachedColor.value;
                    } else {
                        sparseArray.remove(id);
                    }
                }
            }
        }
        if (colorStateListFromCache != null) {
            return colorStateListFromCache;
        }

        // One TypedValue is reused per thread to avoid allocating on every lookup outside the
        // lock.
        ThreadLocal threadLocal = ColorStateListCache.typedValueHolder;
        TypedValue tv = (TypedValue) threadLocal.get();
        if (tv == null) {
            tv = new TypedValue();
            threadLocal.set(tv);
        }
        theme.getValue(id, tv, true);
        boolean isColorType = true;
        // Types 28 to 31 are TypedValue's colour-int range, which have no XML to inflate and are
        // left to the framework.
        if (tv.type >= 28 && tv.type <= 31) {
            isColorType = false;
        }
        ColorStateList stateList = null;
        if (isColorType) {
            XmlResourceParser parser = theme.getXml(id);
            try {
                ColorStateList resources = ColorStateListInflater.createFromXml(theme, parser, theme2);
                stateList = resources;
            } catch (Exception e) {
                io.sentry.android.core.p0.k("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (stateList != null) {
            // Only XML-inflated lists are cached, and the framework fallbacks below are fetched
            // again on each call.
            ColorStateListCache.addEntry(key, id, stateList, theme2);
            return stateList;
        } else if (android.os.Build.VERSION.SDK_INT >= 23) {
            return Api23Impl.getColorStateList(id, theme2, theme);
        } else {
            return theme.getColorStateList(id);
        }
    }

    public static int getColorCompat(Context context, int id) {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            return Api23Impl.getColor(context, id);
        }
        // Below API 23 the theme-less getColor is the only overload available.
        return context.getResources().getColor(id);
    }
}
