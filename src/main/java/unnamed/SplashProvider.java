package unnamed;

import com.renmetra.app.ui.splash.SplashActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.QualifierKt;

/**
 * The initializers of SplashActivity's two lazies. Kind 0 builds the view model over the
 * activity; kind 1 resolves the permissions tracker from the container.
 */
public final class SplashProvider implements Function0 {
    public final SplashActivity activity;
    public final int kind;

    public SplashProvider(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new SplashTracker(activity, (SessionProvider) AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null));
            default:
                return AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(PermissionsTracker.class), null, null);
        }
    }
}
