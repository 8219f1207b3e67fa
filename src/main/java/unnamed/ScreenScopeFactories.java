package unnamed;

import com.renmetra.app.ui.start.StartFragment;
import com.renmetra.app.ui.tos.NewTosFragment;
import com.renmetra.app.ui.tos.TosFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Scoped definitions of the start and terms screens (ModuleLambda 17, 18, 19, 22); kind selects
 * the one built. 0, 1, 3, 8 and 10 are each screen's API runner.
 */
public final class ScreenScopeFactories implements Function2<Scope, ParametersHolder, Object> {
    /** The terms version this app shows and accepts. */
    public static final String TOS_VERSION = "1";

    public final int kind;

    public ScreenScopeFactories(int kind) {
        this.kind = kind;
    }

    private static SessionProvider session(Scope scope) {
        return (SessionProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
    }

    /** Accepting the terms starts the milestones over. */
    private static Resettable tosHandler() {
        return CacheTrimmer.instance;
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder parameters) {
        switch (kind) {
            case 2:
                return new StartPresenter((StartFragment) scope.get(Reflection.getOrCreateKotlinClass(StartFragment.class), null, null), FragmentScopeFactories.scopedApi(scope));
            case 9:
                return new TosViewModel((TosFragment) scope.get(Reflection.getOrCreateKotlinClass(TosFragment.class), null, null), FragmentScopeFactories.scopedApi(scope), session(scope), tosHandler(), TOS_VERSION);
            case 11:
                return new TosState((NewTosFragment) scope.get(Reflection.getOrCreateKotlinClass(NewTosFragment.class), null, null), FragmentScopeFactories.scopedApi(scope), session(scope), tosHandler(), TOS_VERSION);
            default:
                // 0, 1, 3, 8, 10
                return FragmentScopeFactories.screenApi(scope);
        }
    }
}
