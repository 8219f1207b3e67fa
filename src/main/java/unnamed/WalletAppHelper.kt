package unnamed

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.get

/** Wallet-app actions of the wallet-linking screen. */
class WalletAppHelper(val fragment: Fragment) {

    /** Without a wallet app: opens the app store's search for wallet apps to create one. */
    fun createWalletApp() {
        fragment.get<LinkOpener>().open("market://search?q=wallet")
    }
}
