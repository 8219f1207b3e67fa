package unnamed

/**
 * Where the proxy service's start commands go: the service sets one handler per command when it
 * is created and onStartCommand calls the one its intent's action names. Until then each does
 * nothing.
 */
class CommandRouter {
    var onStart: () -> Unit = {}
    var onReset: () -> Unit = {}
    var onStop: (shutdown: Boolean) -> Unit = {}
    var onRunConditionsChange: () -> Unit = {}
    var onResourcesChange: () -> Unit = {}
}
