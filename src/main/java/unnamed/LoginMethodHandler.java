package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;

/** Where a Facebook login is started from: the activity, and the manager its result goes to. */
public final class LoginMethodHandler {
    public final FragmentActivity activity;
    public final CallbackManager callbackManager;

    public LoginMethodHandler(FragmentActivity activity, CallbackManager callbackManager) {
        this.activity = activity;
        this.callbackManager = callbackManager;
    }
}
