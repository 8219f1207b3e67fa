package unnamed

/**
 * Passes the channel to handleKey, exactly like valueRemove.
 */
suspend fun ApiService.valueSave(channel: String) =
    handleKey(channel = channel)
