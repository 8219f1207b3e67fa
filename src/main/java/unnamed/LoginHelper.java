package unnamed;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

/**
 * Facebook's LoginManager as FragmentLoginHandler and the settings dialog reach it: log out, build
 * a read-permission request, start it from an activity, and read its activity result.
 */
public final class LoginHelper {
    public static final LoginHelperCompanion companion = new LoginHelperCompanion();

    public final LoginManager manager;

    public LoginHelper(LoginManager manager) {
        this.manager = manager;
    }

    public final void logOut() {
        this.manager.logOut();
    }

    public final SettingsModel createLoginRequest(LoginConfig config) {
        return new SettingsModel(config.permissions);
    }

    /** Starts the login activity; its result comes back through the handler's callback manager. */
    public final void startLoginFlow(LoginMethodHandler handler, SettingsModel request) {
        this.manager.logIn(handler.activity, handler.callbackManager, request.permissions);
    }

    public final boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        return this.manager.onActivityResult(resultCode, data, callback);
    }
}
