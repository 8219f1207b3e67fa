package unnamed

import org.koin.java.KoinJavaComponent

/**
 * Always refreshes the default store; returns null when no other registry is registered.
 */
suspend fun refreshCoroutine(): Unit? {
    RemoteFlagStore.refreshFlags()
    val found = KoinJavaComponent.getOrNull<FeatureFlagRegistry>(FeatureFlagRegistry::class.java)
    // The built-in default store does not count as a registered implementation
    val registry = (if (found is RemoteFlagStore) null else found) ?: return null
    registry.refreshFlags()
    return Unit
}
