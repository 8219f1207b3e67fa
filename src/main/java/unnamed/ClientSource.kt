package unnamed

/**
 * The repository's hook for feature changes pushed to it (kind 15): a new fetch is started.
 */
class ClientSource(@JvmField val kind: Int, @JvmField val target: Any) : () -> Unit {
    override fun invoke() {
        (target as FeatureFlagRepository).featureClient.refresh()
    }
}
