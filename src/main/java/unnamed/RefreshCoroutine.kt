package unnamed

/**
 * Always refreshes the default store; returns null when no other registry is registered.
 */
suspend fun refreshCoroutine(): Unit? {
    RemoteFlagStore.refreshFlags()
    val found = ServiceRegistry.lookup(FeatureFlagRegistry::class.java) as FeatureFlagRegistry?
    // The built-in default store does not count as a registered implementation
    val registry = (if (found is RemoteFlagStore) null else found) ?: return null
    registry.refreshFlags()
    return Unit
}
