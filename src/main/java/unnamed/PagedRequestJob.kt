package unnamed

import kotlin.coroutines.Continuation

/**
 * Request for one page of devices: forwards the token, page and flag, with a fixed 10 items per
 * page. Built from ItemListStore as `PagedRequestJob(key, page, store, flag, null)`.
 */
class PagedRequestJob(
    private val query: String,
    private val page: Int,
    private val filter: ItemListStore,
    private val flag: Boolean?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ApiService) -> Any? {

    override suspend fun invoke(api: ApiService): Any? = api.query(query, page, 10, flag)
}
