package unnamed

/**
 * A terms screen as its presenter drives it.
 */
interface TosScreen {
   /** True while the screen has a view to work on. */
   fun isViewActive(): Boolean

   /** The status says the terms still need the user's answer: show them. */
   fun showTerms()

   /** The terms are answered: go on to the next screen. */
   fun proceed()
}
