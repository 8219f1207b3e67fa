package unnamed

/**
 * Fetches the current remote flag values: [FetchSuccess] with the flags, or [Singleton.INSTANCE]
 * when they could not be retrieved.
 */
interface RemoteConfigClient {
    suspend fun fetchAll(force: Boolean): ObjectBase
}
