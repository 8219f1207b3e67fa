package unnamed

/** Where an evaluated feature value came from. */
enum class FeatureSource {
    unknownFeature,
    defaultValue,
    force,
    override
}
