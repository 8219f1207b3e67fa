package unnamed

/**
 * Fetches the user's terms status for a terms screen (see [refreshSession]).
 */
class LoadTosCoroutine(private val state: TosState) : suspend (ApiService) -> Any? {
   override suspend fun invoke(api: ApiService): Any? = state.refreshSession(api)
}
