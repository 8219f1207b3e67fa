package unnamed;

import androidx.transition.TransitionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * LoginPresenter's link and transition callbacks: kind 0 ("already have an account") switches the
 * screen to login, kind 1 ("new user") to sign-up, kind 2 animates the layout change the coupon
 * view is about to make.
 */
public final class TermsAction implements Function0<Unit> {
    public final LoginPresenter presenter;
    public final int kind;

    public TermsAction(LoginPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 0:
                this.presenter.setState(AuthMode.LOGIN);
                break;
            case 1:
                this.presenter.setState(AuthMode.SIGN_UP);
                break;
            default:
                TransitionManager.beginDelayedTransition(((RegistrationBinding) this.presenter.viewHolder).root);
                break;
        }
        return Unit.INSTANCE;
    }
}
