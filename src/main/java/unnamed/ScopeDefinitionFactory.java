/*
 * Builds the objects of Koin definitions by number. Each definition holds an instance with its own
 * kind, and invoke resolves the constructor arguments from the Koin scope, mostly by type with no
 * qualifier or parameters, then returns the new object. Kinds with no case of their own, 21 among
 * them, reach the default branch and build the sign-up screen's view model. Only kinds 0 and 28
 * use the definition's parameters.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import com.renmetra.app.ui.registration.RegistrationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Definitions of the proxy service's scope (ModuleLambda2 kind 21) and of the sign-up screen
 * (kind 23); kind selects the one built.
 */
public final class ScopeDefinitionFactory implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Fixed at construction, so every call of invoke on this instance builds the same kind.
     */
    public final int kind;

    /** The proxy service's own lookups, built by kinds 22 to 27 (28: its QUIC connection). */
    public static final Class<?>[] SERVICE_TYPES = {CommandRouter.class, ClockMonitor.class, SocketCallbacks.class, DefaultStatsUpdater.class, RunConditions.class, ReportStorage.class};

    public ScopeDefinitionFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Resolves the definition of the given type with no qualifier and no parameters; a missing
     * definition makes Koin's lookup throw.
     */
    private static <T> T get(Scope scope, Class<T> type) {
        return (T) scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder parameters) {
        // Cases are not in numeric order: 26 follows 28, and 18, 19 and 21 have no case of their
        // own.
        switch (kind) {
            case 0:
                // A proxy connection from its parameters (host name, ..., coroutine scope).
                return new ScopeFactoryDefinitions(29).invoke(scope, parameters);
            case 1:
                return new MessageBroker();
            case 2:
                return new Worker();
            case 3: {
                Storage storage = get(scope, Storage.class);
                // Reaching the mobile-data limit pauses sharing with that reason.
                Action limitReached = () -> {
                    storage.setState(ServiceState.MOBILE_DATA_LIMIT_REACHED);
                    return Unit.INSTANCE;
                };
                return new PollingTask(get(scope, PollingState.class), limitReached);
            }
            case 4:
                return new HeartbeatMonitor(get(scope, ConnectionStateSource.class));
            case 5:
                // A definition that yields no object of its own, only Unit.
                return Unit.INSTANCE;
            case 6: {
                Context context = ModuleExtKt.androidContext(scope);
                // Byte counts reach the notification as short size text from Android's Formatter;
                // the cast needs the argument to be a Long.
                Function1<Object, String> formatBytes = bytes -> Formatter.formatShortFileSize(context, (Long) bytes);
                return new DownloadNotificationManager(context, new ChannelGroup(context), formatBytes, get(scope, Storage.class));
            }
            case 7:
                return new HostPool();
            case 8:
                return new ActivityTracker();
            case 9:
                return new ErrorHandler();
            case 10:
                return new WebSocketConnector(get(scope, Analytics.class));
            case 11:
                return new ChannelFactory();
            case 12:
                // The tracker entries for TCP and UDP differ only in the protocol, which is passed
                // as its ordinal.
                return new EntryKind(get(scope, ConnectionTracker.class), Protocol.TCP.ordinal());
            case 13:
                return new TransportProvider(Protocol.TCP, get(scope, ChannelFactory.class));
            case 14:
                return new EntryKind(get(scope, ConnectionTracker.class), Protocol.UDP.ordinal());
            case 15:
                return new TransportProvider(Protocol.UDP, get(scope, ChannelFactory.class));
            case 16:
                return new Settings();
            case 17:
                return new StringCommunicationManager(get(scope, Settings.class), get(scope, Clock.class));
            case 20:
                return FragmentScopeFactories.screenApi(scope);
            case 22:
                return new CommandRouter();
            case 23:
                return new ClockMonitor();
            case 24:
                // Asks for the StringCommunicationManager definition qualified "UUID communication
                // manager", so a definition registered without that qualifier does not satisfy it.
                return new SocketCallbacks((StringCommunicationManager) scope.get(Reflection.getOrCreateKotlinClass(StringCommunicationManager.class), new StringQualifier("UUID communication manager"), null));
            case 25:
                return new DefaultStatsUpdater();
            case 27:
                return new ReportStorage();
            // Parameters are read by position: two host pairs, then the coroutine scope; putting
            // the scope in another position fails a cast.
            case 28:
                // The QUIC connection to the named pinger and ponger hosts and the scope it runs in,
                // as the service passes them (CapturedTask kind 4).
                return new QuicConnection((kotlin.Pair<String, java.util.List<java.net.URI>>) parameters.get(0), (kotlin.Pair<String, java.util.List<java.net.URI>>) parameters.get(1), (kotlinx.coroutines.CoroutineScope) parameters.get(2));
            case 26:
                // Needs six lookups; the RunConditions constructor also sets the
                // ConnectivityRepository's callback, so building it wires the charger link.
                return new RunConditions(get(scope, Storage.class), get(scope, SessionProvider.class), get(scope, PrefsStore.class), get(scope, PollingState.class), get(scope, NetworkInfo.class), get(scope, ConnectivityRepository.class));
            default:
                // 21
                return new RegistrationViewModel(get(scope, RegistrationFragment.class), FragmentScopeFactories.scopedApi(scope));
        }
    }
}
