package unnamed

import android.app.Activity
import android.content.Intent
import com.renmetra.app.ui.bottomnavigation.BottomNavigationActivity
import com.renmetra.app.ui.onboarding.OnboardingActivity

/**
 * The splash screen's view model: it decides which screen follows the splash. Without a network
 * the no-connection screen is shown first. A stored session (a token) leads to the main screen;
 * without one the user starts at onboarding, whose first screen is the terms of service. The
 * splash is finished either way, so Back does not return to it.
 */
class SplashTracker(private val view: SplashView, private val session: SessionProvider) {

    /** Runs on every onStart of the splash (BackgroundTaskLambda kind 14). */
    suspend fun start() {
        val activity = view as Activity
        // Without a network the no-connection screen comes first; it closes itself once the
        // device is back online, and the splash then routes on its next start.
        val connected = NetworkInfo(activity).isConnected()
        view.onConnectivityChanged(connected)
        if (!connected) {
            view.openNoConnection()
            return
        }
        val next = if (session.isLoggedIn()) {
            Intent(activity, BottomNavigationActivity::class.java)
        } else {
            Intent(activity, OnboardingActivity::class.java)
        }
        activity.startActivity(next)
        activity.finish()
    }
}
