package unnamed;

import com.renmetra.app.ui.start.StartFragment;
import com.renmetra.app.ui.tos.NewTosFragment;
import com.renmetra.app.ui.tos.TosFragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Scoped definitions of the start and terms screens (ModuleLambda 17, 18, 19, 22); kind selects
 * the one built. 0, 1, 3, 8 and 10 are each screen's API runner; the terms screens' (8, 10) report
 * to their host activity, as the onboarding screens' runners do.
 */
public final class ScreenScopeFactories implements Function2<Scope, ParametersHolder, Object> {
    /** The terms version this app shows and accepts. */
    public static final String TOS_VERSION = "1";

    public final int kind;

    public ScreenScopeFactories(int kind) {
        this.kind = kind;
    }

    private static SessionProvider session(Scope scope) {
        return (SessionProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
    }

    /** Accepting the terms starts the milestones over. */
    private static Resettable tosHandler() {
        return CacheTrimmer.instance;
    }

    /** The API runner of a screen hosted by an OnboardingController (no connection, 503, error messages). */
    private static CouponService hostedApi(Scope scope, Fragment screen) {
        Function0 onExpiredToken = (Function0) scope.get(Reflection.getOrCreateKotlinClass(Function0.class), new StringQualifier("Expired token"), null);
        return new CouponService((OnboardingController) screen.requireActivity(), session(scope), onExpiredToken);
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder parameters) {
        switch (kind) {
            case 2:
                return new StartPresenter((StartFragment) scope.get(Reflection.getOrCreateKotlinClass(StartFragment.class), null, null), FragmentScopeFactories.scopedApi(scope));
            case 8:
                return hostedApi(scope, (TosFragment) scope.get(Reflection.getOrCreateKotlinClass(TosFragment.class), null, null));
            case 10:
                return hostedApi(scope, (NewTosFragment) scope.get(Reflection.getOrCreateKotlinClass(NewTosFragment.class), null, null));
            case 9:
                return new TosViewModel((TosFragment) scope.get(Reflection.getOrCreateKotlinClass(TosFragment.class), null, null), FragmentScopeFactories.scopedApi(scope), session(scope), tosHandler(), TOS_VERSION);
            case 11:
                return new TosState((NewTosFragment) scope.get(Reflection.getOrCreateKotlinClass(NewTosFragment.class), null, null), FragmentScopeFactories.scopedApi(scope), session(scope), tosHandler(), TOS_VERSION);
            default:
                // 0, 1, 3
                return FragmentScopeFactories.screenApi(scope);
        }
    }
}
