/*
 * Starts an email read-permission login from a fragment and reports the result through two
 * replaceable callbacks. startLogin first registers an ActivityResultForwarder under a request
 * code in the LoginCallbackManager. It then checks any stored LoginToken against the current
 * session, and it launches a login flow only when no session is active. tryLoginWithToken either
 * passes the token id and user id to tokenCallback, or runs fallbackAction and logs out; reset
 * only logs out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import org.koin.androidx.scope.ScopeFragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;

public final class FragmentLoginHandler implements Resettable {

    public final LoginCallbackManager callbackManager;
    /**
     * Both callbacks start as no-op placeholders and are public, so a caller can assign real
     * handlers before calling startLogin.
     */
    public Function0 fallbackAction;
    public Function2 tokenCallback;

    public FragmentLoginHandler() {
        this.callbackManager = new LoginCallbackManager();
        this.fallbackAction = new NoopAction(4);
        this.tokenCallback = new NoopFunction(5);
    }

    public final void startLogin(ScopeFragment fragment) {
        Intrinsics.checkParameterNotNull("fragment", fragment);
        final LoginHelperCompanion manager = LoginHelper.companion;
        LoginHelper loginHelper = manager.getInstance();
        IndexedCallback callback = new IndexedCallback(16, this);
        LoginCallbackManager callbackManager = this.callbackManager;
        if (callbackManager == null) {
            throw new AppRuntimeException("Unexpected CallbackManager, please use the provided Factory.");
        }
        int requestCode = StringFormatter.requestCodeFor(1);
        ActivityResultForwarder forwarder = new ActivityResultForwarder(loginHelper, callback);
        // The forwarder is registered before any flow starts, so the activity result for this
        // request code has a handler when it arrives.
        callbackManager.callbacks.put(Integer.valueOf(requestCode), forwarder);
        LoginToken token = (LoginToken) TokenRepository.instance.getState().token;
        if (token != null) {
            // With a token but no active session, tryLoginWithToken runs the fallback and logs
            // out. Execution then reaches the session check below, which launches a new login.
            tryLoginWithToken(token);
        } else {
            // Created for its side effects only.
            new PendingTokenTracker(0, this);
        }
        // Touches SessionToken so that it is initialized.
        Date date = SessionToken.defaultExpiration;
        if (SessionTokens.isCurrentActive()) {
            return;
        }
        LoginHelper loginHelper2 = manager.getInstance();
        ArrayList permissions = CollectionsKt.arrayListOf(new String[]{"email"});
        Intrinsics.checkParameterNotNull("callbackManager", callbackManager);
        FragmentActivity fragmentContext = fragment.getActivity();
        // Throws before any request is built when the fragment has no activity.
        if (fragmentContext == null) {
            throw new AppRuntimeException("Cannot obtain activity context on the fragment " + fragment);
        }
        for (String permission : (ArrayList<String>) permissions) {
            LoginHelperCompanion companion = LoginHelper.companion;
            // A permission that isPublishPermission accepts aborts the request with an exception,
            // because this path asks only for read authorization.
            if (LoginHelperCompanion.isPublishPermission(permission)) {
                throw new AppRuntimeException(StringFormatter.concat("Cannot pass a publish or manage permission (", permission, ") to a request for read authorization"));
            }
        }
        SettingsModel loginRequest = loginHelper2.createLoginRequest(new LoginConfig(permissions));
        LoginMethodHandler handler = new LoginMethodHandler(fragmentContext, callbackManager);
        loginHelper2.startLoginFlow(handler, loginRequest);
    }

    public final void tryLoginWithToken(LoginToken loginToken) {
        Date date = SessionToken.defaultExpiration;
        if (!SessionTokens.isCurrentActive()) {
            this.fallbackAction.invoke();
            LoginHelper.companion.getInstance().logOut();
            return;
        }
        SessionToken accessToken = SessionTokens.getCurrent();
        String userId = accessToken != null ? accessToken.userId : null;
        String tokenId = loginToken.id;
        // A missing user id on the session, or a missing id on the stored token, is handled the
        // same way as an inactive session.
        if (userId == null || tokenId == null) {
            this.fallbackAction.invoke();
            LoginHelper.companion.getInstance().logOut();
            return;
        }
        this.tokenCallback.invoke(tokenId, userId);
    }

    @Override
    public final void reset() {
        LoginHelper.companion.getInstance().logOut();
    }
}
