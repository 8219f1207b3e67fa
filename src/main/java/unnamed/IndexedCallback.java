package unnamed;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged callbacks told apart by kind. 16: FragmentLoginHandler's Facebook login result — the
 * new token goes to the handler, a cancelled or failed login runs its fallback. 1: TooltipPopup's
 * default callback, which does nothing.
 */
public final class IndexedCallback implements FacebookCallback<LoginResult>, Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind) {
        this(kind, null);
    }

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }

    @Override
    public final void onSuccess(LoginResult result) {
        AccessToken accessToken = result.getAccessToken();
        ((FragmentLoginHandler) this.target).tryLoginWithToken(new LoginToken(accessToken.getToken()));
    }

    @Override
    public final void onCancel() {
        ((FragmentLoginHandler) this.target).fallbackAction.invoke();
    }

    @Override
    public final void onError(FacebookException error) {
        ((FragmentLoginHandler) this.target).fallbackAction.invoke();
    }
}
