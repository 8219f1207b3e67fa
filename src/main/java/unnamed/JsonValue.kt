package unnamed

/** A feature-flag JSON value (GBValue): string, number, boolean, list or map. */
typealias JsonValue = ValueBase
