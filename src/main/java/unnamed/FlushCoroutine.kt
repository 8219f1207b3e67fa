/*
 * A suspending shorthand that returns the result of ApiService.flushPending().
 */
package unnamed

suspend fun ApiService.flush() =
    flushPending()
