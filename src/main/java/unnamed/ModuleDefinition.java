/*
 * Creates the objects behind a set of Koin dependency definitions. Each instance is a two-argument
 * function that takes the resolving Scope and the lookup ParametersHolder, and definitionIndex
 * picks which object to build. Every branch null-checks both arguments first. It then either
 * constructs an object directly or resolves collaborators from the scope by Kotlin class and
 * optional qualifier. Several results depend on others from the scope, such as the Dns used by the
 * API client and by CachedDns, so those bindings must be resolvable when these branches run.
 */
package unnamed;

import android.content.Context;

import com.renmetra.app.util.dns.Dns;
import com.renmetra.app.util.dns.DnsOverHttps;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ModuleDefinition implements Function2 {
    /**
     * Fixed at construction. Values 0 to 31 select a branch, except 29, which like any unlisted
     * value falls to the default branch.
     */
    public final int definitionIndex;

    public ModuleDefinition(int i) {
        this.definitionIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.definitionIndex) {
            case 0:
                Scope factory = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$factory", factory);
                NullChecks.checkParameter("it", it);
                // Reads nothing from the scope. Each call returns a new Timeouts with the same
                // three fixed values.
                return new Timeouts(3000L, 10000L, 60000L);
            case 1:
                Scope single = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single);
                NullChecks.checkParameter("it", it2);
                // The API client resolves host names through the app's Dns (DNS over HTTPS).
                return new ApiClient((Dns) single.get(Reflection.getOrCreateKotlinClass(Dns.class), null, null));
            case 2:
                Scope single2 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single2);
                NullChecks.checkParameter("it", it3);
                // The Map, ServicePair and AnalyticsTracker come from unqualified lookups, so each
                // must be bound by type alone.
                return new NotificationPresenter((Map) single2.get(Reflection.getOrCreateKotlinClass(Map.class), null, null), (ServicePair) single2.get(Reflection.getOrCreateKotlinClass(ServicePair.class), null, null), (AnalyticsTracker) single2.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
            case 3:
                Scope single3 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single3);
                NullChecks.checkParameter("it", it4);
                // Each Pair pairs a string key with its object, so this map holds exactly the
                // keys "app_update" and "default".
                return MapsKt.mapOf(new Pair("app_update", new UpdateChecker((LinkOpener) single3.get(Reflection.getOrCreateKotlinClass(LinkOpener.class), null, null))), new Pair("default", new UpdateRepository((LinkOpener) single3.get(Reflection.getOrCreateKotlinClass(LinkOpener.class), null, null), (AnalyticsTracker) single3.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null))));
            case 4:
                Scope single4 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single4);
                NullChecks.checkParameter("it", it5);
                return new ServicePair((LinkOpener) single4.get(Reflection.getOrCreateKotlinClass(LinkOpener.class), null, null), (AppSettings) single4.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
            case 5:
                Scope single5 = (Scope) obj;
                ParametersHolder destruct = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single5);
                NullChecks.checkParameter("<destruct>", destruct);
                // Reads the caller-supplied parameters, so this definition needs a Map passed as
                // the first parameter when it is resolved.
                Map map = (Map) destruct.elementAt(0, Reflection.getOrCreateKotlinClass(Map.class));
                return new ConnectivityTracker(ModuleExtKt.androidContext(single5), map);
            case 6:
                Scope single6 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single6);
                NullChecks.checkParameter("it", it6);
                CouponService couponService = (CouponService) single6.get(Reflection.getOrCreateKotlinClass(CouponService.class), new StringQualifier("Base api client"), null);
                SessionProvider sessionProvider = (SessionProvider) single6.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
                return new SystemClock();
            case 7:
                Scope single7 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single7);
                NullChecks.checkParameter("it", it7);
                return new EventLogger((AnalyticsTracker) single7.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
            case 8:
                Scope single8 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single8);
                NullChecks.checkParameter("it", it8);
                // Builds a two-element list in fixed order, presenter first and logger second.
                // Both are resolved from the scope and cast to Item.
                return ByteArrays.listOf(new Item[]{(Item) single8.get(Reflection.getOrCreateKotlinClass(NotificationPresenter.class), null, null), (Item) single8.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null)});
            case 9:
                Scope single9 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single9);
                NullChecks.checkParameter("it", it9);
                // The qualifier string must match the name under which the list was declared
                // exactly, or the lookup does not find it.
                return new ItemsHolder((List) single9.get(Reflection.getOrCreateKotlinClass(List.class), new StringQualifier("Nc App Notification Controllers"), null));
            case 10:
                Scope single10 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single10);
                NullChecks.checkParameter("it", it10);
                // Two PreferencesStore lookups of the same type are told apart only by their named
                // qualifiers. The SESSION store is the first argument and the SHARING store the
                // second.
                return new SessionProvider((PreferencesStore) single10.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.SESSION), null), (PreferencesStore) single10.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.SHARING), null));
            case 11:
                Scope single11 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single11);
                NullChecks.checkParameter("it", it11);
                // androidContext returns the Android Context registered with the container.
                // Several branches below use it as their only input.
                return new NetworkMonitor(ModuleExtKt.androidContext(single11));
            case 12:
                Scope single12 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single12);
                NullChecks.checkParameter("it", it12);
                return new ClockSource();
            case 13:
                Scope single13 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single13);
                NullChecks.checkParameter("it", it13);
                return new HandlerScheduler();
            case 14:
                Scope single14 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single14);
                NullChecks.checkParameter("it", it14);
                return new UpdaterApi();
            case 15:
                Scope single15 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single15);
                NullChecks.checkParameter("it", it15);
                // Pairs the Android context with the UpdaterApi resolved from the scope.
                return new ApkInstaller(ModuleExtKt.androidContext(single15), (UpdaterApi) single15.get(Reflection.getOrCreateKotlinClass(UpdaterApi.class), null, null));
            case 16:
                Scope single16 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single16);
                NullChecks.checkParameter("it", it16);
                return new LinkOpener(ModuleExtKt.androidContext(single16));
            case 17:
                Scope single17 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single17);
                NullChecks.checkParameter("it", it17);
                return new NetworkStateSource(ModuleExtKt.androidContext(single17));
            case 18:
                Scope single18 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single18);
                NullChecks.checkParameter("it", it18);
                return new ContextHolder(ModuleExtKt.androidContext(single18));
            case 19:
                Scope single19 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single19);
                NullChecks.checkParameter("it", it19);
                return new Notifier(ModuleExtKt.androidContext(single19));
            case 20:
                Scope single20 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single20);
                NullChecks.checkParameter("it", it20);
                return new FragmentLoginHandler();
            case 21:
                Scope single21 = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single21);
                NullChecks.checkParameter("it", it21);
                // Collects seven Resettable objects: six are resolved from the scope, and the last
                // is the static CacheTrimmer.instance.
                Resettable[] resettableArr = new Resettable[7];
                resettableArr[0] = (Resettable) single21.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
                resettableArr[1] = (Resettable) single21.get(Reflection.getOrCreateKotlinClass(PrefsStore.class), null, null);
                resettableArr[2] = (Resettable) single21.get(Reflection.getOrCreateKotlinClass(StorageSource.class), null, null);
                resettableArr[3] = (Resettable) single21.get(Reflection.getOrCreateKotlinClass(FragmentLoginHandler.class), null, null);
                resettableArr[4] = (Resettable) single21.get(Reflection.getOrCreateKotlinClass(SessionCleaner.class), null, null);
                resettableArr[5] = (Resettable) single21.get(Reflection.getOrCreateKotlinClass(PrivacyCleaner.class), null, null);
                CacheTrimmer trafficMilestonesAnalytics = CacheTrimmer.instance;
                // The static must be assigned before this branch runs. When it is null,
                // throwUninitializedProperty raises an error naming the property instead of a set
                // being returned.
                if (trafficMilestonesAnalytics != null) {
                    resettableArr[6] = trafficMilestonesAnalytics;
                    return ByteArrays.setOf(resettableArr);
                }
                NullChecks.throwUninitializedProperty("trafficMilestonesAnalytics");
                throw null;
            case 22:
                Scope single22 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single22);
                NullChecks.checkParameter("it", it22);
                return new StorageSource(ModuleExtKt.androidContext(single22));
            case 23:
                Scope single23 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single23);
                NullChecks.checkParameter("it", it23);
                return new DnsOverHttps();
            case 24:
                Scope single24 = (Scope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single24);
                NullChecks.checkParameter("it", it24);
                return new HostResolver();
            case 25:
                Scope single25 = (Scope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single25);
                NullChecks.checkParameter("it", it25);
                // Passes the process-wide application context rather than the registered context
                // itself. checkExpression fails fast if it is null.
                Context applicationContext = ModuleExtKt.androidContext(single25).getApplicationContext();
                NullChecks.checkExpression("getApplicationContext(...)", applicationContext);
                return new AnalyticsHelper(applicationContext);
            case 26:
                Scope single26 = (Scope) obj;
                ParametersHolder it26 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single26);
                NullChecks.checkParameter("it", it26);
                return new IpResolver((IpSource) single26.get(Reflection.getOrCreateKotlinClass(IpSource.class), null, null), (ContextHolder) single26.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null));
            case 27:
                Scope single27 = (Scope) obj;
                ParametersHolder it27 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single27);
                NullChecks.checkParameter("it", it27);
                return new PreferencesStore(ModuleExtKt.androidContext(single27), "Feature flags");
            case 28:
                Scope single28 = (Scope) obj;
                ParametersHolder it28 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single28);
                NullChecks.checkParameter("it", it28);
                return new HttpCache();
            case 30:
                Scope single30 = (Scope) obj;
                ParametersHolder it30 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single30);
                NullChecks.checkParameter("it", it30);
                return new SessionCleaner();
            case 31:
                Scope single31 = (Scope) obj;
                ParametersHolder it31 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single31);
                NullChecks.checkParameter("it", it31);
                return new PrivacyCleaner((AnalyticsHelper) single31.get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null));
            default:
                Scope single29 = (Scope) obj;
                ParametersHolder it29 = (ParametersHolder) obj2;
                NullChecks.checkParameter("$this$single", single29);
                NullChecks.checkParameter("it", it29);
                // Index 29 and any other unlisted index end up here. The cache, the app's cache
                // directory and the Dns are combined into a CachedDns, and checkExpression fails
                // fast if getCacheDir returns null.
                HttpCache httpCache = (HttpCache) single29.get(Reflection.getOrCreateKotlinClass(HttpCache.class), null, null);
                File cacheDir = ModuleExtKt.androidContext(single29).getCacheDir();
                NullChecks.checkExpression("getCacheDir(...)", cacheDir);
                return new CachedDns(httpCache, cacheDir, (Dns) single29.get(Reflection.getOrCreateKotlinClass(Dns.class), null, null));
        }
    }
}
