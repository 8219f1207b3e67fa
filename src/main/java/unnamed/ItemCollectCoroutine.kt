/*
 * Walks the modes in order and, by each mode's ordinal, skips it or passes the collector, executor
 * and the mode's position to one of two static appliers.
 */
package unnamed

private suspend fun itemCollectCoroutine(items: Array<CollectMode>, po: ItemCollector, zm: Executor2) {
    var i = 0
    for (item in items) {
      val index = i++
      when (item.ordinal) {
        0 -> {}
        1 -> ItemCollector.applyFirstMode(po, zm, index)
        2 -> ItemCollector.applySecondMode(po, zm, index)
        else -> throw NoWhenBranchMatchedException()
      }
    }
  }
