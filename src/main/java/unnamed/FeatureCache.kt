package unnamed

/** The raw features document last fetched, kept so a failed fetch keeps the previous features. */
class FeatureCache {
    @Volatile @JvmField var json: String? = null
}
