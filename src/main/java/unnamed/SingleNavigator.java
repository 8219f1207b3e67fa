package unnamed;

import android.view.View;

import androidx.navigation.Navigation;

import com.renmetra.app.ui.onboarding.OnboardingSingleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * The single onboarding screen's after-sign-in step, the twin of WelcomeNavigator: marks the welcome as seen and
 * opens the first-run setup; mode 1 (too many devices) asks the setup screen to show that card.
 */
public final class SingleNavigator implements Function0<Unit> {
    public final OnboardingSingleFragment fragment;
    public final View view;
    public final int mode;

    public SingleNavigator(OnboardingSingleFragment fragment, View view, int mode) {
        this.fragment = fragment;
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final Unit invoke() {
        SessionProvider sessionProvider = (SessionProvider) AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
        sessionProvider.store.putBoolean("WelcomeSeen", true);
        Navigation.findNavController(this.view).navigate(new OpenStartSetupDirections(this.mode != 0));
        return Unit.INSTANCE;
    }
}
