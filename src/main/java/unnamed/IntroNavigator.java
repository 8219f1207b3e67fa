package unnamed;

import android.view.View;

import androidx.navigation.Navigation;

import com.renmetra.app.ui.start.StartIntroFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * StartIntroFragment's after-login step, the twin of WelcomeNavigator: marks the welcome as seen
 * and opens the first-run setup; mode 1 (too many devices) asks the setup screen to show that card.
 */
public final class IntroNavigator implements Function0<Unit> {
    public final StartIntroFragment fragment;
    public final View view;
    public final int mode;

    public IntroNavigator(StartIntroFragment fragment, View view, int mode) {
        this.fragment = fragment;
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final Unit invoke() {
        SessionProvider sessionProvider = (SessionProvider) AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
        sessionProvider.store.putBoolean("WelcomeSeen", true);
        Navigation.findNavController(this.view).navigate(new OpenStartSetupDirections(mode != 0));
        return Unit.INSTANCE;
    }
}
