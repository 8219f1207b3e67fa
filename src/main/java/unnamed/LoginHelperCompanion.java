/*
 * Builds one LoginHelper lazily over LoginManager's shared instance and returns that same helper
 * on every later call.
 */
package unnamed;

import com.facebook.login.LoginManager;

/** LoginHelper's companion: the shared instance and the publish-permission test. */
public final class LoginHelperCompanion {
    private LoginHelper instance;

    /**
     * Synchronized so two threads calling first cannot each build a helper.
     */
    public final synchronized LoginHelper getInstance() {
        if (this.instance == null) {
            this.instance = new LoginHelper(LoginManager.getInstance());
        }
        return this.instance;
    }

    public static boolean isPublishPermission(String permission) {
        return LoginManager.isPublishPermission(permission);
    }
}
