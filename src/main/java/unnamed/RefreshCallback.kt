package unnamed

import kotlin.coroutines.resume

/**
 * Runs when a feature refresh ended (successfully or not); kind 1 releases the repository's
 * caller waiting in fetchAll.
 */
class RefreshCallback(@JvmField val kind: Int, @JvmField val target: Any) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        val repository = target as FeatureFlagRepository
        val waiting = repository.pendingContinuation
        repository.pendingContinuation = null
        if (waiting != null && waiting.isActive) waiting.resume(Unit)
    }
}
