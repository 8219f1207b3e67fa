/*
 * Resolves one of MoreFragment's dependencies from the fragment's Koin scope on demand, with kind
 * picking which object to return.
 */
package unnamed;

import com.renmetra.app.ui.more.MoreFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/**
 * MoreFragment's lazies: 0 its view model, 1 the activity-result handler (Google sign-in result),
 * any other value the Facebook login handler.
 */
public final class ViewModelInitializer implements Function0<Object> {
    public final MoreFragment fragment;
    /**
     * Fixed at construction, so a given instance always returns the same kind of object.
     */
    public final int kind;

    public ViewModelInitializer(MoreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The scope is fetched before the switch on every call, so every kind resolves against the
        // fragment's own scope.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        switch (this.kind) {
            case 0:
                // Each call creates a new MoreViewModel, giving it the fragment itself and four
                // scope beans fetched with no qualifier and no parameters.
                return new MoreViewModel(
                        this.fragment,
                        (SessionProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null),
                        (PrefsStore) scope.get(Reflection.getOrCreateKotlinClass(PrefsStore.class), null, null),
                        (PollingState) scope.get(Reflection.getOrCreateKotlinClass(PollingState.class), null, null),
                        (CouponService) scope.get(Reflection.getOrCreateKotlinClass(CouponService.class), null, null));
            case 1:
                return scope.get(Reflection.getOrCreateKotlinClass(ActivityResultHandler.class), null, null);
            // Any kind other than 0 or 1 reaches this branch, so an unexpected value still returns
            // the login handler rather than failing.
            default:
                return scope.get(Reflection.getOrCreateKotlinClass(FragmentLoginHandler.class), null, null);
        }
    }
}
