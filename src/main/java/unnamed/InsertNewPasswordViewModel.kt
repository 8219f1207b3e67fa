package unnamed

import com.renmetra.app.ui.resetpassword.insertnew.InsertNewPasswordFragment

/**
 * View model of InsertNewPasswordFragment: keeps the password typed, runs the change request
 * through [scope] and, once the backend accepted it, shows the success layout while the screen's
 * view exists (LambdaDispatcher kind 9).
 */
class InsertNewPasswordViewModel(
    @JvmField val scope: CouponService,
    @JvmField val fragmentHolder: FragmentReferenceHolder
) {
    data class State(val newPassword: String = "")

    var state: State = State()
        private set

    fun postState(transform: (State) -> State) {
        state = transform(state)
    }

    /** Success of the change-password request. */
    fun onPasswordChanged(result: Any?) {
        val fragment = fragmentHolder.fragmentRef.get() as InsertNewPasswordFragment?
        if (fragment?.view != null) LambdaDispatcher(9).invoke(fragment)
    }
}
