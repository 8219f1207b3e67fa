package unnamed;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

/** Hands a Facebook login's activity result to LoginHelper, which reports it to the callback. */
public final class ActivityResultForwarder {
    public final LoginHelper loginHelper;
    public final FacebookCallback<LoginResult> callback;

    public ActivityResultForwarder(LoginHelper loginHelper, FacebookCallback<LoginResult> callback) {
        this.loginHelper = loginHelper;
        this.callback = callback;
    }

    public final boolean onActivityResult(int resultCode, Intent data) {
        return this.loginHelper.onActivityResult(resultCode, data, this.callback);
    }
}
