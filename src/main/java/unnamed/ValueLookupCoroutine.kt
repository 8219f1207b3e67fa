/*
 * Looks up versionKey through lookupValue, passing null as the second argument.
 */
package unnamed

suspend fun ApiService.valueLookup(versionKey: String) =
    lookupValue(versionKey, null)
