/*
 * Connects to a resolved endpoint with retries, then publishes a session start event.
 * resolveAndConnect reports each endpoint to the resolver's event source and tries the socket
 * until a connect and start succeed. Between failures it waits a back-off delay and resolves
 * again. A cancelled scope removes and closes the connection. publishSession returns early when
 * logging is off; otherwise it builds session data with installation credentials and the sampling
 * rate, and sends it as JSON, logging any RuntimeException instead of rethrowing it.
 */
package unnamed

import android.util.Log
import io.sentry.android.core.p0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Resolves the endpoint and retries the connection with back-off until it is started,
 * the resolver has no further endpoint, or the scope is no longer active.
 */
internal suspend fun CoroutineScope.resolveAndConnect(
    resolver: DnsResolver,
    connection: Connection3,
    platform: PlatformInfo
) {
    val from = resolver.events
    // The policy is created on each call, so its delays are not shared with other connect
    // sequences.
    val reconnectPolicy = BackoffPolicy(
        maxAttempts = 12,
        delayPhasesMs = longArrayOf(500, 2000, 20000, 60_000)
    )

    val result = resolver.resolve(this)
    result?.let { (address, port) ->
        appendEvent(from, ConnectingEvent(address.hostName, port))
    }

    var address = result?.first
    var port = result?.second

    // The loop and the final event follow the first resolved endpoint.
    while (isActive && result != null) {
        // These are non-null because the loop runs only while result is non-null, and later values
        // come from a non-null next.
        val target = address!!
        val targetPort = port!!
        val socket = connection.socket
        val listeners = connection.listeners
        // A thrown exception becomes a failed result: listeners get onConnectFailed with the
        // error, and connected falls back to false.
        val attempt = runCatching {
            socket.connect(target, targetPort)
            true
        }
        attempt.exceptionOrNull()?.let { error ->
            listeners.forEach { it.onConnectFailed(socket, error) }
        }
        val connected = attempt.getOrNull()?.also { success ->
            when (success) {
                true -> {
                    val hostName = target.hostName
                    listeners.forEach { it.onConnected(socket, hostName, targetPort) }
                }
                false -> listeners.forEach { it.onConnectFailed(socket, null) }
            }
        } ?: false

        var ok = false
        if (connected) {
            listeners.forEach { it.onReady(socket) }
            // Binding and launching the receive loop together count as the start; if either
            // throws, ok stays false and the loop retries after the delay.
            val started = runCatching {
                connection.bind(platform)
                connection.scope.launch { connection.receive() }
            }
            if (started.exceptionOrNull() == null) {
                val watchdog = connection.watchdog
                watchdog.onTimeout = { connection.handleTimeout() }
                // The watchdog is armed only when it is not already running. The start time is
                // recorded before running is set, and any previous monitor job is cancelled before
                // a new one is launched.
                if (!watchdog.running) {
                    watchdog.startedAt = System.currentTimeMillis()
                    watchdog.running = true
                    if (watchdog.enabled) {
                        watchdog.job?.cancel(null)
                        watchdog.job = watchdog.scope.launch { watchdog.monitor() }
                    }
                }
                ok = true
            }
        }
        if (ok) {
            break
        }

        delay(reconnectPolicy.nextDelay())

        // A null resolve ends the loop without appending another connecting event.
        val next = resolver.resolve(this) ?: break
        address = next.first
        port = next.second
        appendEvent(from, ConnectingEvent(address.hostName, port))
    }
    // The connected event is appended only while the scope is active; cancellation takes the
    // cleanup branch instead.
    if (isActive) {
        if (result != null) {
            appendEvent(from, ConnectedState(result.first.hostName, result.second))
        }
    } else {
        resolver.connections.remove(connection)
        // The close handler is cleared before close, so closing does not run the earlier handler
        // after the connection has left the resolver's set.
        connection.closeHandler = {}
        connection.close()
    }
}

/**
 * Builds the session start event for [event] and sends it through the event transport.
 */
internal suspend fun CoroutineScope.publishSession(publisher: SessionFirelogPublisher, event: SessionDetails) {
    // When logging is disabled, nothing is fetched and nothing is sent.
    if (!publisher.shouldLogSession()) return
    val sessionData = SessionSettingsResult.fetch(publisher.installations)
    val firebaseApp = publisher.firebaseApp
    val settingsProvider = publisher.sessionSettings
    val dependencies = DependencyRegistry.collectDependencies()

    // A registered subscriber cannot be cast here, so any entry fails.
    if (dependencies[SubscriberName.PERFORMANCE] != null) {
        throw ClassCastException()
    }
    if (dependencies[SubscriberName.CRASHLYTICS] != null) {
        throw ClassCastException()
    }

    // Both collection states are fixed to not-installed, which matches the check above that
    // requires no subscriber to be registered.
    val sessionDetails = SessionData(
        event.sessionId,
        event.firstSessionId,
        event.sessionIndex,
        event.eventTimestamp,
        DataCollectionStatus(
            DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
            DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
            settingsProvider.samplingRate()
        ),
        sessionData.installationId,
        sessionData.authenticationToken
    )

    val sessionInfo = FirebaseSessionInfo.applicationInfo(firebaseApp)
    val encoded = SessionEvent(sessionDetails, sessionInfo)

    try {
        val logger = publisher.eventLogger
        val transport = logger.transportFactoryProvider.get()

        val encoding = EventEncoding("json")

        val transformer = SessionEventTransformer(logger)

        // The event goes out under the fixed transport name with JSON encoding, and the transport
        // uses the transformer built from the logger.
        transport.getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer).send(TransportEvent(encoded, null))
        Log.d("SessionFirelogPublisher", "Successfully logged Session Start event.")
    } catch (e: RuntimeException) {
        p0.d("SessionFirelogPublisher", "Error logging Session Start event to DataTransport: ", e)
    }
}
