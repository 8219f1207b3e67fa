/*
 * Deferred start-screen action that marks the welcome screen as seen and then navigates to the
 * setup destination. The SessionProvider comes from the fragment's Koin scope only when invoke
 * runs. The NavController is found from the stored view, so that view must belong to a navigation
 * host by then.
 */
package unnamed;

import android.view.View;

import androidx.navigation.Navigation;

import com.renmetra.app.ui.start.StartFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class WelcomeNavigator implements Function0<Unit> {
    public final int mode;
    public final StartFragment fragment;
    public final View view;

    public WelcomeNavigator(StartFragment startFragment, View view, int mode) {
        this.mode = mode;
        this.fragment = startFragment;
        this.view = view;
    }

    /**
     * Mode 0 navigates with OpenStartSetupDirections(false), and any other mode with true. Both store the
     * "WelcomeSeen" flag before navigating, so the flag stays set even if navigation throws.
     */
    @Override
    public final Unit invoke() {
        switch (mode) {
            case 0:
                // The lookup happens on each call, not in the constructor, so building a
                // WelcomeNavigator needs no Koin access.
                SessionProvider sessionProvider = (SessionProvider) AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
                sessionProvider.store.putBoolean("WelcomeSeen", true);
                OpenStartSetupDirections directions = new OpenStartSetupDirections(false);
                // findNavController throws IllegalStateException when neither the view nor any
                // ancestor has a NavController.
                Navigation.findNavController(this.view).navigate(directions);
                break;
            default:
                SessionProvider sessionProvider2 = (SessionProvider) AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
                sessionProvider2.store.putBoolean("WelcomeSeen", true);
                // This branch differs from mode 0 only in the flag passed to
                // OpenStartSetupDirections.
                OpenStartSetupDirections directions2 = new OpenStartSetupDirections(true);
                Navigation.findNavController(this.view).navigate(directions2);
                break;
        }
        return Unit.INSTANCE;
    }
}
