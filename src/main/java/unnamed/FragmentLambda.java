package unnamed;

import com.renmetra.app.ui.resetpassword.insertnew.InsertNewPasswordFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/**
 * InsertNewPasswordFragment's two initializers. Kind 0 builds the view model from the screen's
 * scope (its API runner and the fragment holder, LambdaDispatcher kind 8); kind 1 gives the
 * fragment's arguments to the nav-args lazy, which a screen reached without them cannot do without.
 */
public final class FragmentLambda implements Function0<Object> {
    public final InsertNewPasswordFragment fragment;
    public final int kind;

    public FragmentLambda(InsertNewPasswordFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
            return new InsertNewPasswordViewModel(
                    (CouponService) scope.get(Reflection.getOrCreateKotlinClass(CouponService.class), null, null),
                    (FragmentReferenceHolder) scope.get(Reflection.getOrCreateKotlinClass(FragmentReferenceHolder.class), null, null));
        }
        if (this.fragment.getArguments() != null) {
            return this.fragment.getArguments();
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
