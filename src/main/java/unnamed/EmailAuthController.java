package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Controls the auth sheet's e-mail form (AuthLayoutBinding). The sheet sets the link actions;
 * the form's cancel, forgot-password and continue views run them.
 */
public class EmailAuthController {
    public final AuthLayoutBinding layout;
    public final Function0 animateTransitions;
    public Function0 onDismiss;
    public Function0 signUpLink;
    public Function0 loginLink;
    public Function0 forgotLink;
    public Function0 onContinue;
    /** Gets the e-mail address the form submits (a Callback). */
    public Object emailCallback;
    /** Logs in with the form's values (a LoginHandler). */
    public Object loginHandler;

    public EmailAuthController(AuthLayoutBinding layout, Function0 animateTransitions) {
        this.layout = layout;
        this.animateTransitions = animateTransitions;
        layout.cancelTextView.setOnClickListener(view -> run(this.onDismiss));
        layout.forgotPasswordTextView.setOnClickListener(view -> run(this.forgotLink));
        layout.authButton.setOnClickListener(view -> onSubmit());
    }

    private static void run(Function0 action) {
        if (action != null) {
            action.invoke();
        }
    }

    /** Animates the sheet's next layout change. */
    public final void animate() {
        this.animateTransitions.invoke();
    }

    /** Clears the form's error texts and runs onContinue, before the values are read. */
    public final void onSubmit() {
        this.layout.emailErrorTextView.setVisibility(View.GONE);
        this.layout.passwordErrorTextView.setVisibility(View.GONE);
        this.layout.errorTextView.setVisibility(View.GONE);
        run(this.onContinue);
    }
}
