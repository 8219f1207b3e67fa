/*
 * Builds one Koin definition per instance. Koin calls invoke with the resolving scope and the
 * request's parameters, and the stored kind picks which object to construct. Objects that keep
 * state get their PreferencesStore from the same scope through prefs, looked up by a ProcessStage
 * qualifier. Other dependencies are fetched by class from the scope; only the expired-token
 * callback is looked up with a string qualifier.
 */
package unnamed;

import com.renmetra.app.ui.bottomnavigation.BottomNavigationActivity;
import com.renmetra.app.ui.view.modal.ModalInteractiveCardView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Definitions of the root module (CallbackLambda id 15) and of the BottomNavigationActivity scope
 * (id 13); kind selects what invoke builds. A preference store is declared right before the
 * object that keeps its state in it.
 */
public final class DefinitionFactories implements Function2 {
    /**
     * Read on every invoke call and never reassigned; a value with no case of its own falls to the
     * default branch.
     */
    public final int kind;

    public DefinitionFactories(int kind) {
        this.kind = kind;
    }

    /**
     * Resolves the preference store registered under the stage's named qualifier. If the scope has
     * no such definition, Koin's lookup throws instead of returning null.
     */
    private static PreferencesStore prefs(Scope scope, ProcessStage stage) {
        return (PreferencesStore) scope.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), QualifierKt.named(stage), null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter("$this$definition", scope);
        Intrinsics.checkNotNullParameter("it", parameters);
        // Kinds 9 to 28 each build one object, except 13. Kind 13 and any other value reach the
        // default branch.
        switch (kind) {
            case 9:
                // The activity's own API helper, with the session and the expired-token handler.
                return new CouponService(null, (SessionProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (Function0) scope.get(Reflection.getOrCreateKotlinClass(Function0.class), new StringQualifier("Expired token"), null));
            case 10:
                return new NotificationTracker((BottomNavigationActivity) scope.get(Reflection.getOrCreateKotlinClass(BottomNavigationActivity.class), null, null));
            case 11:
                return new NotificationSettings(ModuleExtKt.androidContext(scope));
            case 12:
                // The card view comes with the request's parameters.
                return new ModalInteractiveCardPresenter((ModalInteractiveCardView) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(ModalInteractiveCardView.class)));
            case 14:
                // The string is the store's name. The consuming case reads a store through prefs
                // with a ProcessStage qualifier, not by this string.
                return new PreferencesStore(ModuleExtKt.androidContext(scope), "Mobile data limit");
            case 15:
                return new PollingState(prefs(scope, ProcessStage.MOBILE_DATA_LIMIT));
            case 16:
                return new PreferencesStore(ModuleExtKt.androidContext(scope), "Session");
            case 17:
                return new PreferencesStore(ModuleExtKt.androidContext(scope), "Mobile data limiter tracker");
            case 18:
                return new LimitUpdateTimestamps(prefs(scope, ProcessStage.MOBILE_DATA_LIMITER_TRACKER));
            case 19:
                return new PreferencesStore(ModuleExtKt.androidContext(scope), "Performance");
            case 20:
                return new LocaleProvider(prefs(scope, ProcessStage.PERFORMANCE));
            case 21:
                return new PreferencesStore(ModuleExtKt.androidContext(scope), "Localization");
            case 22:
                return new RewardStore(prefs(scope, ProcessStage.LOCALIZATION));
            case 23:
                return new ReferralStore((SessionProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null));
            case 24:
                return new Analytics((AnalyticsHelper) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null));
            case 25:
                return new PreferencesStore(ModuleExtKt.androidContext(scope), "Proxy service manager");
            case 26:
                return new ProxyStore(prefs(scope, ProcessStage.PROXY_SERVICE_MANAGER));
            case 27:
                // ProxyStore is resolved by class with no qualifier, so it must be resolvable from
                // this scope.
                return new ProxyMetrics((ProxyStore) scope.get(Reflection.getOrCreateKotlinClass(ProxyStore.class), null, null));
            case 28:
                // The sharing service's own store; its "sdk_app_active" switch says whether sharing is on.
                return new PreferencesStore(ModuleExtKt.androidContext(scope), "com.renmetra.sdk.TunnelService");
            default:
                // Any kind without a case lands here, so a new definition id needs its own case or
                // it builds a HistoryStore. This reads the same proxy-manager store as case 26.
                return new HistoryStore(prefs(scope, ProcessStage.PROXY_SERVICE_MANAGER));
        }
    }
}
