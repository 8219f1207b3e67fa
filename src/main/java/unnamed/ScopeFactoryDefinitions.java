/*
 * Supplies object definitions to Koin. Each instance is a two-argument function that Koin calls
 * with a Scope and a ParametersHolder, and factoryId picks which object it builds. Most branches
 * pull their collaborators from the scope by Kotlin class, some also by a StringQualifier, so the
 * objects form a graph that is resolved on demand. For example, HostSelector and AppConfig feed
 * ConnectionManager, which feeds ConnectionStateSource, which feeds ServerSession. A few branches
 * read caller-supplied parameters by position instead. Any Throwable raised while building is
 * rethrown unchanged, checked ones included.
 */
package unnamed;

import com.renmetra.app.api.data.response.ErrorResponse;
import com.renmetra.app.ui.noconnection.NoConnectionActivity;
import com.renmetra.app.ui.onboarding.OnboardingCarouselFragment;
import com.renmetra.app.ui.onboarding.OnboardingSingleFragment;
import com.renmetra.app.ui.view.modal.ModalInteractiveCardView;
import com.renmetra.app.util.dns.Dns;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import com.renmetra.app.DeviceInfo;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * Dependency definitions for the scope; {@link #factoryId} selects which one this instance builds.
 */
public final class ScopeFactoryDefinitions implements Function2 {

    /**
     * Fixed at construction. Values 0 to 28 select the matching case, and every other value,
     * negatives included, falls to the default branch, which builds a ProxyConnection.
     */
    public final int factoryId;

    public ScopeFactoryDefinitions(int id) {
        super();
        factoryId = id;
    }

    /**
     * Koin passes the scope first and the parameters second; the casts in each branch mean an
     * argument of the wrong type fails with ClassCastException before anything is built.
     */
    @Override
    public Object invoke(Object scope, Object params) {
        try {
            switch (factoryId) {
                case 0: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    // The navigator is looked up under NoConnectionActivity's class, so the scope
                    // must hold the activity under that key, and the bound object must be a
                    // NoConnectionNavigator or the cast fails.
                    NoConnectionNavigator navigator = (NoConnectionNavigator) koinScope.get(Reflection.getOrCreateKotlinClass(NoConnectionActivity.class), null, null);
                    CouponService sessionManager = (CouponService) koinScope.get(Reflection.getOrCreateKotlinClass(CouponService.class), null, null);
                    Tracker tracker = (Tracker) koinScope.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null);
                    return new ViewModelBase(navigator, sessionManager, tracker);
                }

                case 1: {
                    ((Integer) scope).getClass();
                    ErrorResponse error = (ErrorResponse) params;
                    int code = ErrorCodes.defaultCode;
                    // Answers TRUE whenever the lines above complete. The getClass() call throws
                    // NullPointerException when the first argument is null, and a non-Integer
                    // fails the cast with ClassCastException.
                    return Boolean.TRUE;
                }

                case 2: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$factory", koinScope);
                    cu1.h("<destruct>", parameters);
                    // The view is not looked up in the scope; the caller must pass it as parameter
                    // 0 with type ModalInteractiveCardView, and every call yields a new presenter
                    // bound to that view.
                    ModalInteractiveCardView view = (ModalInteractiveCardView) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(ModalInteractiveCardView.class));
                    return new ModalInteractiveCardPresenter(view);
                }

                case 3: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    OnboardingSingleFragment onboardingSingleFragment = (OnboardingSingleFragment) koinScope.get(Reflection.getOrCreateKotlinClass(OnboardingSingleFragment.class), null, null);
                    // The fragment's activity must be an OnboardingController; anything else
                    // fails at the cast below.
                    Object result = onboardingSingleFragment.requireActivity();

                    OnboardingController onboardingController = (OnboardingController) result;
                    SessionProvider cacheSettings = (SessionProvider) koinScope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
                    StringQualifier qualifier = new StringQualifier("Expired token");
                    // The lookup is keyed by the "Expired token" name. A different string resolves
                    // a different binding or none.
                    Function0 apiService = (Function0) koinScope.get(Reflection.getOrCreateKotlinClass(Function0.class), qualifier, null);
                    return new CouponService(onboardingController, cacheSettings, apiService);
                }

                case 4: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    OnboardingCarouselFragment onboardingCarouselFragment = (OnboardingCarouselFragment) koinScope.get(Reflection.getOrCreateKotlinClass(OnboardingCarouselFragment.class), null, null);
                    // Same as the single-fragment branch except that the controller comes from the
                    // carousel fragment's activity. requireActivity throws IllegalStateException
                    // if the fragment is not attached, and the cast below fails unless that
                    // activity is an OnboardingController.
                    Object result = onboardingCarouselFragment.requireActivity();

                    OnboardingController onboardingController = (OnboardingController) result;
                    SessionProvider cacheSettings = (SessionProvider) koinScope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
                    StringQualifier qualifier = new StringQualifier("Expired token");
                    Function0 apiService = (Function0) koinScope.get(Reflection.getOrCreateKotlinClass(Function0.class), qualifier, null);
                    return new CouponService(onboardingController, cacheSettings, apiService);
                }

                case 5: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    // Resolves nothing and yields Unit.INSTANCE, so whatever asks for this
                    // definition gets the Unit singleton.
                    return Unit.INSTANCE;
                }

                case 6: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    // Each call builds a fresh AppConfig whose value starts at
                    // AppConfig.defaultValue; nothing is taken from the scope or the parameters.
                    AppConfig appConfig = new AppConfig();
                    appConfig.value = AppConfig.defaultValue;
                    return appConfig;
                }

                case 7: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    // Only the first three entries of allowedHosts are read, so the array needs at
                    // least three or the loop throws ArrayIndexOutOfBoundsException; any extra
                    // entries are ignored.
                    String[] allowedHosts = ServerHosts.allowedHosts;
                    ArrayList urlList = new ArrayList(3);
                    int urlIndex = 0;
                    while (urlIndex < 3) {
                        String urlString = StringUtils.concat("https://", allowedHosts[urlIndex], "/");
                        URL url = new URL(urlString);
                        urlList.add(url);
                        urlIndex++;
                    }
                    Analytics analytics = (Analytics) koinScope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                    HostSelector hostSelector = new HostSelector();
                    hostSelector.urls = urlList;
                    if (urlList.isEmpty()) throw new IllegalArgumentException("At least 1 URL must be present");
                    return hostSelector;
                }

                case 8: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    // Five collaborators are resolved in this order before construction. The first
                    // binding the scope cannot supply stops the branch with Koin's exception, and
                    // no ConnectionManager is built.
                    WebSocketConnector webSocketConnector = (WebSocketConnector) koinScope.get(Reflection.getOrCreateKotlinClass(WebSocketConnector.class), null, null);
                    Storage storage = (Storage) koinScope.get(Reflection.getOrCreateKotlinClass(Storage.class), null, null);
                    AppConfig appConfig = (AppConfig) koinScope.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                    HostSelector hostSelector = (HostSelector) koinScope.get(Reflection.getOrCreateKotlinClass(HostSelector.class), null, null);
                    Analytics analytics = (Analytics) koinScope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                    return new ConnectionManager(webSocketConnector, storage, appConfig, hostSelector, analytics);
                }

                case 9: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    Storage storage = (Storage) koinScope.get(Reflection.getOrCreateKotlinClass(Storage.class), null, null);
                    Analytics analytics = (Analytics) koinScope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                    return new ConnectivityRepository(storage, analytics);
                }

                case 10: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    ConnectionManager connectionManager = (ConnectionManager) koinScope.get(Reflection.getOrCreateKotlinClass(ConnectionManager.class), null, null);
                    // The only dependency is the ConnectionManager, so resolving this branch first
                    // resolves that object's five-binding chain.
                    return new ConnectionStateSource(connectionManager);
                }

                case 11: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    WebSocketConnector wsConn = (WebSocketConnector) koinScope.get(Reflection.getOrCreateKotlinClass(WebSocketConnector.class), null, null);
                    // The session's codec is the MessagePack one (ServerSession casts to it); no
                    // module defines a codec, and the ApiClient singleton is the HTTP API client.
                    MessageSerializer client = new DefaultMessageCodec();
                    HandshakeMessageFactory requestFactory = (HandshakeMessageFactory) koinScope.get(Reflection.getOrCreateKotlinClass(HandshakeMessageFactory.class), null, null);
                    // The "UUID communication manager" qualifier is shared with the monitor and
                    // recorder branches, so those three ask for the same qualified binding. The
                    // client branch asks for "String communication manager", which is a separate
                    // binding.
                    StringQualifier qualifier = new StringQualifier("UUID communication manager");
                    StringCommunicationManager stringCommunicationManager = (StringCommunicationManager) koinScope.get(Reflection.getOrCreateKotlinClass(StringCommunicationManager.class), qualifier, null);
                    ConnectionStateSource stateSource = (ConnectionStateSource) koinScope.get(Reflection.getOrCreateKotlinClass(ConnectionStateSource.class), null, null);
                    Analytics analytics = (Analytics) koinScope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                    UuidProvider uuidProvider = (UuidProvider) koinScope.get(Reflection.getOrCreateKotlinClass(UuidProvider.class), null, null);
                    Clock clock = (Clock) koinScope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
                    // Unlike the other seven collaborators, the codec is created here, so each run
                    // of this branch gives the new session its own codec instance.
                    return new ServerSession(wsConn, client, requestFactory, stringCommunicationManager, stateSource, analytics, uuidProvider, clock);
                }

                case 12: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    ServerSession serverSession = (ServerSession) koinScope.get(Reflection.getOrCreateKotlinClass(ServerSession.class), null, null);
                    DeviceInfo deviceInfo = (DeviceInfo) koinScope.get(Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, null);
                    NetworkInfo networkInfo = (NetworkInfo) koinScope.get(Reflection.getOrCreateKotlinClass(NetworkInfo.class), null, null);
                    Analytics analytics = (Analytics) koinScope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                    UuidProvider uuidProvider = (UuidProvider) koinScope.get(Reflection.getOrCreateKotlinClass(UuidProvider.class), null, null);
                    // ServiceBinder takes the scope's ServerSession, so building it pulls in the
                    // whole session chain: connector, state source, ConnectionManager and
                    // HostSelector.
                    return new ServiceBinder(serverSession, deviceInfo, networkInfo, analytics, uuidProvider);
                }

                case 13: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    ConnectionHandler connectionHandler = (ConnectionHandler) koinScope.get(Reflection.getOrCreateKotlinClass(ConnectionHandler.class), null, null);
                    // Both lookups still run before construction, so a missing ConnectionHandler
                    // or Analytics binding fails this branch. The returned ViewOffsetBase is built
                    // only from the constant 0.
                    Analytics analytics = (Analytics) koinScope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                    return new ViewOffsetBase(0);
                }

                case 14: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    return new ConnectionTracker();
                }

                case 15: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    StringQualifier qualifier = new StringQualifier("UUID communication manager");
                    StringCommunicationManager communicationManager = (StringCommunicationManager) koinScope.get(Reflection.getOrCreateKotlinClass(StringCommunicationManager.class), qualifier, null);
                    ConnectionTracker tracker = (ConnectionTracker) koinScope.get(Reflection.getOrCreateKotlinClass(ConnectionTracker.class), null, null);
                    HostSelector hostSelector = (HostSelector) koinScope.get(Reflection.getOrCreateKotlinClass(HostSelector.class), null, null);
                    Analytics analytics = (Analytics) koinScope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                    return new ConnectionMonitor(communicationManager, tracker, hostSelector, analytics);
                }

                case 16: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    StringQualifier qualifier = new StringQualifier("UUID communication manager");
                    StringCommunicationManager communicationManager = (StringCommunicationManager) koinScope.get(Reflection.getOrCreateKotlinClass(StringCommunicationManager.class), qualifier, null);
                    Clock clock = (Clock) koinScope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
                    Analytics analytics = (Analytics) koinScope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
                    return new ConnectionRecorder(communicationManager, clock, analytics);
                }

                case 17: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    ServiceBinder serviceBinder = (ServiceBinder) koinScope.get(Reflection.getOrCreateKotlinClass(ServiceBinder.class), null, null);
                    ConnectionMonitor monitor = (ConnectionMonitor) koinScope.get(Reflection.getOrCreateKotlinClass(ConnectionMonitor.class), null, null);
                    ConnectionRecorder recorder = (ConnectionRecorder) koinScope.get(Reflection.getOrCreateKotlinClass(ConnectionRecorder.class), null, null);
                    // Resolving the facade cascades into the binder, monitor and recorder
                    // bindings, and through the binder into ServerSession.
                    return new ConnectionFacade(serviceBinder, monitor, recorder);
                }

                case 18: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    Settings settings = (Settings) koinScope.get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
                    Clock clock = (Clock) koinScope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
                    return new StringCommunicationManager(settings, clock);
                }

                case 19: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    NetworkInfo networkInfo = (NetworkInfo) koinScope.get(Reflection.getOrCreateKotlinClass(NetworkInfo.class), null, null);
                    DeviceInfo deviceInfo = (DeviceInfo) koinScope.get(Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, null);
                    return new SessionSync(networkInfo, deviceInfo);
                }

                case 20: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    return new UuidProvider();
                }

                case 21: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    Notifier notifier = (Notifier) koinScope.get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null);
                    DeviceInfo deviceInfo = (DeviceInfo) koinScope.get(Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, null);
                    ReportStorage reportStorage = (ReportStorage) koinScope.get(Reflection.getOrCreateKotlinClass(ReportStorage.class), null, null);
                    CacheSettings cacheSettings = (CacheSettings) koinScope.get(Reflection.getOrCreateKotlinClass(CacheSettings.class), null, null);
                    // Only the app name string from CacheSettings is passed on, read once here
                    // when the controller is built.
                    String appName = cacheSettings.getAppName();
                    return new ReportingController(notifier, deviceInfo, reportStorage, appName);
                }

                case 22: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    StringQualifier qualifier = new StringQualifier("String communication manager");
                    StringCommunicationManager stringCommunicationManager = (StringCommunicationManager) koinScope.get(Reflection.getOrCreateKotlinClass(StringCommunicationManager.class), qualifier, null);
                    return new StringCommunicationClient(stringCommunicationManager);
                }

                case 23: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$factory", koinScope);
                    cu1.h("it", parameters);
                    return new ConnectionTimer();
                }

                case 24: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$factory", koinScope);
                    cu1.h("it", parameters);
                    ConnectionId connectionId = new ConnectionId();
                    // Each call builds a new ConnectionId and gives it its own LambdaDispatcher
                    // created with argument 12.
                    connectionId.factory = new LambdaDispatcher(12);
                    return connectionId;
                }

                case 25: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$factory", koinScope);
                    cu1.h("params", parameters);
                    // Nothing is resolved now; the scope and the caller's parameters are captured
                    // in a ParamsFactory for later use.
                    return new ParamsFactory(14, koinScope, parameters);
                }

                case 26: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    SessionProvider cacheSettings = (SessionProvider) koinScope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
                    StringQualifier qualifier = new StringQualifier("Expired token");
                    Function0 apiService = (Function0) koinScope.get(Reflection.getOrCreateKotlinClass(Function0.class), qualifier, null);
                    // Same lookups as the two onboarding branches, but the first CouponService
                    // argument is null, so this instance is built without an OnboardingController.
                    return new CouponService(null, cacheSettings, apiService);
                }

                case 27: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$scoped", koinScope);
                    cu1.h("it", parameters);
                    // The lookup uses the EventListenerFactory type but casts to
                    // DefaultEventListenerFactory, so the bound factory must be that concrete
                    // class or a ClassCastException results.
                    DefaultEventListenerFactory eventListenerFactory = (DefaultEventListenerFactory) koinScope.get(Reflection.getOrCreateKotlinClass(EventListenerFactory.class), null, null);
                    return new QuicEventListener(1, eventListenerFactory);
                }

                case 28: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$factory", koinScope);
                    cu1.h("params", parameters);
                    // The caller must pass the host list as the first parameter.
                    // getValues().get(0) throws IndexOutOfBoundsException when no parameters were
                    // given, and a value that is not a List fails the cast.
                    List hosts = (List) parameters.getValues().get(0);
                    return new ServiceRegistry(hosts);
                }

                default: {
                    Scope koinScope = (Scope) scope;
                    ParametersHolder parameters = (ParametersHolder) params;
                    cu1.h("$this$factory", koinScope);
                    cu1.h("params", parameters);
                    // Parameters are expected in a fixed order: the hostname string at index 0 and
                    // the CoroutineScope at index 2. Index 1 is not read here, though the whole
                    // holder is handed to the ApiService and ServiceRegistry parameter builders
                    // below.
                    List values = parameters.getValues();
                    String hostname = (String) values.get(0);
                    LogOptions defaultLogOptions = new LogOptions(12);
                    // The base list always has two entries: the ProxyEventLogger for this
                    // hostname, then the listener field of the scope's ConnectionStates.
                    List listeners = CollectionsKt.listOf(new ConnectionEventListener[]{new ProxyEventLogger(hostname, defaultLogOptions), ((ConnectionStates) koinScope.get(Reflection.getOrCreateKotlinClass(ConnectionStates.class), null, null)).listener});

                    // With the flag on, the list holds three listeners (logger, states listener,
                    // tracker); with it off it stays at two. Either way, the same list goes to the
                    // ApiService parameters and to ProxyConnection.
                    if (((FeatureFlagRegistry) koinScope.get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null)).getFlag("android_sdk_states_reporting").isEnabled()) {
                        StringQualifier qualifier = new StringQualifier("Connection state tracker");
                        // When the flag is on, the list is replaced by CollectionsKt.plus's combination with
                        // the listener bound under the "Connection state tracker" qualifier.
                        listeners = CollectionsKt.plus(listeners, (ConnectionEventListener) koinScope.get(Reflection.getOrCreateKotlinClass(ConnectionEventListener.class), qualifier, null));
                    }
                    Dns dns = (Dns) koinScope.get(Reflection.getOrCreateKotlinClass(Dns.class), null, null);

                    ParamsFactory paramsDefinition = new ParamsFactory(13, listeners, parameters);
                    // Koin calls paramsDefinition to build the ApiService parameters, so the
                    // listener list chosen above must be settled before this lookup.
                    ApiService apiService = (ApiService) koinScope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, paramsDefinition);

                    DispatchLambda registryParams = new DispatchLambda(22, parameters);
                    // ServiceRegistry is resolved with a parameter builder that wraps the caller's
                    // parameters, rather than from the scope alone.
                    ServiceRegistry serviceRegistry = (ServiceRegistry) koinScope.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, registryParams);

                    RemoteConfigFlags remoteConfigFlags = new RemoteConfigFlags(1);
                    // A LinkedHashSet keeps insertion order, so with both flags on the set
                    // iterates PING then PONG. With neither flag on, it is empty and is still
                    // passed on.
                    LinkedHashSet enabledFeatures = new LinkedHashSet();
                    if (remoteConfigFlags.isEnabled("alpha")) {
                        enabledFeatures.add(ConnectionEvent.PING);
                    }
                    if (remoteConfigFlags.isEnabled("beta")) {
                        enabledFeatures.add(ConnectionEvent.PONG);
                    }
                    DnsResolverConfig dnsResolverConfig = new DnsResolverConfig(17, dns);

                    CoroutineScope coroutineScope = (CoroutineScope) values.get(2);
                    return new ProxyConnection(apiService, serviceRegistry, enabledFeatures, listeners, dnsResolverConfig, coroutineScope);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the same Throwable object, so callers see its original type and stack trace
            // rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as MalformedURLException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original Throwable is thrown as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
