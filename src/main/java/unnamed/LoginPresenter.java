package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renmetra.app.ui.login.CouponView;
import com.renmetra.make.money.R;
import kotlin.jvm.functions.Function0;
import org.koin.java.KoinJavaComponent;

/**
 * Field types depend on the constructor used: views in the holder form, actions and a
 * RegistrationBinding in the wiring form, so the show methods only work after the wiring
 * constructor.
 */
public final class LoginPresenter {
    public final Object analytics;
    public Object state;
    public Object termsAction;
    public Object privacyAction;
    public Object cancelLink;
    public Object loginAction;
    public Object loginLink;
    public Object signupAction;
    public Object analyticsAction;
    public final Object loginPressedAction;
    public final Object viewHolder;

    // Plain view holder form: the fields hold the given views.
    public LoginPresenter(View view, ImageView imageView, View secondView, ImageView secondImageView, View thirdView, TextView textView, Button button, ProgressBar progressBar, Button secondButton, TextView secondTextView, TextView thirdTextView) {
        this.viewHolder = view;
        this.state = imageView;
        this.loginPressedAction = secondView;
        this.termsAction = secondImageView;
        this.analytics = thirdView;
        this.privacyAction = textView;
        this.loginLink = button;
        this.analyticsAction = progressBar;
        this.signupAction = secondButton;
        this.cancelLink = secondTextView;
        this.loginAction = thirdTextView;
    }

    /**
     * Sets state to LOGIN but does not render it; the layout changes only when setState or a show
     * method runs.
     */
    public LoginPresenter(RegistrationBinding registrationBinding, DispatchingFunction dispatchingFunction, AnalyticsHelper analyticsHelper) {
        CouponView couponView = (CouponView) registrationBinding.couponView;
        Checks.checkParameter("analytics", analyticsHelper);
        this.viewHolder = registrationBinding;
        this.loginPressedAction = dispatchingFunction;
        this.analytics = analyticsHelper;
        this.state = AuthMode.LOGIN;
        // showOnboardingScreen casts privacyAction and termsAction to Function0, so any
        // replacement must implement it.
        this.termsAction = new NoopAction(4);
        this.privacyAction = new NoopAction(4);
        this.cancelLink = new TaggedAction(3);
        this.loginAction = new TaggedAction(4);
        this.loginLink = new TaggedAction(5);
        this.signupAction = new DispatchLambda3(8);
        this.analyticsAction = new NoopAction(4);
        // ButtonClickListener variants 0, 1 and 2 go to the login, email and Facebook buttons; the
        // number alone selects the behaviour.
        registrationBinding.backButton.setOnClickListener(new ClickDispatcher(0, this));
        registrationBinding.emailButton.setOnClickListener(new ButtonClickListener(this, registrationBinding, 1));
        // Visibility 0 shows and 8 hides the Facebook button and social layout, following the
        // "android_facebook_login" flag.
        boolean isEnabled = ((FeatureFlagRegistry) KoinJavaComponent.get(FeatureFlagRegistry.class)).getFlag("android_facebook_login").isEnabled();
        ((MaterialButton) registrationBinding.facebookButton).setVisibility(isEnabled ? 0 : 8);
        ((ConstraintLayout) registrationBinding.socialLoginLayout).setVisibility(isEnabled ? 0 : 8);
        ((MaterialButton) registrationBinding.facebookButton).setOnClickListener(new ButtonClickListener(this, registrationBinding, 2));
        ((MaterialButton) registrationBinding.loginButton).setOnClickListener(new ButtonClickListener(this, registrationBinding, 0));
        couponView.setOnAnimateTransition(new TermsAction(this, 2));
        couponView.setOnCouponCheck(new DispatchFunction(3, this));
    }

    /**
     * Unlike the onboarding screen, this forces the Facebook button and social layout visible
     * whatever the flag says.
     */
    public final void showLoginScreen() {
        ((DispatchingFunction) this.loginPressedAction).invoke();
        RegistrationBinding binding = (RegistrationBinding) this.viewHolder;
        ((MaterialButton) binding.facebookButton).setVisibility(0);
        ((ConstraintLayout) binding.socialLoginLayout).setVisibility(0);
        binding.titleText.setText(R.string.auth_welcome_back);
        ((MaterialCardView) binding.couponCard).setVisibility(8);
        binding.infoView.setVisibility(8);
        ((TextView) binding.termsText).setVisibility(8);
        binding.emailButton.setText(R.string.auth_login_with_email);
        TextView linkText = binding.switchModeText;
        Context context = ((ConstraintLayout) binding.root).getContext();
        Checks.checkNotNullExpressionValue("getContext(...)", context);
        String string = context.getString(R.string.auth_new_user);
        Checks.checkNotNullExpressionValue("getString(...)", string);
        CornerTreatment.linkify(linkText, string, new TermsAction(this, 1));
    }

    /**
     * State is stored before rendering, so it holds even if rendering throws; any ordinal beyond 1
     * throws.
     */
    public final void setState(AuthMode value) {
        Checks.checkParameter("value", value);
        this.state = value;
        int ordinal = value.ordinal();
        if (ordinal == 0) {
            showLoginScreen();
        } else if (ordinal == 1) {
            showOnboardingScreen();
        } else {
            throw new IllegalBranchException();
        }
    }

    public final void showOnboardingScreen() {
        RegistrationBinding binding = (RegistrationBinding) this.viewHolder;
        ((DispatchingFunction) this.loginPressedAction).invoke();
        FeatureFlagRegistry registry = (FeatureFlagRegistry) KoinJavaComponent.get(FeatureFlagRegistry.class);
        ConditionBase onboardingFlag = registry.getFlag("android_new_onboarding_flow");
        // Terms stay visible (0) only if the onboarding flag is off and the welcome variant is
        // OLD; otherwise gone (8).
        boolean isNewVariant = FeatureFlags.getWelcomeFlowVariant(registry) != WelcomeFlowVariant.LEGACY;
        // terms are only shown for the old flow
        int termsVisibility = (!onboardingFlag.isEnabled() && !isNewVariant) ? 0 : 8;
        boolean isEnabled = ((FeatureFlagRegistry) KoinJavaComponent.get(FeatureFlagRegistry.class)).getFlag("android_facebook_login").isEnabled();
        ((MaterialButton) binding.facebookButton).setVisibility(isEnabled ? 0 : 8);
        ((ConstraintLayout) binding.socialLoginLayout).setVisibility(isEnabled ? 0 : 8);
        binding.titleText.setText(R.string.auth_lets_start);
        binding.infoView.setVisibility(8);
        ((TextView) binding.termsText).setVisibility(termsVisibility);
        binding.emailButton.setText(R.string.auth_sign_up_with_email);
        ((MaterialCardView) binding.couponCard).setVisibility(0);
        TextView termsLink = (TextView) binding.termsText;
        Context context = ((ConstraintLayout) binding.root).getContext();
        Checks.checkNotNullExpressionValue("getContext(...)", context);
        String string = context.getString(R.string.auth_terms);
        Checks.checkNotNullExpressionValue("getString(...)", string);
        // Privacy action comes before terms action; swapping them swaps which link runs which
        // action.
        CornerTreatment.linkify(termsLink, string, (Function0) this.privacyAction, (Function0) this.termsAction);
        TextView linkText = binding.switchModeText;
        Context accountContext = ((ConstraintLayout) binding.root).getContext();
        Checks.checkNotNullExpressionValue("getContext(...)", accountContext);
        String alreadyHaveAccount = accountContext.getString(R.string.auth_already_have_account);
        Checks.checkNotNullExpressionValue("getString(...)", alreadyHaveAccount);
        // TermsAction variant 0 here, 1 on the login screen and 2 for the coupon transition; only
        // the number distinguishes them.
        CornerTreatment.linkify(linkText, alreadyHaveAccount, new TermsAction(this, 0));
    }
}
