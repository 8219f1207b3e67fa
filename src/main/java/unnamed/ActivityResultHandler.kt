package unnamed

import android.content.Intent

/**
 * Receives the sign-in activity result (request code 15136) a screen gets and passes it to the
 * sign-in controller built with this handler.
 */
class ActivityResultHandler {
    var screen: LoginScreen? = null
    var lastResult: Intent? = null
        private set

    fun handleResult(data: Intent?) {
        lastResult = data
        screen?.onGoogleResult?.invoke(data)
    }

    fun handleActivityResult(data: Intent?) {
        handleResult(data)
    }
}
