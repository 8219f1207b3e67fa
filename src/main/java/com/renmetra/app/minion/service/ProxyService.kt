package com.renmetra.app.minion.service

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import java.net.URI
import java.net.URL
import java.security.Security
import java.util.Collections
import java.util.UUID
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.android.scope.ScopeService
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.named
import unnamed.Analytics
import unnamed.CacheSettings
import unnamed.CapturedTask
import unnamed.ClockListener
import unnamed.ClockMonitor
import unnamed.CommandRouter
import unnamed.QuicConnectionListener
import unnamed.ConnectionManager
import unnamed.ConnectionStates
import unnamed.ConnectivityRepository
import unnamed.DefaultHosts
import unnamed.DefaultStatsUpdater
import unnamed.DispatchFunction
import unnamed.DownloadNotificationManager
import unnamed.ErrorHandler
import unnamed.FeatureFlagRegistry
import unnamed.HostSelector
import unnamed.MessageHandler
import unnamed.MinionSettings
import unnamed.NotificationType
import unnamed.ParamsFactory
import unnamed.PollingState
import unnamed.ProxyCallback
import unnamed.ProxyEventHandler
import unnamed.QuicConnection
import unnamed.ReportingController
import unnamed.RunConditions
import unnamed.RsaAdapterProvider
import unnamed.SdkTypeReporter
import unnamed.ServiceState
import unnamed.ServerSession
import unnamed.ServiceCallback
import unnamed.SessionSync
import unnamed.SocketCallbacks
import unnamed.StatsInterval
import unnamed.Status
import unnamed.StatusHolder
import unnamed.Storage
import unnamed.StringCommunicationClient
import unnamed.StringCommunicationManager
import unnamed.TransportType
import unnamed.WebSocketConnector
import unnamed.Worker
import unnamed.CoroutineBuilders.deviceId as uid

/**
 * A foreground service that runs either a QUIC connection or a tracker over legacy hosts, chosen
 * from feature flags, and rebuilds it on commands and flag changes.
 */
class ProxyService : ScopeService() {
    companion object {
        @JvmField
        val ZERO_VALUE = 0
    }

    private val tracker by inject<ConnectionManager>()
    private val socketCallbacks by inject<SocketCallbacks>()
    private val batteryReceiver by inject<ConnectivityRepository>()
    private val connectionManager by inject<Storage>()
    private val config by inject<PollingState>()
    val pipeline by inject<Worker>()
    private val logger by inject<Analytics>()
    private val notificationHelper by inject<DownloadNotificationManager>()
    val statsUpdater by inject<ErrorHandler>()
    private val minionType by inject<ConnectionStates>()
    var connection: QuicConnection? = null
    private var started = false
    private val commandCenter: CommandRouter = get<CommandRouter>().apply {
        onStart = this@ProxyService::start
        onReset = this@ProxyService::reset
        onStop = this@ProxyService::stop
        onRunConditionsChange = this@ProxyService::handleRunConditionsChange
        onResourcesChange = this@ProxyService::handleResourcesChange
    }
    private val connectionListener = QuicConnectionListener(this)

    /**
     * Stops the workers, the stats updater, the connection and the tracker before
     * configureConnection chooses a transport again.
     */
    fun restart() {
        pipeline.shutdown()
        statsUpdater.reset()
        statsUpdater.cancel()
        connection?.stop()
        tracker.stop()
        configureConnection()
        // The stored state follows the run conditions; outside ACTIVE its listeners stop the
        // connection again.
        get<RunConditions>().apply()
    }

    fun changeSdkType() {
        val sdkTypeStore = get<SdkTypeReporter>()
        val type = get<ConnectionStates>().currentType()
        val sdkType = sdkTypeStore.sdkTypes[type]
        if (sdkType != null) {
            val analytics = sdkTypeStore.analytics
            // Only reported while analytics consent is given
            if (analytics.session.isActive()) {
                analytics.firebase.setUserProperty("sdk_type", sdkType)
            }
        }

        // Outside ACTIVE only the analytics property is sent, and the connection is left as it is.
        if (connectionManager.currentState() != ServiceState.ACTIVE) {
            return
        }
        connection?.stop()
        tracker.stop()

        configureConnection()
    }

    fun configureConnection() {
        when {
            // The QUIC path needs both a mode of "multi" or "single" and a current type of QUIC.
            // Any other mode value, including a missing one, takes the legacy branch.
            listOf("multi", "single").contains(flags().getFlag("android_mode").params["mode"]) && minionType.currentType() == TransportType.QUIC -> {
                // An active connection is kept. Only a null or inactive one is replaced.
                if (connection == null || connection?.active == false) {

                    // The type check lets the provider be added only once per process.
                    if (Security.getProviders().none { it is RsaAdapterProvider }) {
                        Security.addProvider(RsaAdapterProvider())
                    }

                    // Both values must be lists of strings. A missing value, a non-list or a
                    // non-string element throws here.
                    val hosts =
                        (flags().getFlag("android_hosts").params["alpha"] as List<*>).map { it as String }
                    val uHosts =
                        (flags().getFlag("android_hosts").params["beta"] as List<*>).map { it as String }

                    // A missing or non-Boolean check value is ignored, and MinionSettings.check
                    // keeps its prior value.
                    try {
                        MinionSettings.check = (flags().getFlag("android_mode").params["check"] as Boolean)
                    } catch (e: Exception) {
                    }

                    // Swaps the tracker listener for the QUIC listener. The legacy branch does the
                    // reverse.
                    connectionManager.unregister(tracker)
                    connectionManager.register(connectionListener)

                    val cd = get<ReportingController>()
                    val messageManager = get<SessionSync>()
                    val sockListener = get<StringCommunicationClient>()

                    connection?.stop()
                    connection = get<QuicConnection>(
                        parameters = CapturedTask(this, hosts, uHosts, 4) as ParametersDefinition
                    ).apply {
                        // Each new connection gets a fresh random UUID string.
                        connectHandler = ParamsFactory(12, cd, UUID.randomUUID().toString())
                        messageFactory = DispatchFunction(27, messageManager)
                        pingHandler = ProxyEventHandler(sockListener, 0)
                        requestHandler = ProxyEventHandler(sockListener, 1)
                        // Strings sent through sockListener go out through this connection.
                        sockListener.sendCallback = this::send
                        start()
                    }
                }
            }

            else -> {
                connectionManager.unregister(connectionListener)
                // Any failure while reading or parsing hosts is swallowed, and the tracker still
                // starts with the hosts it already had.
                runCatching {
                    var uriRaw = flags().getFlag("android_hosts").params["legacy"] as List<*>
                    // A single non-string entry discards the whole list in favour of the one
                    // fallback host.
                    if (!uriRaw.all { value -> value is String }) {
                        uriRaw = listOf(DefaultHosts.FALLBACK)
                    }

                    val hostSelector = get<HostSelector>()
                    val urls = uriRaw.map { URL("https://$it/") }.toMutableList()
                    Collections.shuffle(urls)
                    // An empty list leaves the previous hosts in place.
                    if (urls.isNotEmpty()) {
                        hostSelector.hosts = urls
                        val queue = hostSelector.queue
                        if (queue != null && !queue.isEmpty()) {
                            hostSelector.position = 0
                        }
                    }
                }
                tracker.start()
                connectionManager.register(tracker)
            }
        }
    }

    /**
     * Adds a port from the mode when none is given. For example, "//h1" becomes "//h1:5000" in
     * single mode and "//h1:5001" in multi mode. Other modes leave it without a port.
     */
    fun ArrayList<String>.toUris(): ArrayList<URI> =
        this.map { URI("//" + it.replace(".*//", "")) }
            .map {
                if (it.port == -1) {
                    when (
                        flags()
                            .getFlag("android_mode")
                            .params["mode"]
                    ) {
                        "single" -> URI("$it:5000")
                        "multi" -> URI("$it:5001")
                        else -> it
                    }
                } else it
            }
            .toCollection(ArrayList())

    private fun flags() = get<FeatureFlagRegistry>()

    private fun updateStatsUpdaterInterval() {
        if (flags().getFlag("android_stats_updater_interval").isEnabled) {
            val config = flags().getFlag("android_stats_updater_interval")
            // Missing bounds default to 30000 and 120000. max is passed plus one, so the defaults
            // give StatsInterval(30000, 120001).
            val min = (config.params["min"] as Number?)?.toLong() ?: 30_000L
            val max = (config.params["max"] as Number?)?.toLong() ?: 120_000L
            statsUpdater.updater = StatsInterval(min, max + 1)
        } else {
            // A disabled flag restores the default updater.
            statsUpdater.updater = get<DefaultStatsUpdater>()
        }
    }

    private fun start() {
        restart()
    }

    private fun reset() {
        restart()
    }

    private fun stop(shutdown: Boolean) {
        stopSelf()
    }

    private fun handleRunConditionsChange() {
        restart()
    }

    private fun handleResourcesChange() {
        restart()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Called before any early stopSelf, so the foreground notification is posted even on the
        // path that quits at once for lack of a session.
        startForeground(
            NotificationType.MINION.id,
            notificationHelper.let { it.buildNotification(it.stateProvider.state()) })

        val cacheSettings = get<CacheSettings>()
        // started is true only when a session id is stored. onDestroy undoes the registrations
        // below only when started is true.
        started = with(cacheSettings.sessionId()) {
            if (this != null) {
                logger.d("VID: $this, UID: $uid, CID: HGAP251213KOLP1NONEMD07")

                config.reset(null)
                get<ClockMonitor>().listener = ClockListener(5, this@ProxyService)

                get<WebSocketConnector>()
                    .listeners
                    .add(ProxyCallback(0, this@ProxyService))

                get<ServerSession>().apply {
                    this.interpreter =
                        get<MessageHandler>().apply { callback = this@ProxyService::restart }
                    get<StringCommunicationManager>(named("UUID communication manager")).serverSession = this
                }

                // Each of these is unregistered in onDestroy.
                connectionManager.register(pipeline)
                connectionManager.register(socketCallbacks)
                connectionManager.register(notificationHelper)
                connectionManager.register(statsUpdater)

                true
            } else false
        }

        // Minion type
        with(minionType.prefs) {
            val currentType = minionType.currentType()
            val newTypeResult =
                when {
                    // QUIC requires API 26 or higher, JVM support, and a pref that is not set to
                    // false. Everything else falls back to WebSocket.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ConnectionStates.jvmSupportsQuic() &&
                        sharedPreferences.getBoolean("Outdated JVM for QUIC", true) -> {
                        TransportType.QUIC
                    }

                    else -> TransportType.WEB_SOCKET
                }
            // Written on every creation, even when the type is unchanged.
            putString("Saved minion type", newTypeResult.toString())
            if (currentType != newTypeResult) {
                minionType.onTypeChanged(minionType.currentType())
            }
            minionType.onTypeChanged = ServiceCallback(this@ProxyService, 1)
        }

        // Without a session, the service stops here and registers no receiver or flag listener.
        if (!started) {
            stopSelf()
            return
        }

        with(batteryReceiver) {
            logger.d("Register battery observer")
            registerReceiver(this, IntentFilter().apply {
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction(Intent.ACTION_POWER_DISCONNECTED)
                addAction(Intent.ACTION_BATTERY_CHANGED)
            })
        }

        // These flags rebuild through restart. Mode and host changes go through changeSdkType,
        // which also reports sdk_type.
        flags().addObserver("android_inactivity_handle", ::restart)
        flags().addObserver("android_reconnect_command", ::restart)
        flags().addObserver("android_async_restoration", ::restart)
        flags().addObserver("android_stats_updater_interval", ::updateStatsUpdaterInterval)
        flags().addObserver("android_mode", this::changeSdkType)
        flags().addObserver("android_hosts", this::changeSdkType)

        updateStatsUpdaterInterval()

        logger.d("Service created")
    }

    override fun onDestroy() {
        // Nothing was registered when started is false, so teardown is skipped.
        if (!started) return

        connection?.stop()
        connection = null
        tracker.stop()

        with(pipeline) {
            job?.cancel(null)
            job = null
            // Resets the shared status so a later instance does not start from a stale value.
            StatusHolder.status = Status.OK
            scheduler?.stop()
        }

        connectionManager.unregister(pipeline)
        connectionManager.unregister(socketCallbacks)
        connectionManager.unregister(notificationHelper)
        connectionManager.unregister(statsUpdater)

        with(batteryReceiver) {
            logger.d("Unregister battery observer")
            try {
                // Unregistering a receiver that is not registered throws IllegalArgumentException,
                // and that case is ignored.
                unregisterReceiver(this)
            } catch (_: IllegalArgumentException) {
            }
        }

        // These must match the references passed in onCreate. Kotlin bound references to the same
        // function and receiver compare equal.
        flags().removeObserver("android_inactivity_handle", ::restart)
        flags().removeObserver("android_reconnect_command", ::restart)
        flags().removeObserver("android_async_restoration", ::restart)
        flags().removeObserver(
            "android_stats_updater_interval",
            ::updateStatsUpdaterInterval,
        )
        flags().removeObserver("android_mode", this::changeSdkType)
        flags().removeObserver("android_hosts", this::changeSdkType)

        statsUpdater.reset()

        logger.d("Service destroyed")

        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // A null intent is ignored, and unknown actions do nothing.
        intent?.let {
            with(commandCenter) {
                when (intent.action) {
                    "-a, a*5 9)" -> onStart()
                    "2am( - -+" -> onStop(it.getBooleanExtra("C105E", false))
                    "sp0 0=" -> onResourcesChange()
                    "5 1 ., w-" -> onRunConditionsChange()
                    "kk-0sk" -> onReset()
                }
            }
        }

        // If the process is killed, the system restarts the service and redelivers the last
        // intent.
        return START_REDELIVER_INTENT
    }

}
