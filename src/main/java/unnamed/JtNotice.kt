package unnamed

import androidx.annotation.StringRes

/** A notice the wallet-linking screen posts as a notification, titled by a string resource. */
class JtNotice(@StringRes val titleRes: Int)
