/*
 * A Callback whose behaviour is chosen by variant, with each branch acting on the LoginScreen
 * given at construction and returning Unit. Variant 0 starts a coupon check, and 1 turns a string
 * into the controller's value or reports it as invalid. Variant 2 forwards edited text to
 * onTextChanged, and any other variant shows the auth-reset check-inbox state for an email.
 */
package unnamed;

import com.renmetra.make.money.R;
import kotlin.Unit;

public final class LoginEventHandler implements Callback {
    public final int variant;
    public final LoginScreen screen;

    public LoginEventHandler(LoginScreen loginScreen, int variant) {
        this.variant = variant;
        this.screen = loginScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        LoginScreen loginScreen = this.screen;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                String coupon = (String) obj;
                cu1.h("coupon", coupon);
                LoginScreen owner = this.screen;
                CouponApi couponApi = owner.couponApi;
                // The check is launched through the coupon API's service with a StringRequestJob
                // carrying the code. A ResponseLambda holds both screen callbacks, while the
                // FailureLambda holds only the error callback.
                LoginCallbackReference validHandler = new LoginCallbackReference(1, owner, LoginScreen.class, "handleValidCoupon",
                        "handleValidCoupon(Lcom/renmetra/app/ui/login/CouponValidator$CouponType;)V", 0, 0);
                LoginCallbackReference errorHandler = new LoginCallbackReference(1, owner, LoginScreen.class, "handleCouponError",
                        "handleCouponError(Lcom/renmetra/app/ui/login/CouponValidator$ErrorType;)V", 0, 1);
                CouponService.launch(couponApi.service, new StringRequestJob(coupon, null), new ResponseLambda(errorHandler, couponApi, validHandler, 1), new FailureLambda(2, couponApi, errorHandler), null, 56);
                return unit;
            case 1:
                String email = (String) obj;
                cu1.h("email", email);
                Integer parseOrNull = IntParser.parseOrNull(email);
                // A string that IntParser.parseOrNull turns into an Integer becomes the
                // controller's value. Anything else is passed through StringHelper.trim and handed
                // to invalidEmailHandler.
                if (parseOrNull != null) {
                    loginScreen.controller.setValue(parseOrNull);
                } else {
                    loginScreen.invalidEmailHandler.invoke(StringHelper.trim(email).toString());
                }
                return unit;
            case 2:
                TextChangeEvent textChangeEvent = (TextChangeEvent) obj;
                cu1.h("it", textChangeEvent);
                loginScreen.onTextChanged(textChangeEvent.text);
                return unit;
            default:
                String resetEmail = (String) obj;
                cu1.h("email", resetEmail);
                AuthResetHolder authResetHolder = loginScreen.controller.authReset;
                // A missing authReset ends in cu1.D followed by throw null, which raises a
                // NullPointerException before any view changes.
                if (authResetHolder == null) {
                    cu1.D("authReset");
                    throw null;
                }
                ((DispatchingFunction) authResetHolder.onReset).invoke();
                AuthResetViews authResetViews = (AuthResetViews) authResetHolder.views;
                authResetViews.closeButton.setText(R.string.cd_close);
                // The email is wrapped in <b> tags and inserted into the check-inbox string, which
                // is then passed through TextFormatter.format with 63.
                String string = authResetViews.root.getContext().getString(R.string.auth_reset_check_inbox_description, StringFormatter.concat("<b>", resetEmail, "</b>"));
                cu1.g("getString(...)", string);
                authResetViews.description.setText(TextFormatter.format(63, string));
                // 0 and 8 are View.VISIBLE and View.GONE, so the inbox icon is shown and the
                // resend button is removed from the layout.
                authResetViews.checkInboxIcon.setVisibility(0);
                authResetViews.resendButton.setVisibility(8);
                return unit;
        }
    }
}
