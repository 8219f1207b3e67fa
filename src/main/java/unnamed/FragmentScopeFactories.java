package unnamed;

import com.renmetra.app.ui.resetpassword.request.RequestPasswordResetFragment;
import com.renmetra.app.ui.settings.SettingsFragment;
import com.renmetra.app.ui.splash.SplashActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Scoped definitions of the password-reset, settings and splash screens (ModuleLambda 1, 13, 15);
 * kind selects the one built. 22, 25 and 28 are each screen's API runner.
 */
public final class FragmentScopeFactories implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public FragmentScopeFactories(int kind) {
        this.kind = kind;
    }

    /** The screen's own API runner: no onboarding controller, session expiry as everywhere else. */
    static CouponService screenApi(Scope scope) {
        SessionProvider session = (SessionProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
        Function0 onExpiredToken = (Function0) scope.get(Reflection.getOrCreateKotlinClass(Function0.class), new StringQualifier("Expired token"), null);
        return new CouponService(null, session, onExpiredToken);
    }

    static CouponService scopedApi(Scope scope) {
        return (CouponService) scope.get(Reflection.getOrCreateKotlinClass(CouponService.class), null, null);
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder parameters) {
        switch (kind) {
            case 23:
                return new RequestPasswordResetPresenter((RequestPasswordResetFragment) scope.get(Reflection.getOrCreateKotlinClass(RequestPasswordResetFragment.class), null, null), scopedApi(scope));
            case 26:
                return new SettingsPresenter((SettingsFragment) scope.get(Reflection.getOrCreateKotlinClass(SettingsFragment.class), null, null), scopedApi(scope));
            case 27:
                return new SettingsRouter((SettingsFragment) scope.get(Reflection.getOrCreateKotlinClass(SettingsFragment.class), null, null));
            case 29:
                return new SplashPresenter((SplashActivity) scope.get(Reflection.getOrCreateKotlinClass(SplashActivity.class), null, null), scopedApi(scope));
            default:
                // 22, 25, 28
                return screenApi(scope);
        }
    }
}
