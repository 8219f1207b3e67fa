/*
 * Builds objects for a set of Koin definitions, plus a few coroutine-context helpers, behind one
 * Function2; the branch is chosen by kind. Koin branches receive the resolving Scope and a
 * ParametersHolder and pull their dependencies with Scope.get, often under a qualifier made by
 * QualifierKt.named or StringQualifier. Such a lookup only succeeds if the dependency was
 * registered under the same qualifier; otherwise Koin fails to resolve it. Branches 21 to 24 take
 * coroutine-context arguments instead. Any kind outside 0 to 28 falls to the default branch.
 */
package unnamed;

import com.renmetra.app.ui.dashboard.DashboardFragment;
import com.renmetra.app.ui.view.minion.status.StatusCardView;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.collections.CollectionsKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CombinedContext;
import org.koin.androidx.scope.ScopeFragment;
import kotlin.jvm.functions.Function0;

public final class KoinDefinitions implements Function2 {
    /**
     * Fixed per instance, so each instance always runs the same branch of invoke.
     */
    public final int kind;

    public KoinDefinitions(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every Koin branch first passes both of its arguments to cu1.h, each with a label naming
        // that parameter, before it resolves anything.
        switch (kind) {
            case 0:
                Scope koin = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                cu1.h("$this$single", koin);
                cu1.h("it", parametersHolder);
                // Joins the FeatureFlagSource with the store qualified by
                // ProcessStage.SIMPLE_FEATURE_FLAGS; branch 2 builds the same type over a
                // different qualifier, so the two storages read different stores.
                return new FeatureFlagStorage((FeatureFlagSource) koin.get(Reflection.getOrCreateKotlinClass(FeatureFlagSource.class), null, null), (PreferencesStore) koin.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.SIMPLE_FEATURE_FLAGS), null));
            case 1:
                Scope koin2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin2);
                cu1.h("it", parametersHolder2);
                // Creates a PreferencesStore from the Koin Android context under a fixed name;
                // branches 10, 14, 15, 17 and 19 follow the same pattern with other names.
                return new PreferencesStore(ModuleExtKt.androidContext(koin2), "Generic feature flags");
            case 2:
                Scope koin3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin3);
                cu1.h("it", parametersHolder3);
                return new FeatureFlagStorage((FeatureFlagSource) koin3.get(Reflection.getOrCreateKotlinClass(FeatureFlagSource.class), null, null), (PreferencesStore) koin3.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.GWB_FEATURE_FLAGS), null));
            case 3:
                Scope koin4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin4);
                cu1.h("it", parametersHolder4);
                // Passes the scope itself and the int 0; branch 25 builds the same type with 1.
                return new ExpiredTokenAction(koin4, 0);
            case 4:
                Scope koin5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin5);
                cu1.h("it", parametersHolder5);
                // The remote flag is read each time this branch runs. When it is on, the manager's
                // source becomes a FeatureFlagRepository over the storage qualified "GWB Storage";
                // when it is off, RemoteFlagStore.INSTANCE is used.
                boolean asBoolean = RemoteFlagStore.requireFlag("android_growthbook_enabled").isEnabled();
                FeatureFlagManager.INSTANCE.setSource(asBoolean ? new FeatureFlagRepository((FeatureFlagStorage) koin5.get(Reflection.getOrCreateKotlinClass(FeatureFlagStorage.class), new StringQualifier("GWB Storage"), null)) : RemoteFlagStore.INSTANCE);
                // The shared FeatureFlagManager.INSTANCE is changed by setSource before it is
                // returned, so running this branch again reassigns the source on that same object.
                return FeatureFlagManager.INSTANCE;
            case 5:
                Scope koin6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin6);
                cu1.h("it", parametersHolder6);
                return new ThrottleLimiter(10);
            case 6:
                Scope koin7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin7);
                cu1.h("it", parametersHolder7);
                // Builds its "Minion type selector" store inline rather than resolving it from the
                // scope, so this store is not obtained through any qualifier.
                return new ConnectionStates(new PreferencesStore(ModuleExtKt.androidContext(koin7), "Minion type selector"));
            case 7:
                Scope koin8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin8);
                cu1.h("it", parametersHolder8);
                // listOf keeps this order: PredicateRule(1) first, then PredicateRule(0), with
                // JsonParser2.DEFAULT_RULE last.
                return new MinionTypeSelector((ConfigProvider) koin8.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), CollectionsKt.listOf(new SelectionRule[]{new PredicateRule(1), new PredicateRule(0), JsonParser2.DEFAULT_RULE}));
            case 8:
                Scope koin9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin9);
                cu1.h("it", parametersHolder9);
                return new AnalyticsTracker((AnalyticsHelper) koin9.get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null));
            case 9:
                Scope koin10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin10);
                cu1.h("it", parametersHolder10);
                return new ClockProvider();
            case 10:
                Scope koin11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin11);
                cu1.h("it", parametersHolder11);
                return new PreferencesStore(ModuleExtKt.androidContext(koin11), "Permissions tracker");
            case 11:
                Scope koin12 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin12);
                cu1.h("it", parametersHolder12);
                // The store comes only through the ProcessStage.PERMISSIONS_TRACKER qualifier,
                // which must match the one that store is registered under.
                return new PermissionsTracker((PreferencesStore) koin12.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.PERMISSIONS_TRACKER), null));
            case 12:
                Scope koin13 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin13);
                cu1.h("it", parametersHolder13);
                // Takes both the Android context and a ConfigSource from the scope.
                return new Clock(ModuleExtKt.androidContext(koin13), (ConfigSource) koin13.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null));
            case 13:
                Scope koin14 = (Scope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin14);
                cu1.h("it", parametersHolder14);
                // The first argument is always null, both here and in the default branch, and the
                // Function0 is looked up under the "Expired token" qualifier.
                return new CouponService(null, (SessionProvider) koin14.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (Function0) koin14.get(Reflection.getOrCreateKotlinClass(Function0.class), new StringQualifier("Expired token"), null));
            case 14:
                Scope koin15 = (Scope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin15);
                cu1.h("it", parametersHolder15);
                return new PreferencesStore(ModuleExtKt.androidContext(koin15), "Milestone preferences");
            case 15:
                Scope koin16 = (Scope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin16);
                cu1.h("it", parametersHolder16);
                return new PreferencesStore(ModuleExtKt.androidContext(koin16), "UID storage");
            case 16:
                Scope koin17 = (Scope) obj;
                ParametersHolder parametersHolder17 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin17);
                cu1.h("it", parametersHolder17);
                // Needs the Android context in addition to the store qualified by
                // ProcessStage.UID.
                return new UidStore(ModuleExtKt.androidContext(koin17), (PreferencesStore) koin17.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.UID), null));
            case 17:
                Scope koin18 = (Scope) obj;
                ParametersHolder parametersHolder18 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin18);
                cu1.h("it", parametersHolder18);
                // Unlike the other stores, this one is named by a fully qualified class-name
                // string.
                return new PreferencesStore(ModuleExtKt.androidContext(koin18), "com.renmetra.sdk.TunnelService");
            case 18:
                Scope koin19 = (Scope) obj;
                ParametersHolder parametersHolder19 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin19);
                cu1.h("it", parametersHolder19);
                // Reads the store under ProcessStage.RUN_CONDITIONS; branch 20 likewise reads the
                // ProcessStage.BOOT store for Endpoint.
                return new PrefsStore((PreferencesStore) koin19.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.RUN_CONDITIONS), null));
            case 19:
                Scope koin20 = (Scope) obj;
                ParametersHolder parametersHolder20 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin20);
                cu1.h("it", parametersHolder20);
                return new PreferencesStore(ModuleExtKt.androidContext(koin20), "Boot");
            case 20:
                Scope koin21 = (Scope) obj;
                ParametersHolder parametersHolder21 = (ParametersHolder) obj2;
                cu1.h("$this$single", koin21);
                cu1.h("it", parametersHolder21);
                return new Endpoint((PreferencesStore) koin21.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.BOOT), null));
            case 21:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                cu1.h("acc", coroutineContext);
                cu1.h("element", contextElement);
                // Merges one element into an accumulated context. First, any element with the same
                // key is removed, so the new element replaces it.
                CoroutineContext minusKey = coroutineContext.minusKey(contextElement.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // The accumulator held nothing besides an element with this key, so the new
                // element alone is the result.
                if (minusKey == emptyCoroutineContext) {
                    return contextElement;
                }
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(interceptorKey);
                // With no interceptor present, the element is simply appended to the end of the
                // chain.
                if (continuationInterceptor == null) {
                    return new CombinedContext(minusKey, contextElement);
                }
                CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                // Otherwise the interceptor is taken out and re-added last, so it stays at the
                // outer end. Example: acc = CombinedContext(Job, Dispatcher) and element =
                // CoroutineName. minusKey leaves both, the interceptor is Dispatcher, and
                // minusKey2 is Job. The result is CombinedContext(CombinedContext(Job,
                // CoroutineName), Dispatcher).
                return minusKey2 == emptyCoroutineContext ? new CombinedContext(contextElement, continuationInterceptor) : new CombinedContext(new CombinedContext(minusKey2, contextElement), continuationInterceptor);
            case 22:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                CoroutineContext.Element contextElement2 = (CoroutineContext.Element) obj2;
                // Returns the Boolean accumulator unchanged; the element plays no part in the
                // result.
                return bool;
            case 23:
                // Branches 23 and 24 are identical: each adds the element with
                // CoroutineContext.plus.
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 24:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 25:
                Scope koin22 = (Scope) obj;
                ParametersHolder parametersHolder25 = (ParametersHolder) obj2;
                cu1.h("$this$factory", koin22);
                cu1.h("<destruct>", parametersHolder25);
                // The MinionStatusView comes from the caller's parameters at index 0, so every
                // caller must supply one. The DashboardFragment is resolved from the scope and
                // held only through a WeakReference. A new ExpiredTokenAction with the int 1 is
                // built on each call. Everything else is resolved from the scope.
                return new MinionViewModel(new WeakReference(koin22.get(Reflection.getOrCreateKotlinClass(DashboardFragment.class), null, null)), (SessionProvider) koin22.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (MinionStatusView) parametersHolder25.elementAt(0, Reflection.getOrCreateKotlinClass(MinionStatusView.class)), (SettingsHolder) koin22.get(Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, null), (ItemsHolder) koin22.get(Reflection.getOrCreateKotlinClass(ItemsHolder.class), null, null), new ExpiredTokenAction(koin22, 1), (MinionRepository) koin22.get(Reflection.getOrCreateKotlinClass(MinionRepository.class), null, null), (MinionSettings) koin22.get(Reflection.getOrCreateKotlinClass(MinionSettings.class), null, null), (CouponService) koin22.get(Reflection.getOrCreateKotlinClass(CouponService.class), null, null), (AnalyticsHelper) koin22.get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null));
            case 26:
                Scope koin23 = (Scope) obj;
                ParametersHolder parametersHolder26 = (ParametersHolder) obj2;
                cu1.h("$this$factory", koin23);
                cu1.h("<destruct>", parametersHolder26);
                // Likewise needs a StatusCardView at parameter index 0.
                return new StatusCardPresenter((StatusCardView) parametersHolder26.elementAt(0, Reflection.getOrCreateKotlinClass(StatusCardView.class)));
            case 27:
                Scope koin24 = (Scope) obj;
                ParametersHolder parametersHolder22 = (ParametersHolder) obj2;
                cu1.h("$this$scoped", koin24);
                cu1.h("it", parametersHolder22);
                return new MinionStatusPresenter();
            case 28:
                Scope koin25 = (Scope) obj;
                ParametersHolder parametersHolder23 = (ParametersHolder) obj2;
                cu1.h("$this$scoped", koin25);
                cu1.h("it", parametersHolder23);
                // The resolved DashboardFragment is cast to ScopeFragment, so it must be
                // assignable to that type or a ClassCastException is thrown.
                return new ConnectionPresenter((ScopeFragment) koin25.get(Reflection.getOrCreateKotlinClass(DashboardFragment.class), null, null), (SessionProvider) koin25.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (ClockProvider) koin25.get(Reflection.getOrCreateKotlinClass(ClockProvider.class), null, null));
            default:
                Scope koin26 = (Scope) obj;
                ParametersHolder parametersHolder24 = (ParametersHolder) obj2;
                cu1.h("$this$scoped", koin26);
                cu1.h("it", parametersHolder24);
                // Same construction as branch 13, but under the scoped label rather than single.
                return new CouponService(null, (SessionProvider) koin26.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (Function0) koin26.get(Reflection.getOrCreateKotlinClass(Function0.class), new StringQualifier("Expired token"), null));
        }
    }
}
