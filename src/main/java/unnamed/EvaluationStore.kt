package unnamed

/** The features last fetched, by name, and when they were fetched. */
class EvaluationStore {
    @Volatile @JvmField var features: Map<String, ValueBase> = emptyMap()
    @Volatile @JvmField var fetchedAt: Long = 0L
}
