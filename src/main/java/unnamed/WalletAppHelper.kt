package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Wallet-app actions of the wallet-linking screen. */
class WalletAppHelper(val fragment: Fragment) {

    /** Without a wallet app: opens the app store's search for wallet apps to create one. */
    fun createWalletApp() {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=wallet")))
    }
}
