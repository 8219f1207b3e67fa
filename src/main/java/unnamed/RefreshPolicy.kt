package unnamed

/** How long fetched features stay fresh, in minutes. */
class RefreshPolicy(@JvmField val ttlMinutes: Int) {
    fun isStale(fetchedAtMillis: Long, nowMillis: Long): Boolean =
        fetchedAtMillis == 0L || nowMillis - fetchedAtMillis > ttlMinutes * 60_000L
}
