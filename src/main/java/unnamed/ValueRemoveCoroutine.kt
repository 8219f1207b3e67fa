/*
 * Passes channel to handleKey and returns its result.
 */
package unnamed

suspend fun ApiService.valueRemove(channel: String) =
    handleKey(channel = channel)
