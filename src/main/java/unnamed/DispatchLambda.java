/*
 * Packs many unrelated deferred actions into one Function0: the constructor stores a numeric kind
 * and a payload, and invoke switches on the kind, casts the payload to the type that branch
 * expects and runs it. Branches cover feature-flag logging, choosing and saving flag sources, Koin
 * scope and parameter creation, SQLite helpers, view callbacks, an HTTP/2 ping, closing resources,
 * and AndroidX navigation and saved-state setup. Most branches return Unit, and the rest return
 * the object they build or fetch. Kind and payload must match: a wrong payload type fails its cast
 * only when invoke runs, and every throwable is rethrown as the same object.
 */
package unnamed;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renmetra.app.App;
import com.renmetra.app.ui.dashboard.DashboardFragment;
import com.renmetra.app.ui.login.CouponView;
import com.renmetra.app.ui.more.MoreFragment;
import com.renmetra.app.ui.view.devices.DeviceListView;
import com.renmetra.make.money.R;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.internal.http2.Http2Connection;
import org.koin.androidx.scope.ComponentActivityExtKt;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;

public final class DispatchLambda implements Function0 {
    /**
     * Selects the branch of invoke. Kinds 0 to 28 have branches, and any other value returns the
     * payload as it is.
     */
    public final int kind;
    /**
     * Argument for the chosen branch. It is cast only inside invoke, so nothing checks at
     * construction that its runtime type suits the kind.
     */
    public final Object payload;

    public DispatchLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // Each kind is a separate deferred action working on the payload.
    @Override
    public final Object invoke() {
        // Everything thrown inside, checked or not, reaches the catch at the end and is rethrown
        // without wrapping.
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object payload = this.payload;
            switch (kind) {
                case 0:
                    {
                        FeatureFlagRegistry registry = (FeatureFlagRegistry) payload;
                        // Encodes the registry's current flags and logs them under the "Feature
                        // flags" label.
                        String encoded = new FeatureFlagSource().encode(registry.getAll());
                        DebugLog.INSTANCE.log("Feature flags", encoded);
                        return unit;
                    }
                case 1:
                    {
                        App app = (App) payload;
                        // Resolves the registry from the app's Koin scope with no qualifier and no
                        // parameters.
                        FeatureFlagRegistry registry = (FeatureFlagRegistry) AndroidKoinScopeExtKt.getKoinScope(app)
                                .get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null);
                        // Built-in flags are the default source. When the
                        // "android_growthbook_enabled" flag is on, a repository backed by the
                        // storage registered under the "GWB Storage" qualifier replaces them.
                        FlagsSource source = BuiltInFlags.SOURCE;
                        if (BuiltInFlags.flag("android_growthbook_enabled").isEnabled()) {
                            StringQualifier qualifier = new StringQualifier("GWB Storage");
                            FeatureFlagStorage storage = (FeatureFlagStorage) AndroidKoinScopeExtKt.getKoinScope(app)
                                    .get(Reflection.getOrCreateKotlinClass(FeatureFlagStorage.class), qualifier, null);
                            source = new FeatureFlagRepository(storage);
                        }
                        registry.setSource(source);
                        return unit;
                    }
                case 2:
                    return ZipUtils.fromArray((Object[]) payload);
                // Runs the action kept in the holder, whose field must be a Function0, and
                // discards its result.
                case 3:
                    {
                        ((Function0) ((ActionHolder) payload).action).invoke();
                        return unit;
                    }
                case 4:
                    {
                        // Koin's activity scope: the existing one, or a new one bound to the activity.
                        return ComponentActivityExtKt.createActivityScope((ComponentActivity) payload);
                    }
                case 5:
                    // Opens a database through the factory under the name ":memory:", SQLite's
                    // name for a database held in memory rather than in a file.
                    return ((DriverFactory) payload).open(":memory:");
                case 6:
                    {
                        ConnectionPools pools = (ConnectionPools) payload;
                        // Builds a diagnostic text: a timeout line for the writer connection, then
                        // the writer pool's dump, then the reader pool's dump, each under its own
                        // heading.
                        StringBuilder builder = new StringBuilder();
                        builder.append(new StringBuilder("Timed out attempting to acquire a ").append("writer")
                                .append(" connection.").toString());
                        builder.append("\n\nWriter pool:\n");
                        pools.writers.dump(builder);
                        builder.append("Reader pool:");
                        builder.append('\n');
                        pools.readers.dump(builder);
                        String message = builder.toString();
                        try {
                            // The message goes to SqliteErrors.raise with code 5. An SQLException
                            // coming out of it is caught and only its stack trace is printed, so
                            // this branch returns Unit instead of propagating the error.
                            SqliteErrors.raise(5, message);
                            throw null;
                        } catch (SQLException e) {
                            e.printStackTrace();
                            return unit;
                        }
                    }
                case 7:
                    {
                        CouponView view = (CouponView) payload;
                        // CouponView's coupon is the trimmed input, null when blank: nothing is
                        // submitted then and the views stay unchanged.
                        String code = view.getCoupon();
                        if (code != null) {
                            view.getOnCouponCheck().invoke(code);
                        }
                        return unit;
                    }
                case 8:
                    // Wraps the status card view found in the payload view's hierarchy as Koin
                    // parameters. findViewById yields null when no view has that id.
                    return Parameters.of(((View) payload).findViewById(R.id.statusCardView));
                case 9:
                    return Parameters.of((WebViewHolder) payload);
                case 10:
                    // Asks the fragment's own provider for its parameters on every call, so
                    // nothing is cached here.
                    return (ParametersHolder) ((DashboardFragment) payload).parametersProvider.invoke();
                case 11:
                    {
                        DeviceListView view = (DeviceListView) payload;
                        int ordinal = view.selectedTab.ordinal();
                        // The list's "load more" row loads more of the selected tab: ordinal 0 the
                        // active devices, ordinal 1 the removed ones. Any other ordinal throws.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            view.onLoadMoreRemovedDevices.invoke();
                        } else {
                            view.onLoadMoreActiveDevices.invoke();
                        }
                        return unit;
                    }
                case 12:
                    {
                        // Turns the "features" object into a map from feature key to rollout
                        // settings. When that key is absent, the result stays the empty map.
                        JsonNode features = ((JsonObjectNode) payload).get("features");
                        Map result = EmptyMap.INSTANCE;
                        if (features != null) {
                            Set set = features.asObject().content.entrySet();
                            // The capacity comes from CollectionSizes.sizeOrDefault with 10 as its
                            // fallback argument. It only affects allocation, not the result.
                            int capacity = CollectionSizes.sizeOrDefault(set, 10);
                            ArrayList list = new ArrayList<>(capacity);
                            Iterator iterator = ((EntrySetView) set).iterator();
                            while (((EntryIterator) iterator).hasNext()) {
                                Map.Entry entry = ((EntryIterator) iterator).nextEntry();
                                String key = (String) entry.getKey();
                                JsonNode value = (JsonNode) entry.getValue();
                                // Each entry is read for numeric "offset" and "rollout" fields,
                                // and "meta" is optional. For example,
                                // {"offset":0.1,"rollout":0.5} becomes FeatureRollout(0.1, 0.5,
                                // empty map).
                                double offset = value.asObject().get("offset").asDouble();
                                double rollout = value.asObject().get("rollout").asDouble();
                                JsonNode metaNode = value.asObject().get("meta");
                                // A missing "meta" falls back to result, which at this point still
                                // holds the empty map.
                                Map meta = metaNode != null ? MetaConverter.toMap(metaNode.asObject()) : result;
                                FeatureRollout feature = new FeatureRollout(offset, rollout, meta);
                                list.add(new Tuple(key, feature));
                            }
                            // The list holds the key and feature pairs in entry-set order, and
                            // MapOps.toMap builds the returned map from them.
                            result = MapOps.toMap(list);
                        }
                        return result;
                    }
                case 13:
                    {
                        // Koin's fragment scope, linked to the host activity's scope when there is one.
                        return FragmentExtKt.createFragmentScope((Fragment) payload, true);
                    }
                case 14:
                    {
                        // The framework open helper of an AndroidX SQLite configuration.
                        return new FrameworkSQLiteOpenHelperFactory().create((SupportSQLiteOpenHelper.Configuration) payload);
                    }
                case 15:
                    {
                        FeatureFlagRepository repository = (FeatureFlagRepository) payload;
                        FeatureFlagStorage storage = repository.storage;
                        // Snapshots every flag, encodes it with the storage's codec and writes it
                        // to preferences under "Feature flags", the same text kind 0 logs as its
                        // label.
                        LinkedHashMap all = (LinkedHashMap) repository.getAll();
                        String encoded = storage.codec.encode(all);
                        PreferencesStore preferences = storage.preferences;
                        preferences.putString("Feature flags", encoded);
                        // A coroutine waiting on the save is resumed with Unit. The slot is then
                        // cleared so a later save cannot resume the same continuation a second
                        // time, which kotlinx coroutines rejects.
                        CancellableContinuation pending = repository.getPendingContinuation();
                        if (pending != null) {
                            pending.resumeWith(unit);
                        }
                        repository.setPendingContinuation(null);
                        return unit;
                    }
                case 16:
                    {
                        Function0 action = (Function0) payload;
                        List list;
                        try {
                            if (false) {
                                throw (SSLPeerUnverifiedException) null;
                            }
                            // Runs the supplied list-producing action. An
                            // SSLPeerUnverifiedException from it yields the empty list, while any
                            // other throwable propagates through the outer catch.
                            list = (List) action.invoke();
                        } catch (SSLPeerUnverifiedException e) {
                            list = EmptyList.INSTANCE;
                        }
                        return list;
                    }
                case 17:
                    // Returns the payload list itself, not a copy.
                    return (List) payload;
                case 18:
                    {
                        // Sends a ping with ack false and payloads 2 and 0; a failed write fails the connection.
                        ((Http2Connection) payload).writePing(false, 2, 0);
                        return unit;
                    }
                case 19:
                    {
                        // Gets the link opener from the fragment's Koin scope and opens the
                        // products page. Unlike the neighbouring side-effect branches, it returns
                        // TRUE instead of Unit.
                        LinkOpener opener = (LinkOpener) AndroidKoinScopeExtKt.getKoinScope((MoreFragment) payload)
                                .get(Reflection.getOrCreateKotlinClass(LinkOpener.class), null, null);
                        LinkOpener.open(opener, "https://www.rewards.example/products/");
                        return Boolean.TRUE;
                    }
                case 20:
                    {
                        // Throws outside the window between being added to the back stack and being destroyed.
                        return ((NavBackStackEntry) payload).getSavedStateHandle();
                    }
                case 21:
                    {
                        // The nav host's controller, created on first use with its graph and saved state.
                        return ((NavHostFragment) payload).getNavController();
                    }
                case 22:
                    // Takes the holder's second value (index 1) and wraps it alone as new
                    // parameters. A holder with fewer than two values makes the list lookup throw.
                    return Parameters.of(((ParametersHolder) payload).getValues().get(1));
                case 23:
                    QuietClose.close((ClosableResource) payload);
                    return unit;
                case 24:
                    // The closeable is read from the ref's value field when invoke runs, so
                    // whatever the field holds at that moment is what gets closed.
                    QuietClose.close((Closeable) ((ValueRef) payload).value);
                    return unit;
                // Runs the task synchronously on the thread that calls invoke.
                case 25:
                    ((RunnableTask) payload).run();
                    return unit;
                case 26:
                    {
                        // okio's resource file system: the classpath's directories and jars (its list
                        // of roots is internal to okio).
                        return okio.FileSystem.RESOURCES;
                    }
                case 27:
                    // Creates a new provider over the owner's store on each call. The view models
                    // live in the store, so every provider over the same owner sees the same ones.
                    return new ViewModelProvider((ViewModelStoreOwner) payload);
                case 28:
                    {
                        // savedstate's attach action: the owner's Recreator (androidx.savedstate).
                        SavedStateRegistryOwner owner = (SavedStateRegistryOwner) payload;
                        // Registers a fresh Recreator as a lifecycle observer. Running this twice
                        // for one owner adds two separate observers.
                        owner.getLifecycle().addObserver(new Recreator(owner));
                        return unit;
                    }
                default:
                    // Kinds without a branch act as identity.
                    return payload;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw here only satisfies Java's flow rules, since
            // the method's own throw already leaves.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes the kind to 12, so invoke parses this source's "features" object. Only the source is
     * kept as payload.
     */
    public DispatchLambda(JsonObjectNode source, MetaConverter converter) {
        kind = 12;
        this.payload = source;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) as a statement
        // the language accepts as terminating.
        throw (T) thrown;
    }
}
