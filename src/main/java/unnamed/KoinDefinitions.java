package unnamed;

import com.renmetra.app.ui.dashboard.DashboardFragment;
import com.renmetra.app.ui.view.minion.status.StatusCardView;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * kind alone decides what invoke builds, so changing a number changes which object is handed out
 * for that definition.
 */
public final class KoinDefinitions implements Function2 {
    public final int kind;

    public KoinDefinitions(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Most kinds take the container first and the definition parameters second. Kinds 21 to 24
        // combine coroutine context values instead.
        switch (kind) {
            case 0:
                ev3 koin = (ev3) obj;
                g43 parametersHolder = (g43) obj2;
                cu1.h("$this$single", koin);
                cu1.h("it", parametersHolder);
                // This builds the same type as case 2 but with the SIMPLE_FEATURE_FLAGS qualifier,
                // so the two storages are backed by different preference stores.
                return new FeatureFlagStorage((FeatureFlagSource) koin.a(Reflection.getOrCreateKotlinClass(FeatureFlagSource.class), null, null), (PreferencesStore) koin.a(Reflection.getOrCreateKotlinClass(PreferencesStore.class), df2.j(ProcessStage.SIMPLE_FEATURE_FLAGS), null));
            case 1:
                ev3 koin2 = (ev3) obj;
                g43 parametersHolder2 = (g43) obj2;
                cu1.h("$this$single", koin2);
                cu1.h("it", parametersHolder2);
                // Each PreferencesStore built here gets its own name. Kinds 10, 14, 15, 17 and 19
                // build further ones in the same way.
                return new PreferencesStore(hh1.d(koin2), "Generic feature flags");
            case 2:
                ev3 koin3 = (ev3) obj;
                g43 parametersHolder3 = (g43) obj2;
                cu1.h("$this$single", koin3);
                cu1.h("it", parametersHolder3);
                return new FeatureFlagStorage((FeatureFlagSource) koin3.a(Reflection.getOrCreateKotlinClass(FeatureFlagSource.class), null, null), (PreferencesStore) koin3.a(Reflection.getOrCreateKotlinClass(PreferencesStore.class), df2.j(ProcessStage.GWB_FEATURE_FLAGS), null));
            case 3:
                ev3 koin4 = (ev3) obj;
                g43 parametersHolder4 = (g43) obj2;
                cu1.h("$this$single", koin4);
                cu1.h("it", parametersHolder4);
                return new Action(koin4, 0);
            case 4:
                ev3 koin5 = (ev3) obj;
                g43 parametersHolder5 = (g43) obj2;
                cu1.h("$this$single", koin5);
                cu1.h("it", parametersHolder5);
                // The delegate is chosen when this definition runs. A true flag selects a
                // repository over the "GWB Storage" storage; otherwise RemoteFlagStore itself is
                // used.
                boolean asBoolean = RemoteFlagStore.requireFlag("android_growthbook_enabled").asBoolean();
                FeatureFlagManager.instance.delegate(asBoolean ? new FeatureFlagRepository((FeatureFlagStorage) koin5.a(Reflection.getOrCreateKotlinClass(FeatureFlagStorage.class), new pd4("GWB Storage"), null)) : RemoteFlagStore.INSTANCE);
                // The shared instance is returned, so every caller sees the delegate set just
                // above.
                return FeatureFlagManager.instance;
            case 5:
                ev3 koin6 = (ev3) obj;
                g43 parametersHolder6 = (g43) obj2;
                cu1.h("$this$single", koin6);
                cu1.h("it", parametersHolder6);
                return new ThrottleLimiter(10);
            case 6:
                ev3 koin7 = (ev3) obj;
                g43 parametersHolder7 = (g43) obj2;
                cu1.h("$this$single", koin7);
                cu1.h("it", parametersHolder7);
                return new ConnectionStates(new PreferencesStore(hh1.d(koin7), "Minion type selector"));
            case 7:
                ev3 koin8 = (ev3) obj;
                g43 parametersHolder8 = (g43) obj2;
                cu1.h("$this$single", koin8);
                cu1.h("it", parametersHolder8);
                // The rules are passed in this order: PredicateRule 1, then PredicateRule 0, with
                // the default rule last.
                return new MinionTypeSelector((ConfigProvider) koin8.a(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), bf.X(new SelectionRule[]{new PredicateRule(1), new PredicateRule(0), JsonParser2.DEFAULT_RULE}));
            case 8:
                ev3 koin9 = (ev3) obj;
                g43 parametersHolder9 = (g43) obj2;
                cu1.h("$this$single", koin9);
                cu1.h("it", parametersHolder9);
                return new AnalyticsTracker((AnalyticsHelper) koin9.a(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null));
            case 9:
                ev3 koin10 = (ev3) obj;
                g43 parametersHolder10 = (g43) obj2;
                cu1.h("$this$single", koin10);
                cu1.h("it", parametersHolder10);
                return new ClockProvider();
            case 10:
                ev3 koin11 = (ev3) obj;
                g43 parametersHolder11 = (g43) obj2;
                cu1.h("$this$single", koin11);
                cu1.h("it", parametersHolder11);
                return new PreferencesStore(hh1.d(koin11), "Permissions tracker");
            case 11:
                ev3 koin12 = (ev3) obj;
                g43 parametersHolder12 = (g43) obj2;
                cu1.h("$this$single", koin12);
                cu1.h("it", parametersHolder12);
                return new PermissionsTracker((PreferencesStore) koin12.a(Reflection.getOrCreateKotlinClass(PreferencesStore.class), df2.j(ProcessStage.PERMISSIONS_TRACKER), null));
            case 12:
                ev3 koin13 = (ev3) obj;
                g43 parametersHolder13 = (g43) obj2;
                cu1.h("$this$single", koin13);
                cu1.h("it", parametersHolder13);
                return new Clock(hh1.d(koin13), (ConfigSource) koin13.a(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null));
            case 13:
                ev3 koin14 = (ev3) obj;
                g43 parametersHolder14 = (g43) obj2;
                cu1.h("$this$single", koin14);
                cu1.h("it", parametersHolder14);
                // The first argument is always null, both here and in the default branch, and the
                // Action2 is looked up under the "Expired token" qualifier.
                return new CouponService(null, (SessionProvider) koin14.a(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (Action2) koin14.a(Reflection.getOrCreateKotlinClass(Action2.class), new pd4("Expired token"), null));
            case 14:
                ev3 koin15 = (ev3) obj;
                g43 parametersHolder15 = (g43) obj2;
                cu1.h("$this$single", koin15);
                cu1.h("it", parametersHolder15);
                return new PreferencesStore(hh1.d(koin15), "Milestone preferences");
            case 15:
                ev3 koin16 = (ev3) obj;
                g43 parametersHolder16 = (g43) obj2;
                cu1.h("$this$single", koin16);
                cu1.h("it", parametersHolder16);
                return new PreferencesStore(hh1.d(koin16), "UID storage");
            case 16:
                ev3 koin17 = (ev3) obj;
                g43 parametersHolder17 = (g43) obj2;
                cu1.h("$this$single", koin17);
                cu1.h("it", parametersHolder17);
                return new UidStore(hh1.d(koin17), (PreferencesStore) koin17.a(Reflection.getOrCreateKotlinClass(PreferencesStore.class), df2.j(ProcessStage.UID), null));
            case 17:
                ev3 koin18 = (ev3) obj;
                g43 parametersHolder18 = (g43) obj2;
                cu1.h("$this$single", koin18);
                cu1.h("it", parametersHolder18);
                return new PreferencesStore(hh1.d(koin18), "com.renmetra.sdk.TunnelService");
            case 18:
                ev3 koin19 = (ev3) obj;
                g43 parametersHolder19 = (g43) obj2;
                cu1.h("$this$single", koin19);
                cu1.h("it", parametersHolder19);
                return new PrefsStore((PreferencesStore) koin19.a(Reflection.getOrCreateKotlinClass(PreferencesStore.class), df2.j(ProcessStage.RUN_CONDITIONS), null));
            case 19:
                ev3 koin20 = (ev3) obj;
                g43 parametersHolder20 = (g43) obj2;
                cu1.h("$this$single", koin20);
                cu1.h("it", parametersHolder20);
                return new PreferencesStore(hh1.d(koin20), "Boot");
            case 20:
                ev3 koin21 = (ev3) obj;
                g43 parametersHolder21 = (g43) obj2;
                cu1.h("$this$single", koin21);
                cu1.h("it", parametersHolder21);
                return new Endpoint((PreferencesStore) koin21.a(Reflection.getOrCreateKotlinClass(PreferencesStore.class), df2.j(ProcessStage.BOOT), null));
            case 21:
                rc0 coroutineContext = (rc0) obj;
                pc0 contextElement = (pc0) obj2;
                cu1.h("acc", coroutineContext);
                cu1.h("element", contextElement);
                // This is a fold step for joining contexts. The element's key is removed from the
                // accumulator first, so the new element replaces any old one with the same key.
                rc0 minusKey = coroutineContext.o(contextElement.getKey());
                iv0 emptyCoroutineContext = iv0.a;
                // If nothing remains once the key is removed, the element alone is the result.
                if (minusKey == emptyCoroutineContext) {
                    return contextElement;
                }
                j04 interceptorKey = j04.d;
                xb0 continuationInterceptor = (xb0) minusKey.S(interceptorKey);
                // Without an interceptor, the element is simply placed in front of what remains.
                if (continuationInterceptor == null) {
                    return new h40(contextElement, minusKey);
                }
                rc0 minusKey2 = minusKey.o(interceptorKey);
                // An interceptor is always pulled out and put outermost, ahead of the new element
                // and everything else.
                return minusKey2 == emptyCoroutineContext ? new h40(continuationInterceptor, contextElement) : new h40(continuationInterceptor, new h40(contextElement, minusKey2));
            case 22:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                pc0 contextElement2 = (pc0) obj2;
                // The boolean is returned unchanged, and the element is ignored.
                return bool;
            case 23:
                return ((rc0) obj).J((pc0) obj2);
            case 24:
                return ((rc0) obj).J((pc0) obj2);
            case 25:
                ev3 koin22 = (ev3) obj;
                g43 parametersHolder25 = (g43) obj2;
                cu1.h("$this$factory", koin22);
                // Only the MinionStatusView comes from the parameters passed in at injection time.
                // Every other dependency is resolved from the container.
                cu1.h("<destruct>", parametersHolder25);
                // The fragment is wrapped in a WeakReference so the view model does not keep it
                // alive.
                return new MinionViewModel(new WeakReference(koin22.a(Reflection.getOrCreateKotlinClass(DashboardFragment.class), null, null)), (SessionProvider) koin22.a(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (MinionStatusView) parametersHolder25.a(Reflection.getOrCreateKotlinClass(MinionStatusView.class)), (SettingsHolder) koin22.a(Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, null), (ItemsHolder) koin22.a(Reflection.getOrCreateKotlinClass(ItemsHolder.class), null, null), new Action(koin22, 1), (MinionRepository) koin22.a(Reflection.getOrCreateKotlinClass(MinionRepository.class), null, null), (MinionSettings) koin22.a(Reflection.getOrCreateKotlinClass(MinionSettings.class), null, null), (CouponService) koin22.a(Reflection.getOrCreateKotlinClass(CouponService.class), null, null), (AnalyticsHelper) koin22.a(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null));
            case 26:
                ev3 koin23 = (ev3) obj;
                g43 parametersHolder26 = (g43) obj2;
                cu1.h("$this$factory", koin23);
                cu1.h("<destruct>", parametersHolder26);
                return new StatusCardPresenter((StatusCardView) parametersHolder26.a(Reflection.getOrCreateKotlinClass(StatusCardView.class)));
            case 27:
                ev3 koin24 = (ev3) obj;
                g43 parametersHolder22 = (g43) obj2;
                cu1.h("$this$scoped", koin24);
                cu1.h("it", parametersHolder22);
                // This takes nothing from the container; the presenter sets up its own scope,
                // params and callback.
                return new MinionStatusPresenter();
            case 28:
                ev3 koin25 = (ev3) obj;
                g43 parametersHolder23 = (g43) obj2;
                cu1.h("$this$scoped", koin25);
                cu1.h("it", parametersHolder23);
                return new ConnectionPresenter((BaseFragment) koin25.a(Reflection.getOrCreateKotlinClass(DashboardFragment.class), null, null), (SessionProvider) koin25.a(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (ClockProvider) koin25.a(Reflection.getOrCreateKotlinClass(ClockProvider.class), null, null));
            default:
                ev3 koin26 = (ev3) obj;
                g43 parametersHolder24 = (g43) obj2;
                cu1.h("$this$scoped", koin26);
                cu1.h("it", parametersHolder24);
                // read only to force the module holder class to initialize
                dn2 module = ModuleDefinitions.module;
                // This builds the same CouponService as case 13, but from a scoped definition.
                return new CouponService(null, (SessionProvider) koin26.a(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (Action2) koin26.a(Reflection.getOrCreateKotlinClass(Action2.class), new pd4("Expired token"), null));
        }
    }
}
