package unnamed

/**
 * Forwards the query, page and flag, with a fixed 10 as the third argument.
 */
suspend fun CoroutineScopeWrapper.pagedRequestJob(query: String, page: Int, filter: ItemListStore, flag: Boolean?) =
        query(query, page, 10, flag)
