package unnamed

/**
 * Stores the given value through the API service as a named argument.
 */
suspend fun ApiService.valueStore(value: String) =
    storeValue(value = value)
