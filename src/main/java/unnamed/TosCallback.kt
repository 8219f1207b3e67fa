package unnamed

/**
 * Gets the terms status ({"Status", "First terms accepted at"}) when the terms are not (yet)
 * accepted: after loading (kind 1) and after answering (kind 0) the terms stay on screen.
 */
class TosCallback(private val state: TosState, private val kind: Int) : (Map<String, String?>) -> Unit {
   override fun invoke(status: Map<String, String?>) {
      state.post { it.showTerms() }
   }
}
