package unnamed;

/**
 * Logging categories; ordinals follow declaration order, so reordering changes them.
 */
public enum LogBehavior {
    REQUESTS,
    INCLUDE_ACCESS_TOKENS,
    INCLUDE_RAW_RESPONSES,
    CACHE,
    APP_EVENTS,
    DEVELOPER_ERRORS,
    GRAPH_API_DEBUG_WARNING,
    GRAPH_API_DEBUG_INFO;

    LogBehavior() {
    }
}
