package unnamed

/**
 * Screen events posted by the terms presenters; kind 4 moves on once the terms are accepted.
 */
class TosEvent(private val state: TosState, private val kind: Int) : (TosScreen) -> Unit {
   override fun invoke(screen: TosScreen) {
      when (kind) {
         4 -> screen.proceed()
         else -> throw IllegalArgumentException("Unknown terms event $kind")
      }
   }
}
