package unnamed

/**
 * Queries by name with both middle arguments null, forwarding only the flag.
 */
suspend fun CoroutineScopeWrapper.serviceCallWithFlagJob(name: String, flag: Boolean?) =
        query(name, null, null, flag)
