/*
 * Seven constants naming where a flag value can come from.
 */
package unnamed;

public enum FlagSource {
    unknownFeature,
    defaultValue,
    force,
    experiment,
    cyclicPrerequisite,
    prerequisite,
    override
}
