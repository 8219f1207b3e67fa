/*
 * Runs one of four callback bodies for the registration flow that owns it, chosen by the kind
 * fixed at construction. Kinds 0 and 1 pass the token from a login or register response to the
 * owner's onStart listener, tagged as an email login or an email signup. Kind 2 hashes the profile
 * id and sets the result as the user id on the owner's errorTracker. Any other kind treats the
 * value as an email and launches a coupon-service request. Every path returns the Kotlin Unit.
 */
package unnamed;

import com.renmetra.app.api.data.Login;
import com.renmetra.app.api.data.Profile;
import com.renmetra.app.api.data.Register;
import com.renmetra.app.api.data.response.BaseResponse;

import java.security.MessageDigest;

public final class AuthResponseHandler implements Callback {
	public final int kind;
	public final RegistrationFlow owner;

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
		// The cast to T is unchecked under erasure, so it does nothing at runtime and the original
		// throwable is thrown unchanged; the RuntimeException return type only lets callers write
		// throw.
		throw (T) throwable;
	}

	public AuthResponseHandler(RegistrationFlow owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object value) {
		try {
			switch (kind) {
				case 0:
					BaseResponse loginResponse = (BaseResponse) value;
					Checks.paramNotNull("", loginResponse);
					owner.onStart.onAuthenticated(((Login.Response) loginResponse.getData()).getToken(), AuthMethod.EMAIL, AuthAction.LOGIN);
					break;
				case 1:
					BaseResponse registerResponse = (BaseResponse) value;
					Checks.paramNotNull("", registerResponse);
					owner.onStart.onAuthenticated(((Register.Response) registerResponse.getData()).getToken(), AuthMethod.EMAIL, AuthAction.SIGNUP);
					break;
				case 2:
					BaseResponse profileResponse = (BaseResponse) value;
					Checks.paramNotNull("", profileResponse);
					String profileId = ((Profile.Response) profileResponse.getData()).getId();
					// getInstance throws a checked NoSuchAlgorithmException for an unsupported
					// algorithm name, and the catch below passes it on unchecked.
					MessageDigest digest = MessageDigest.getInstance("");
					byte[] bytes = profileId.getBytes(kotlin.text.Charsets.UTF_8);
					Checks.valueNotNull("getBytes(...)", bytes);
					byte[] hash = digest.digest(bytes);
					Checks.valueNotNull("digest(...)", hash);
					// Joins every digest byte with an empty separator, turning each byte into text
					// through ModuleLambda2(27); the final 30 is passed on as given.
					String hashed = ByteArrays.joinToString(hash, "", new ModuleLambda2(27), 30);
					owner.errorTracker.setUserId(hashed);
					break;
				default:
					String email = (String) value;
					Checks.paramNotNull("email", email);
					RegistrationFlow flow = this.owner;
					// The email goes into both the request and the CaseDispatchFunction, and
					// RegistrationCallback with kind 2 is the other handler; null and 56 are
					// passed as given.
					CouponService.launch(flow.couponService, new EmailRequest(email, null), new CaseDispatchFunction(1, flow, email), new RegistrationCallback(flow, 2), null, 56);
			}

			return kotlin.Unit.INSTANCE;
		} catch (Throwable throwable) {
			// Rethrowing unchecked lets the checked digest exception leave invoke without a throws
			// clause.
			throw rethrowUnchecked(throwable);
		}
	}
}
