/*
 * Handles a tap on sign up with email. It requires a non-null email and password and logs the
 * sign_up_with_email_click event. It then submits the credentials to the registration flow with
 * the flag true. The third argument is not checked and is passed through.
 */
package unnamed;

public final class SignUpWithEmailHandler implements kotlin.jvm.functions.Function3 {
	public final AnalyticsHelper analytics;
	public final RegistrationFlow repository;

	public SignUpWithEmailHandler(AnalyticsHelper analytics, RegistrationFlow repository) {
		this.analytics = analytics;
		this.repository = repository;
	}

	@Override
	public final Object invoke(Object first, Object second, Object third) {
		String email = (String) first;
		String password = (String) second;
		String extra = (String) third;
		Checks.paramNotNull("email", email);
		Checks.paramNotNull("password", password);
		AnalyticsHelper helper = analytics;
		Checks.paramNotNull("<this>", helper);
		helper.logEvent("sign_up_with_email_click", null);
		repository.submitCredentials(email, password, extra, true);
		return kotlin.Unit.INSTANCE;
	}
}
