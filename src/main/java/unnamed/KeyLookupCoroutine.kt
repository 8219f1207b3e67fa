package unnamed

/**
 * Forwards to lookup on the receiver, so the result may be null.
 */
internal suspend fun CoroutineScopeWrapper.keyLookup(name: String): Any?
=
    lookup(name)
