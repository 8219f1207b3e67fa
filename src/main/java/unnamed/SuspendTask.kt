/*
 * Closes source with a null argument for kind 0 or 1; any other kind starts its jobs.
 */
package unnamed

class SuspendTask(
   private val kind: Int,
   private val source: StreamCollector
) {
   suspend operator fun invoke() {
      when (kind) {
         0 -> source.close(null)
         1 -> source.close(null)
         else -> source.startJobs()
      }
   }
}
