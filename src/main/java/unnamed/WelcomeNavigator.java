package unnamed;

import android.view.View;

import com.renmetra.app.ui.start.StartFragment;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WelcomeNavigator implements Function0 {
    public final int mode;
    public final StartFragment fragment;
    public final View view;

    public WelcomeNavigator(StartFragment startFragment, View view, int mode) {
        this.mode = mode;
        this.fragment = startFragment;
        this.view = view;
    }

    /**
     * Mode 0 navigates with WelcomeDirections(false), and any other mode with true. Both store the
     * "WelcomeSeen" flag before navigating, so the flag stays set even if navigation throws.
     */
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                SessionProvider sessionProvider = (SessionProvider) AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
                sessionProvider.store.putBoolean("WelcomeSeen", true);
                WelcomeDirections directions = new WelcomeDirections(false);
                ViewBinder2.navigate(this.view, directions, null);
                break;
            default:
                SessionProvider sessionProvider2 = (SessionProvider) AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
                sessionProvider2.store.putBoolean("WelcomeSeen", true);
                WelcomeDirections directions2 = new WelcomeDirections(true);
                ViewBinder2.navigate(this.view, directions2, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
