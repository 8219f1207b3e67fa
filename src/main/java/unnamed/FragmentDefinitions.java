package unnamed;

import com.renmetra.app.ui.confirmation.EmailConfirmationFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Definitions of the DashboardFragment scope (kinds 0 to 2, CallbackLambda id 21) and of the
 * EmailConfirmationFragment scope (kinds 3 and 4, id 25).
 */
public final class FragmentDefinitions implements Function2 {
    public final int kind;

    public FragmentDefinitions(int kind) {
        this.kind = kind;
    }

    private static SessionProvider session(Scope scope) {
        return (SessionProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter("$this$scoped", scope);
        Intrinsics.checkNotNullParameter("it", parameters);
        switch (kind) {
            case 0:
                return new HandlerProvider();
            case 1:
                return new ItemListStore((CouponService) scope.get(Reflection.getOrCreateKotlinClass(CouponService.class), null, null), session(scope));
            case 2:
                return new NativeDashboardController((com.renmetra.app.ui.dashboard.DashboardFragment) scope.get(Reflection.getOrCreateKotlinClass(com.renmetra.app.ui.dashboard.DashboardFragment.class), null, null));
            case 3:
                return new CouponService(null, session(scope), (Function0) scope.get(Reflection.getOrCreateKotlinClass(Function0.class), new StringQualifier("Expired token"), null));
            default:
                return new ObservableSource((EmailConfirmationFragment) scope.get(Reflection.getOrCreateKotlinClass(EmailConfirmationFragment.class), null, null), (CouponService) scope.get(Reflection.getOrCreateKotlinClass(CouponService.class), null, null), session(scope));
        }
    }
}
