/*
 * Fetches a value by key through the wrapper's fetchByKey, suspending until done.
 */
package unnamed

suspend fun CoroutineScopeWrapper.stringRequestJob(key: String) = fetchByKey(key)
