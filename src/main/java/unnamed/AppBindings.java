package unnamed;

import androidx.room.Room;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renmetra.app.DeviceInfo;
import com.renmetra.app.minion.activity.traffic.database.TrafficDatabase;
import com.renmetra.app.util.dns.Dns;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

/**
 * The root singletons the application start, the splash and the state reports look up by these
 * types: the device's ids, the flag codec, the network observer and its listeners, the
 * language, the sdk_type reporter, the remote flag source, the push messages' channels.
 */
public final class AppBindings implements Function1<Module, Unit> {

    private static void single(Module module, Class<?> type, Function2<Scope, ParametersHolder, Object> definition) {
        module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Singleton, CollectionsKt.emptyList())));
    }

    private static <T> T get(Scope scope, Class<T> type) {
        return (T) scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private static PreferencesStore prefs(Scope scope, ProcessStage stage) {
        return (PreferencesStore) scope.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(stage), null);
    }

    @Override
    public final Unit invoke(Module module) {
        single(module, DeviceInfo.class, (scope, params) -> new DeviceInfo(prefs(scope, ProcessStage.UID)));
        // The codec both FeatureFlagStorage definitions (KoinDefinitions 0 and 2) are built with.
        single(module, FeatureFlagSource.class, (scope, params) -> new FeatureFlagSource());
        single(module, NetworkInfo.class, (scope, params) -> new NetworkInfo(ModuleExtKt.androidContext(scope)));
        single(module, NetworkStateReceiver.class, (scope, params) -> new NetworkStateReceiver());
        single(module, NetworkChangeProcessor.class, (scope, params) -> new NetworkChangeProcessor(ModuleExtKt.androidContext(scope), get(scope, NetworkInfo.class)));
        single(module, MinionStateProcessor.class, (scope, params) -> new MinionStateProcessor());
        single(module, LanguageProvider.class, (scope, params) -> new LanguageProvider(prefs(scope, ProcessStage.LOCALIZATION)));
        single(module, SdkTypeReporter.class, (scope, params) -> new SdkTypeReporter(get(scope, AnalyticsHelper.class)));
        single(module, RemoteConfigClient.class, (scope, params) -> new BackendRemoteConfig(new NetworkClient(new NetworkClientBuilder().dns(new DnsResolver(get(scope, Dns.class))))));
        single(module, ConfigSource.class, (scope, params) -> new ConfigSource(ModuleExtKt.androidContext(scope)));
        // The notification actions' settings (ServicePair): the Firebase instance their events go to.
        single(module, AppSettings.class, (scope, params) -> new AppSettings(FirebaseAnalytics.getInstance(ModuleExtKt.androidContext(scope))));
        // What the proxy service needs of the app (its name, the session) and the sharing switch's
        // controller the boot receiver starts.
        single(module, CacheSettings.class, (scope, params) -> new CacheSettings(ModuleExtKt.androidContext(scope), get(scope, SessionProvider.class)));
        single(module, SdkController.class, (scope, params) -> new SdkController(ModuleExtKt.androidContext(scope), get(scope, SessionProvider.class).preferences));
        // Push messages (MessagingService): the notification channels it posts on, and the holder
        // a message's notification-centre payload is handed to.
        single(module, ChannelGroup.class, (scope, params) -> new ChannelGroup(ModuleExtKt.androidContext(scope)));
        single(module, NotificationBuilder.class, (scope, params) -> new NotificationBuilder());
        // What shows a payload's plain title when it has no notification-centre part.
        single(module, TitleNotifier.class, (scope, params) -> new TitleNotifier(ModuleExtKt.androidContext(scope), get(scope, ChannelGroup.class)));
        // The relayed traffic's rows (Clock.record writes them, PollingState sums this month's
        // mobile ones for the data limit); the run conditions read it on the main thread.
        single(module, TrafficDatabase.class, (scope, params) -> Room.databaseBuilder(ModuleExtKt.androidContext(scope), TrafficDatabase.class, "traffic").allowMainThreadQueries().build());
        single(module, TrafficDao.class, (scope, params) -> get(scope, TrafficDatabase.class).trafficDao());
        // What the dashboard's presenter (KoinDefinitions 25) is handed: the sharing settings, the
        // service state store and the transport settings.
        single(module, SettingsHolder.class, (scope, params) -> get(scope, PrefsStore.class));
        single(module, MinionRepository.class, (scope, params) -> get(scope, Storage.class));
        single(module, MinionSettings.class, (scope, params) -> new MinionSettings());
        // The sign-in activity result's receiver the More and dashboard screens look up (the Start
        // screens make their own).
        single(module, ActivityResultHandler.class, (scope, params) -> new ActivityResultHandler());
        // What the settings screen's view model (StateInitializer) is handed besides the language:
        // the debug log.
        single(module, DebugLog.class, (scope, params) -> DebugLog.INSTANCE);
        // Where a launch's or a push message's deep link goes (SplashActivity, MediaHolder).
        single(module, DeepLinkHandler.class, (scope, params) -> new NavGraphDeepLinkHandler(ModuleExtKt.androidContext(scope)));
        return Unit.INSTANCE;
    }
}
