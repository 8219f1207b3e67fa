/*
 * Fourteen named stages; ordinals follow declaration order, from BOOT to PERMISSIONS_TRACKER.
 */
package unnamed;

public enum ProcessStage {
    BOOT,
    DATA_MILESTONE,
    SESSION,
    SHARING,
    RUN_CONDITIONS,
    MOBILE_DATA_LIMIT,
    MOBILE_DATA_LIMITER_TRACKER,
    PROXY_SERVICE_MANAGER,
    PERFORMANCE,
    UID,
    LOCALIZATION,
    SIMPLE_FEATURE_FLAGS,
    GWB_FEATURE_FLAGS,
    PERMISSIONS_TRACKER
}
