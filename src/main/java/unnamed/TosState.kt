package unnamed

/**
 * Presenter of a terms screen (NewTosFragment; TosFragment through [TosViewModel]): the request
 * helper, the session whose user answers the terms, the terms version being answered, the handler
 * reset once the terms are known to be accepted, and the screen it drives.
 */
open class TosState(
   @JvmField val view: TosScreen,
   @JvmField val scope: CouponService,
   @JvmField val sessionProvider: SessionProvider,
   @JvmField val tosHandler: Resettable,
   @JvmField val tosVersion: String
) {
   /** Runs [event] on the screen while its view exists. */
   fun post(event: (TosScreen) -> Unit) {
      if (view.isViewActive()) event(view)
   }
}
