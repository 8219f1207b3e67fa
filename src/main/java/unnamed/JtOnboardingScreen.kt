package unnamed

import androidx.annotation.StringRes

/**
 * What the wallet-linking wizard (JtOnboardingFragment) offers its helpers: the wallet-app
 * helper, back handling, messages to the input steps, the keyboard and a notification.
 */
interface JtOnboardingScreen {
    val walletAppHelper: WalletAppHelper

    fun onBackPressed(): Boolean

    fun applyTextToViews(@StringRes text: Int, onlyPrimary: Boolean)

    fun hideKeyboard()

    fun setBackAction(action: () -> Unit)

    fun showNotification(notice: JtNotice)

    fun showWalletLinkedError(activeDeviceId: String?)
}
