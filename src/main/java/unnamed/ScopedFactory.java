/*
 * Builds root-module and dashboard-scope objects by number. Invoke casts its two arguments to the
 * Koin scope and parameters, takes each constructor argument from that scope or from its Android
 * context, and returns the new object. The parameters are not used beyond being checked.
 */
package unnamed;

import android.content.Context;

import com.renmetra.app.ui.dashboard.DashboardFragment;
import com.renmetra.app.util.dns.Dns;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Constructor-injected definitions of the root module and of the DashboardFragment scope
 * (singleOf / scopedOf in CallbackLambda); kind selects the class built.
 */
public final class ScopedFactory implements Function2 {
    public final int kind;

    public ScopedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter("$this$definition", scope);
        Intrinsics.checkNotNullParameter("it", parameters);
        switch (kind) {
            case 0: {
                // Only AnalyticsHelper gets the application context; kinds 1 and 3 receive the
                // Koin Android context as it is.
                Context applicationContext = ModuleExtKt.androidContext(scope).getApplicationContext();
                return new AnalyticsHelper(applicationContext);
            }
            case 1:
                return new BatchJob(ModuleExtKt.androidContext(scope));
            case 2:
                return new ApiClient((Dns) scope.get(Reflection.getOrCreateKotlinClass(Dns.class), null, null));
            case 3:
                return new NetworkMonitor(ModuleExtKt.androidContext(scope));
            case 4:
                return new NetworkStatusReporter((NetworkMonitor) scope.get(Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, null));
            case 5:
                return new OnboardingState((SessionProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null));
            // Kind 6 and any other unmatched kind land here; the lookup needs a DashboardFragment
            // definition visible from the scope, so it resolves only inside the dashboard's scope.
            default:
                return new NavigationProvider((DashboardFragment) scope.get(Reflection.getOrCreateKotlinClass(DashboardFragment.class), null, null));
        }
    }
}
