package unnamed

import com.renmetra.app.ui.resetpassword.request.RequestPasswordResetFragment

/**
 * Presenter of RequestPasswordResetFragment: keeps the e-mail entered and whether it is valid,
 * runs the reset-link request through [session], and shows the "e-mail sent" dialog when the
 * backend has accepted it.
 */
class RequestPasswordResetPresenter(
   @JvmField val view: RequestPasswordResetFragment,
   @JvmField val session: CouponService
) {
   data class State(val email: String = "", val isEmailValid: Boolean = false)

   var state: State = State()
      private set

   fun postState(transform: (State) -> State) {
      state = transform(state)
   }

   /** Success of the reset-link request: the dialog is shown while the screen's view exists. */
   fun onResetLinkSent(result: Any?) {
      if (view.view != null) ModuleLambda(2).invoke(view)
   }
}
