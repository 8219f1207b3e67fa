package unnamed;

import android.view.View;

import java.util.Set;

import androidx.navigation.Navigation;

import com.renmetra.app.ui.more.MoreFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * The More screen's account buttons: 0 log out, 1 log in, any other value sign up. Log in and sign
 * up open the sign-in sheet under the new onboarding flow, otherwise the onboarding screens with
 * the login or the registration form first (the same flag and split as the Start screens).
 */
public final class MoreClickListener implements View.OnClickListener {
    public final MoreFragment fragment;
    public final int kind;

    public MoreClickListener(MoreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MoreFragment fragment = this.fragment;
        if (this.kind == 0) {
            // Every store of the logout set (ModuleDefinition case 21) forgets its state, the session
            // first, and the app starts over from the splash screen, which routes a signed-out user.
            for (Object store : (Set<?>) AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(Set.class), null, null)) {
                ((Resettable) store).reset();
            }
            new ModuleLambda2(2).invoke(fragment);
            return;
        }
        if (((FeatureFlagRegistry) AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null)).getFlag("android_new_onboarding_flow").isEnabled()) {
            LoginScreen loginScreen = fragment.presenter;
            if (loginScreen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            loginScreen.open();
            return;
        }
        OpenHowItWorksAction action = new OpenHowItWorksAction();
        action.arguments.put("showStart", false);
        action.arguments.put(this.kind == 1 ? "showLogin" : "showRegistration", true);
        Navigation.findNavController(view).navigate(action);
    }
}
