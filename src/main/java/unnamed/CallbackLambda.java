/*
 * Packs many unrelated one-argument callbacks into a single class, with the id choosing the body.
 * The bodies are small helpers (unwrapping a Context, hex-formatting a byte, narrowing a type,
 * reading a DNS record's expiry, percent-encoding a query parameter), no-op listeners, dashboard
 * and confirmation fragment actions, a Json builder configuration, and Koin module bodies for the
 * root scope, the BottomNavigationActivity scope and two fragment scopes. Id 15's body creates a
 * CallbackLambda(16) as an option block, so one body hands work to another id of the same class.
 * Each body returns a computed value (possibly null) or Unit.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.widget.Toast;

import com.renmetra.app.ui.bottomnavigation.BottomNavigationActivity;
import com.renmetra.app.ui.confirmation.EmailConfirmationFragment;
import com.renmetra.app.ui.dashboard.DashboardFragment;
import com.renmetra.app.ui.login.CouponView;
import com.renmetra.app.util.dns.Dns;
import com.renmetra.app.util.dns.DnsCache;
import com.renmetra.make.money.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.module.dsl.OptionDSLKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.ext.KClassExtKt;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

// Shared single-argument lambda; the id selects which body runs.
public final class CallbackLambda implements Callback {
    /**
     * The id is final, so a given instance runs the same body on every call.
     */
    public final int id;

    /**
     * Any int is accepted. Ids 0 to 28 each have their own body, and every other id runs the
     * parameter encoder in the default branch.
     */
    public CallbackLambda(int id) {
        this.id = id;
    }

    /**
     * Each body first casts p0 to its own expected type, so the argument must match the id. For
     * example, passing a String to id 0 throws ClassCastException before any work is done.
     */
    @Override
    public final Object invoke(Object p0) {
        // The id is read once per call, and the switch picks the body. An id outside 0 to 28 does
        // not fail here: it falls to the default branch, which then casts the argument to String.
        int i = this.id;
        // This is the shared return value of every body that only has side effects.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Removes one layer of wrapping. A Context that is not a ContextWrapper yields
                // null, so a caller stepping through wrapped contexts can stop there.
                Context it = (Context) p0;
                Intrinsics.h("it", it);
                if (it instanceof ContextWrapper) {
                    // Only one level is removed. A wrapper around another wrapper returns the
                    // inner wrapper, not the innermost base context, so a caller wanting the base
                    // has to call again until null.
                    return ((ContextWrapper) it).getBaseContext();
                }
                return null;
            case 1:
                ((Byte) p0).byteValue();
                // The format gives two lowercase hex digits per byte, with negative bytes taken as
                // unsigned. For example, 10 gives "0a" and (byte) -1 gives "ff", so every byte
                // yields exactly two characters. Unboxing on the line above throws on a null
                // argument before any formatting happens.
                String format = String.format("%02x", Arrays.copyOf(new Object[]{(Byte) p0}, 1));
                return format;
            case 2:
                ((Byte) p0).byteValue();
                // This is the same two-digit hex formatting as id 1, so both ids give identical
                // output for the same byte.
                String format2 = String.format("%02x", Arrays.copyOf(new Object[]{(Byte) p0}, 1));
                return format2;
            case 3:
                // The argument is ignored and Unit is returned. Ids 3 to 10 and 20 are all no-op
                // callbacks of this shape.
                TextChangeEvent it2 = (TextChangeEvent) p0;
                Intrinsics.h("it", it2);
                return unit;
            case 4:
                // Ids 4 to 10 share this String-typed shape. The cast still throws
                // ClassCastException for an argument that is not a String.
                String it3 = (String) p0;
                Intrinsics.h("it", it3);
                return unit;
            case 5:
                String it4 = (String) p0;
                Intrinsics.h("it", it4);
                return unit;
            case 6:
                String it5 = (String) p0;
                Intrinsics.h("it", it5);
                return unit;
            case 7:
                String it6 = (String) p0;
                Intrinsics.h("it", it6);
                return unit;
            case 8:
                String it7 = (String) p0;
                Intrinsics.h("it", it7);
                return unit;
            case 9:
                String it8 = (String) p0;
                Intrinsics.h("it", it8);
                return unit;
            case 10:
                String it9 = (String) p0;
                Intrinsics.h("it", it9);
                return unit;
            case 11:
                // Maps a class to its full name (Koin's KClass.getFullName). The type-key mapping
                // built under id 15 uses the same helper for classes.
                KClass productItem = (KClass) p0;
                Intrinsics.h("it", productItem);
                return KClassExtKt.getFullName(productItem);
            case 12:
                // Id 12 ignores the MinionState it receives and returns Unit.
                MinionState it10 = (MinionState) p0;
                int i9 = BottomNavigationActivity.INIT_MARKER;
                Intrinsics.h("it", it10);
                return unit;
            case 13:
                // Builds the definitions that live in the BottomNavigationActivity scope. The
                // TypeQualifier made from the activity class is shared by every entry below, so
                // they all belong to that one scope.
                Module $this$module = (Module) p0;
                Intrinsics.h("$this$module", $this$module);
                TypeQualifier scope = new TypeQualifier(Reflection.getOrCreateKotlinClass(BottomNavigationActivity.class));
                // The DefinitionFactories id chooses which body creates the instance. Scoped means
                // each open activity scope keeps one CouponService, made at its first lookup and
                // dropped with the scope.
                $this$module.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CouponService.class), null, new DefinitionFactories(9), Kind.Scoped, CollectionsKt.emptyList())));
                // NotificationTracker carries the NOTIFICATION qualifier, so a lookup must give
                // that qualifier to reach this definition.
                $this$module.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(NotificationTracker.class), QualifierKt.named(QualifierKeys.NOTIFICATION), new DefinitionFactories(10), Kind.Scoped, CollectionsKt.emptyList())));
                $this$module.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(NotificationSettings.class), null, new DefinitionFactories(11), Kind.Scoped, CollectionsKt.emptyList())));
                // This is a Factory kind, not Scoped, so ModalInteractiveCardPresenter is not held
                // by the scope the way the entries above are.
                $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ModalInteractiveCardPresenter.class), null, new DefinitionFactories(12), Kind.Factory, CollectionsKt.emptyList())));
                // Adding the qualifier to the module's scopes declares the activity scope itself.
                // The definitions above only name it as their scope qualifier.
                $this$module.getScopes().add(scope);
                return unit;
            case 14:
                JsonBuilder $this$Json = (JsonBuilder) p0;
                Intrinsics.h("$this$Json", $this$Json);
                // Lenient parsing accepts JSON that strict mode rejects, such as unquoted keys or
                // strings.
                $this$Json.setLenient(true);
                // With this set, a payload may carry fields that no serializable class declares,
                // and they are skipped instead of failing decoding.
                $this$Json.setIgnoreUnknownKeys(true);
                // Explicit nulls writes null-valued properties into the output instead of omitting
                // them.
                $this$Json.setExplicitNulls(true);
                return unit;
            case 15:
                // Root module. Most entries are singletons under the root scope qualifier, and
                // from the LocaleProvider entry on, that qualifier comes from
                // ScopeRegistry.Companion.getRootScopeQualifier().
                Module $this$module2 = (Module) p0;
                Intrinsics.h("$this$module", $this$module2);
                // The root qualifier is read once here and reused by the entries that follow. The
                // later lines that fetch it again from the registry companion get the same
                // qualifier.
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // Singleton kind means the root scope builds one Analytics at its first lookup and
                // returns that same instance on every later lookup.
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(Analytics.class), null, new DefinitionFactories(24), Kind.Singleton, CollectionsKt.emptyList())));
                // Several PreferencesStore bindings share this type and differ only by their
                // ProcessStage qualifier. The type:qualifier:scope key built further down shows
                // why: two bindings with the same qualifier would produce the same key.
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.SESSION), new DefinitionFactories(16), Kind.Singleton, CollectionsKt.emptyList())));
                // SESSION and SHARING are separate PreferencesStore singletons. Each named stage
                // yields its own instance, built by its own factory id.
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.SHARING), new DefinitionFactories(28), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SessionProvider.class), null, new ServiceDefinitions(10), Kind.Singleton, CollectionsKt.emptyList())));
                // Set, and Map further down, are bound by their raw class. An unqualified root
                // lookup for a Set or a Map reaches these definitions whatever element types the
                // caller has in mind.
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(Set.class), null, new ServiceDefinitions(21), Kind.Singleton, CollectionsKt.emptyList())));
                // This string qualifier must match exactly at every lookup site, including case
                // and spaces.
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(Function0.class), new StringQualifier("Expired token"), new KoinDefinitions(3), Kind.Singleton, CollectionsKt.emptyList())));
                // The root CouponService is reached only through this qualifier. The unqualified
                // CouponService definitions live in the activity, dashboard and confirmation
                // scopes instead.
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(CouponService.class), new StringQualifier("Base api client"), new KoinDefinitions(13), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.DATA_MILESTONE), new KoinDefinitions(14), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.UID), new KoinDefinitions(15), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(Storage.class), null, new KoinDefinitions(16), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ConnectivityTracker.class), null, new ServiceDefinitions(5), Kind.Singleton, CollectionsKt.emptyList())));
                // Id 16 adds ContextSource as an extra type on the AnalyticsHelper definition. It
                // is handed over as the option block at the apply call below.
                Callback callback = new CallbackLambda(16);
                // ScopedFactory ids 0 to 6 create exactly the definitions that are followed by an
                // onOptions call: AnalyticsHelper, BatchJob, ApiClient, NetworkMonitor,
                // NetworkStatusReporter and OnboardingState here, and NavigationProvider in the
                // dashboard scope.
                SingleInstanceFactory analyticsHelperFactory = new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, new ScopedFactory(0), Kind.Singleton, CollectionsKt.emptyList()));
                $this$module2.indexPrimaryType(analyticsHelperFactory);
                // The factory is registered first and then gets its options, so the options apply
                // to the instance that is already in the module.
                OptionDSLKt.onOptions(new KoinDefinition($this$module2, analyticsHelperFactory), (Function1) callback);
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(IpResolver.class), null, new ServiceDefinitions(26), Kind.Singleton, CollectionsKt.emptyList())));
                SingleInstanceFactory batchJobFactory = new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(BatchJob.class), null, new ScopedFactory(1), Kind.Singleton, CollectionsKt.emptyList()));
                $this$module2.indexPrimaryType(batchJobFactory);
                // A null option block applies no extra types. The same pattern repeats for the
                // other bindings made through DefinitionBinding.
                OptionDSLKt.onOptions(new KoinDefinition($this$module2, batchJobFactory), null);
                SingleInstanceFactory apiClientFactory = new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ApiClient.class), null, new ScopedFactory(2), Kind.Singleton, CollectionsKt.emptyList()));
                $this$module2.indexPrimaryType(apiClientFactory);
                OptionDSLKt.onOptions(new KoinDefinition($this$module2, apiClientFactory), null);
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(MinionTypeSelector.class), null, new KoinDefinitions(7), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.RUN_CONDITIONS), new KoinDefinitions(17), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PrefsStore.class), null, new KoinDefinitions(18), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.BOOT), new KoinDefinitions(19), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(Endpoint.class), null, new KoinDefinitions(20), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.MOBILE_DATA_LIMIT), new DefinitionFactories(14), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PollingState.class), null, new DefinitionFactories(15), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.MOBILE_DATA_LIMITER_TRACKER), new DefinitionFactories(17), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(LimitUpdateTimestamps.class), null, new DefinitionFactories(18), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.PERFORMANCE), new DefinitionFactories(19), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(LocaleProvider.class), null, new DefinitionFactories(20), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.LOCALIZATION), new DefinitionFactories(21), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RewardStore.class), null, new DefinitionFactories(22), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReferralStore.class), null, new DefinitionFactories(23), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.PROXY_SERVICE_MANAGER), new DefinitionFactories(25), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProxyStore.class), null, new DefinitionFactories(26), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProxyMetrics.class), null, new DefinitionFactories(27), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HistoryStore.class), null, new DefinitionFactories(29), Kind.Singleton, CollectionsKt.emptyList())));
                // This is a Factory kind among singletons. It uses the default qualifier, which is
                // what the key below reads its value from.
                InstanceFactory sharingFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Timeouts.class), QualifierDefaults.defaultQualifier(), new ServiceDefinitions(0), Kind.Factory, CollectionsKt.emptyList()));
                // indexPrimaryType files the factory only under its Timeouts key. The
                // SharingSource key is added by hand in the lines below.
                $this$module2.indexPrimaryType(sharingFactory);
                // Adds a secondary type and registers the factory under its "type:qualifier:scope" key
                KClass clazz = Reflection.getOrCreateKotlinClass(SharingSource.class);
                // The definition is read back from the factory, so changing its secondary types
                // changes the object the module already holds, not a copy.
                BeanDefinition definition = sharingFactory.getBeanDefinition();
                // The enlarged collection is assigned back to the definition. This is the same
                // step that id 16 performs for ContextSource.
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), clazz));
                Qualifier qualifier = definition.getQualifier();
                // The scope qualifier is appended as an object, so the last key segment is
                // whatever its string form is.
                Qualifier scopeQualifier = definition.getScopeQualifier();
                StringBuilder builder = new StringBuilder().append(KClassExtKt.getFullName(clazz)).append(':');
                String qualifierValue;
                // A null qualifier, or a qualifier with a null value, leaves the middle segment
                // empty, so the key has two colons in a row.
                if (qualifier == null || (qualifierValue = qualifier.getValue()) == null) {
                    qualifierValue = "";
                }
                // The key is "<type key>:<qualifier value>:<scope>". For example, a SharingSource
                // key K with qualifier value Q in scope S gives "K:Q:S".
                String mapping = builder.append(qualifierValue).append(':').append(scopeQualifier).toString();
                Intrinsics.h("mapping", mapping);
                // This second entry maps the SharingSource key to the same factory object as the
                // Timeouts registration above, so both types resolve through one factory.
                $this$module2.getMappings().put(mapping, sharingFactory);
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ApiClient.class), null, new ServiceDefinitions(1), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationPresenter.class), null, new ServiceDefinitions(2), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Map.class), null, new ServiceDefinitions(3), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ServicePair.class), null, new ServiceDefinitions(4), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SystemClock.class), null, new ServiceDefinitions(6), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EventLogger.class), null, new ServiceDefinitions(7), Kind.Singleton, CollectionsKt.emptyList())));
                // A List binding needs this string qualifier to be told apart from any other List
                // in the same scope.
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(List.class), new StringQualifier("Nc App Notification Controllers"), new ServiceDefinitions(8), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemsHolder.class), null, new ServiceDefinitions(9), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, new ServiceDefinitions(11), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClockSource.class), null, new ServiceDefinitions(12), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HandlerScheduler.class), null, new ServiceDefinitions(13), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UpdaterApi.class), null, new ServiceDefinitions(14), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ApkInstaller.class), null, new ServiceDefinitions(15), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LinkOpener.class), null, new ServiceDefinitions(16), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NetworkStateSource.class), null, new ServiceDefinitions(17), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContextHolder.class), null, new ServiceDefinitions(18), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Notifier.class), null, new ServiceDefinitions(19), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FragmentLoginHandler.class), null, new ServiceDefinitions(20), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StorageSource.class), null, new ServiceDefinitions(22), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Dns.class), null, new ServiceDefinitions(23), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HostResolver.class), null, new ServiceDefinitions(24), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CacheStore.class), null, new ServiceDefinitions(25), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.SIMPLE_FEATURE_FLAGS), new ServiceDefinitions(27), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HttpCache.class), null, new ServiceDefinitions(28), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CachedDns.class), null, new ServiceDefinitions(29), Kind.Singleton, CollectionsKt.emptyList())));
                // The logout set's cleaners (ModuleDefinition case 21).
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionCleaner.class), null, new ServiceDefinitions(30), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PrivacyCleaner.class), null, new ServiceDefinitions(31), Kind.Singleton, CollectionsKt.emptyList())));
                // The two FeatureFlagStorage bindings, "Simple Storage" and "GWB Storage", differ
                // only by qualifier, and each lookup has to name one of them.
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeatureFlagStorage.class), new StringQualifier("Simple Storage"), new KoinDefinitions(0), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.GWB_FEATURE_FLAGS), new KoinDefinitions(1), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeatureFlagStorage.class), new StringQualifier("GWB Storage"), new KoinDefinitions(2), Kind.Singleton, CollectionsKt.emptyList())));
                // FeatureFlagRegistry is a root singleton, so the instance that
                // BackgroundTaskLambda kind 0 refreshes is the one every lookup gets.
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, new KoinDefinitions(4), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ThrottleLimiter.class), null, new KoinDefinitions(5), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConnectionStates.class), null, new KoinDefinitions(6), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, new KoinDefinitions(8), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClockProvider.class), null, new KoinDefinitions(9), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(ProcessStage.PERMISSIONS_TRACKER), new KoinDefinitions(10), Kind.Singleton, CollectionsKt.emptyList())));
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PermissionsTracker.class), null, new KoinDefinitions(11), Kind.Singleton, CollectionsKt.emptyList())));
                SingleInstanceFactory networkMonitorFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, new ScopedFactory(3), Kind.Singleton, CollectionsKt.emptyList()));
                $this$module2.indexPrimaryType(networkMonitorFactory);
                OptionDSLKt.onOptions(new KoinDefinition($this$module2, networkMonitorFactory), null);
                SingleInstanceFactory statusReporterFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NetworkStatusReporter.class), null, new ScopedFactory(4), Kind.Singleton, CollectionsKt.emptyList()));
                $this$module2.indexPrimaryType(statusReporterFactory);
                OptionDSLKt.onOptions(new KoinDefinition($this$module2, statusReporterFactory), null);
                $this$module2.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Clock.class), null, new KoinDefinitions(12), Kind.Singleton, CollectionsKt.emptyList())));
                SingleInstanceFactory onboardingFactory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OnboardingState.class), null, new ScopedFactory(5), Kind.Singleton, CollectionsKt.emptyList()));
                $this$module2.indexPrimaryType(onboardingFactory);
                OptionDSLKt.onOptions(new KoinDefinition($this$module2, onboardingFactory), null);
                // No factory body runs during registration. A Singleton or Scoped body runs at the
                // first lookup of its definition, and a Factory body runs at each lookup.
                return unit;
            case 16:
                // This is the option block passed in by id 15. It adds ContextSource to the types
                // under which the AnalyticsHelper definition can be found.
                BeanDefinition singleOf = (BeanDefinition) p0;
                Intrinsics.h("$this$singleOf", singleOf);
                singleOf.setSecondaryTypes(CollectionsKt.plus((Collection) singleOf.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ContextSource.class)));
                return unit;
            // Id 17 repeats the two-digit lowercase hex body of ids 1 and 2.
            case 17:
                ((Byte) p0).byteValue();
                String format3 = String.format("%02x", Arrays.copyOf(new Object[]{(Byte) p0}, 1));
                return format3;
            case 18:
                ProcessorBase it11 = (ProcessorBase) p0;
                // Narrows to ProcessorExtended, or returns null for any other ProcessorBase, so
                // callers can filter on the subtype.
                return it11 instanceof ProcessorExtended ? (ProcessorExtended) it11 : null;
            case 19:
                // Id 19 is another String no-op of the same shape as ids 4 to 10.
                String it12 = (String) p0;
                Intrinsics.h("it", it12);
                return unit;
            case 20:
                AppNotification appNotification = (AppNotification) p0;
                Intrinsics.h("it", appNotification);
                return unit;
            case 21:
                // Builds the DashboardFragment scope. The two DashboardController entries are told
                // apart only by the WEB_VIEW and NATIVE DashboardType qualifiers.
                Module $this$module3 = (Module) p0;
                Intrinsics.h("$this$module", $this$module3);
                TypeQualifier dashboardScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(DashboardFragment.class));
                // MinionViewModel and StatusCardPresenter are Factory kinds, while the rest of this
                // scope is Scoped.
                $this$module3.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(dashboardScope, Reflection.getOrCreateKotlinClass(MinionViewModel.class), null, new KoinDefinitions(25), Kind.Factory, CollectionsKt.emptyList())));
                $this$module3.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(dashboardScope, Reflection.getOrCreateKotlinClass(StatusCardPresenter.class), null, new KoinDefinitions(26), Kind.Factory, CollectionsKt.emptyList())));
                // MinionStatusPresenter is Scoped, so every lookup within one dashboard fragment's
                // scope shares one instance. Each lookup of MinionViewModel or StatusCardPresenter
                // builds a new instance instead.
                $this$module3.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(dashboardScope, Reflection.getOrCreateKotlinClass(MinionStatusPresenter.class), null, new KoinDefinitions(27), Kind.Scoped, CollectionsKt.emptyList())));
                // A DashboardController lookup has to name WEB_VIEW or NATIVE. An unqualified
                // lookup matches neither definition.
                $this$module3.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(dashboardScope, Reflection.getOrCreateKotlinClass(DashboardController.class), QualifierKt.named(DashboardType.WEB_VIEW), new KoinDefinitions(28), Kind.Scoped, CollectionsKt.emptyList())));
                $this$module3.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(dashboardScope, Reflection.getOrCreateKotlinClass(CouponService.class), null, new KoinDefinitions(29), Kind.Scoped, CollectionsKt.emptyList())));
                // FragmentDefinitions ids 0 to 2 serve this scope, and ids 3 and 4 serve the
                // confirmation scope.
                $this$module3.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(dashboardScope, Reflection.getOrCreateKotlinClass(HandlerProvider.class), null, new FragmentDefinitions(0), Kind.Scoped, CollectionsKt.emptyList())));
                $this$module3.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(dashboardScope, Reflection.getOrCreateKotlinClass(ItemListStore.class), null, new FragmentDefinitions(1), Kind.Scoped, CollectionsKt.emptyList())));
                $this$module3.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(dashboardScope, Reflection.getOrCreateKotlinClass(DashboardController.class), QualifierKt.named(DashboardType.NATIVE), new FragmentDefinitions(2), Kind.Scoped, CollectionsKt.emptyList())));
                // The fragment looks the presenter and the native status card up by the types it
                // keeps them as; the same definitions (25, 26) answer under those types.
                $this$module3.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(dashboardScope, Reflection.getOrCreateKotlinClass(BackEventListener.class), null, new KoinDefinitions(25), Kind.Factory, CollectionsKt.emptyList())));
                $this$module3.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(dashboardScope, Reflection.getOrCreateKotlinClass(NativeViewFactory.class), null, new KoinDefinitions(26), Kind.Factory, CollectionsKt.emptyList())));
                // ViewSetProvider, NativeBridge and NotificationActionRouter need nothing from the
                // scope, so their bodies are plain constructor calls.
                $this$module3.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(dashboardScope, Reflection.getOrCreateKotlinClass(ViewSetProvider.class), null, ($this$scoped, params) -> new ViewSetProvider(), Kind.Scoped, CollectionsKt.emptyList())));
                $this$module3.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(dashboardScope, Reflection.getOrCreateKotlinClass(NativeBridge.class), null, ($this$scoped, params) -> new NativeBridge(), Kind.Scoped, CollectionsKt.emptyList())));
                $this$module3.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(dashboardScope, Reflection.getOrCreateKotlinClass(NotificationActionRouter.class), null, ($this$scoped, params) -> new NotificationActionRouter(), Kind.Scoped, CollectionsKt.emptyList())));
                // AccountService pulls the unqualified SessionProvider through the scope. That
                // type is defined only in the root module, so the dashboard scope's lookup falls
                // back to the root singleton.
                $this$module3.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(dashboardScope, Reflection.getOrCreateKotlinClass(AccountService.class), null, ($this$scoped, params) -> new AccountService((SessionProvider) ((Scope) $this$scoped).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null)), Kind.Scoped, CollectionsKt.emptyList())));
                // NavigationProvider is the only entry in this scope registered through the
                // onOptions pattern.
                ScopedInstanceFactory navigationFactory = new ScopedInstanceFactory(new BeanDefinition(dashboardScope, Reflection.getOrCreateKotlinClass(NavigationProvider.class), null, new ScopedFactory(6), Kind.Scoped, CollectionsKt.emptyList()));
                $this$module3.indexPrimaryType(navigationFactory);
                OptionDSLKt.onOptions(new KoinDefinition($this$module3, navigationFactory), null);
                // As with the activity scope, this declares the DashboardFragment scope so Koin
                // can open it, and the definitions above only name it.
                $this$module3.getScopes().add(dashboardScope);
                return unit;
            case 22:
                // Ids 22 and 23 have the same body: each refreshes the fragment's presenter.
                DashboardFragment fragment = (DashboardFragment) p0;
                // The presenter field is cast to DashboardPresenter on every call, so the refresh
                // goes to whichever presenter the fragment holds at that moment.
                Intrinsics.h("$this$ifViewActive", fragment);
                ((DashboardPresenter) fragment.presenter).refresh();
                return unit;
            case 23:
                DashboardFragment fragment2 = (DashboardFragment) p0;
                Intrinsics.h("$this$ifViewActive", fragment2);
                ((DashboardPresenter) fragment2.presenter).refresh();
                return unit;
            case 24:
                DnsCache.Record it13 = (DnsCache.Record) p0;
                Intrinsics.h("it", it13);
                // Returns the expiry flag as a Boolean, so this id can serve as a predicate over
                // cache records.
                return it13.isExpired();
            case 25:
                Module $this$module4 = (Module) p0;
                Intrinsics.h("$this$module", $this$module4);
                // Builds the EmailConfirmationFragment scope, which holds its own CouponService
                // and ObservableSource.
                TypeQualifier confirmationScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(EmailConfirmationFragment.class));
                // A CouponService looked up from the confirmation scope comes from this
                // definition, not from the root's qualified one.
                $this$module4.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(confirmationScope, Reflection.getOrCreateKotlinClass(CouponService.class), null, new FragmentDefinitions(3), Kind.Scoped, CollectionsKt.emptyList())));
                $this$module4.indexPrimaryType(new ScopedInstanceFactory(new BeanDefinition(confirmationScope, Reflection.getOrCreateKotlinClass(ObservableSource.class), null, new FragmentDefinitions(4), Kind.Scoped, CollectionsKt.emptyList())));
                $this$module4.getScopes().add(confirmationScope);
                return unit;
            case 26:
                EmailConfirmationFragment fragment3 = (EmailConfirmationFragment) p0;
                Intrinsics.h("$this$ifViewActive", fragment3);
                // A duration of 0 is Toast.LENGTH_SHORT. The toast is raised before navigating
                // away from the fragment.
                Toast.makeText(fragment3.getContext(), R.string.error_user_not_logged_in, 0).show();
                // getContext() is read for the toast while the fragment is still in place, before
                // this navigation leaves the fragment.
                fragment3.navigateToDashboard();
                return unit;
            case 27:
                EmailConfirmationFragment fragment4 = (EmailConfirmationFragment) p0;
                Intrinsics.h("$this$ifViewActive", fragment4);
                // Ids 27 and 28 both only navigate to the dashboard. Id 26 does the same after
                // showing the not-logged-in message.
                fragment4.navigateToDashboard();
                return unit;
            case 28:
                EmailConfirmationFragment fragment5 = (EmailConfirmationFragment) p0;
                Intrinsics.h("$this$ifViewActive", fragment5);
                fragment5.navigateToDashboard();
                return unit;
            default:
                String param = (String) p0;
                Intrinsics.h("param", param);
                // Splits at the "=" found from index 0. The name is kept as it is, and only the
                // value after the "=" is percent-encoded.
                int indexOf$default = StringHelper.indexOf(param, "=", 0, false, 6);
                String name = param.substring(0, indexOf$default);
                Intrinsics.g("substring(...)", name);
                // Only the first "=" splits the parameter. In "a=b=c" the value "b=c" is encoded
                // whole, and its "=" becomes %3D.
                String value = param.substring(indexOf$default + 1);
                Intrinsics.g("substring(...)", value);
                // For example, "q=a b" gives "q=a%20b", and "q=x&y" gives "q=x%26y". The
                // separating "=" is added back unencoded.
                return StringConcat.concat(name, "=", Uri.encode(value));
        }
    }
}
