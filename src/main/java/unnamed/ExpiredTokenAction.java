package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renmetra.app.ui.onboarding.OnboardingActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * Runs when the backend says the session token has expired ("Expired token"): the session is
 * forgotten and the app starts over at onboarding, which shows its session-expired card
 * (OnboardingActivity.SESSION_EXPIRED).
 */
public final class ExpiredTokenAction implements Action {
    public final Scope scope;
    public final int kind;

    public ExpiredTokenAction(Scope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((SessionProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null)).reset();
        Context context = ModuleExtKt.androidContext(scope);
        Intent intent = new Intent(context, OnboardingActivity.class);
        // With extras, an absent showStart reads as true and that entry point would go first.
        intent.putExtra("showStart", false);
        intent.putExtra(OnboardingActivity.SESSION_EXPIRED, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
