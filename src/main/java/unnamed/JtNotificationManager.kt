package unnamed

import androidx.fragment.app.Fragment

/** The wallet-linking screen's notification owner; the screen checks it is there before posting or clearing its notice. */
class JtNotificationManager(val fragment: Fragment)
