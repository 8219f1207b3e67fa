/*
 * Keeps a cache per item state, for ACTIVE and REMOVED only, and sends scheduler jobs that carry a
 * session token. Each request first asks the key provider for a token and calls the fallback
 * instead when there is none. loadItems either returns the cached items or requests the next page,
 * handing the cache entry and the result callback to the response handler.
 */
package unnamed

import java.util.Locale

class ItemListStore(
  poktScheduler: CouponService,
  val keyProvider: SessionProvider,
) {
  val scheduler = poktScheduler
  val countsByType =
    mapOf(ItemState.ACTIVE to DeviceListState(), ItemState.REMOVED to DeviceListState())

  fun enqueueAction(itemType: ItemState, callback: Callback, fallback: () -> Unit) {
    val key = keyProvider.getToken()
    if (key == null) {
      fallback.invoke()
      return
    }
    // The flag argument is true only for REMOVED; for ACTIVE it is null, not false.
    val action = ServiceCallWithFlagJob(key, if (itemType == ItemState.REMOVED) true else null, null)
    scheduler.execute(action, callback, FailureForwarder(1, fallback), null, 56)
  }

  fun loadItems(
    remaining: ItemState,
    run: Function2<Any?,Any?,Any?>,
    fallback: () -> Unit,
  ) {
    val key = keyProvider.getToken()
    if (key == null) {
      fallback.invoke()
      return
    }
    // The map has entries for ACTIVE and REMOVED only, so any other state would throw here.
    val data = countsByType[remaining]!!
    val actualItems = data.items
    val currentPage = data.totalCount
    // Fetches when nothing is loaded yet or the server's total exceeds the items loaded. Otherwise
    // the cached items are returned.
    if (currentPage == null || currentPage.toInt() > actualItems.size) {
      val nextPageData = countsByType[remaining]!!
      // Pages hold ten items and start at 1: with a total known and 25 items loaded, 25 / 10 + 1
      // asks for page 3.
      val nextPage = if (nextPageData.totalCount == null) 1 else nextPageData.items.size / 10 + 1
      scheduler.execute(
        PagedRequestJob(key, nextPage, this, if (remaining == ItemState.REMOVED) true else null, null),
        CaseDispatchFunction(data, this, run),
        FailureForwarder(0, fallback),
        null,
        56
      )
    } else {
      run.invoke(data.totalCount, actualItems.toList())
    }
  }

  companion object {
    @JvmStatic
    fun capitalizeFirst(value: String): String {
      // The whole string is lowercased first, so "hELLO" becomes "Hello"; an empty string comes
      // back empty.
      return value.lowercase(Locale.getDefault()).replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
      }
    }
  }
}
