package unnamed;

import com.renmetra.app.ui.login.LoginFragment;
import com.renmetra.app.ui.resetpassword.insertnew.InsertNewPasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Two-argument lambdas; kind selects the body.
 * 5: a callback that ignores its arguments. 27: an error handler that takes every error as
 * handled (true), so no message is shown.
 * The other kinds are screen-scope definitions (scope, parameters): 25, 28, 17, 19, 21 the
 * screen's API runner; 26 the More screen's auth repository; 29 the no-connection tracker;
 * 16 nothing (Unit); 18 the new-password screen's fragment holder; 20 the login handler;
 * 22 the subscriber holder.
 */
public final class NoopFunction implements Function2<Object, Object, Object> {
    public final int kind;

    public NoopFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 5:
                return Unit.INSTANCE;
            case 27:
                return Boolean.TRUE;
            case 16:
                return Unit.INSTANCE;
            case 26:
                return new AuthRepository((SessionProvider) ((Scope) first).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null));
            case 29:
                return new Tracker((AnalyticsHelper) ((Scope) first).get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null));
            case 18: {
                Scope scope = (Scope) first;
                InsertNewPasswordFragment fragment = (InsertNewPasswordFragment) scope.get(Reflection.getOrCreateKotlinClass(InsertNewPasswordFragment.class), null, null);
                return new FragmentReferenceHolder(fragment, (ResetPasswordListener) fragment);
            }
            case 20: {
                Scope scope = (Scope) first;
                return new LoginHandler(FragmentScopeFactories.scopedApi(scope), (LoginFragment) scope.get(Reflection.getOrCreateKotlinClass(LoginFragment.class), null, null));
            }
            case 22:
                return new SubscriberHolder();
            default:
                // 17, 19, 21, 25, 28
                return FragmentScopeFactories.screenApi((Scope) first);
        }
    }
}
