/*
 * Drives sign-up. submitCredentials launches a request through CouponService with a response hook
 * and a follow-up action, and handleError maps a failed response onto the callbacks. The four
 * callback fields get defaults in the constructor and are public and non-final, so they can be
 * replaced after construction. In handleError an empty response goes to onNoNetwork, a known error
 * title goes to onError with its own TextChangeEvent, and anything else reports
 * SOMETHING_WENT_WRONG unless it is a 401 with the invalid-credentials title.
 */
package unnamed;

import com.renmetra.app.api.data.response.ErrorResponse;

import java.util.Locale;
import kotlin.jvm.functions.Function0;

public final class RegistrationFlow {
    public final CouponService couponService;
    public final String source;
    public final AnalyticsHelper errorTracker;
    public Callback onError;
    public Function0 onNoNetwork;
    public StartHook onStart;
    public Callback onUnknownError;

    public RegistrationFlow(CouponService couponService, String source, AnalyticsHelper analyticsHelper) {
        this.couponService = couponService;
        this.source = source;
        this.errorTracker = analyticsHelper;
        // Every callback gets a default here, so handleError can invoke them without null checks
        // even if none is replaced.
        this.onStart = new StartAction(0);
        this.onError = new DispatchLambda3(3);
        this.onNoNetwork = new NoopAction(4);
        this.onUnknownError = new DispatchLambda3(4);
    }

    public final void submitCredentials(String email, String password, String coupon, boolean consent) {
        // The request, the response hook and the follow-up action all hold this flow, and the
        // action also keeps the email, password, coupon and consent flag for use once the response
        // arrives.
        CredentialsRequest request = new CredentialsRequest(email, password, this, null);
        AuthResponseHandler hook = new AuthResponseHandler(this, 0);
        CredentialsCallback action = new CredentialsCallback(this, email, password, coupon, consent);
        CouponService.launch(this.couponService, request, hook, action, null, 56);
    }

    /**
     * Each title check reads the title again and lower-cases it with Locale.ROOT, so matching
     * ignores case without locale-specific mappings; for example "EMAIL_ALREADY_USED" still maps
     * to ALREADY_USED_EMAIL. A null response or title yields null, which matches none of the known
     * titles.
     */
    public final void handleError(int statusCode, ErrorResponse errorResponse, Function0 action) {
        String lowerCase;
        String lowerCase2;
        String lowerCase3;
        String lowerCase4;
        String lowerCase5;
        String lowerCase6;
        String lowerCase7;
        String lowerCase8;
        // The emptiness check runs first, so a response that isEmptyResponse accepts never reaches
        // the title checks.
        if (MapCopyKt.isEmptyResponse(errorResponse)) {
            this.onNoNetwork.invoke();
        } else {
            String str = null;
            if (errorResponse == null || (lowerCase = errorResponse.getTitle()) == null) {
                lowerCase = null;
            } else {
                lowerCase = lowerCase.toLowerCase(Locale.ROOT);
            }
            // Titles are tried in a fixed order and the first match wins.
            if (Intrinsics.areEqual(lowerCase, "email_already_used")) {
                this.onError.invoke(TextChangeEvent.ALREADY_USED_EMAIL);
            } else {
                if (errorResponse == null || (lowerCase2 = errorResponse.getTitle()) == null) {
                    lowerCase2 = null;
                } else {
                    lowerCase2 = lowerCase2.toLowerCase(Locale.ROOT);
                }
                if (Intrinsics.areEqual(lowerCase2, "user_blocked")) {
                    this.onError.invoke(TextChangeEvent.USER_BLOCKED);
                } else {
                    if (errorResponse == null || (lowerCase3 = errorResponse.getTitle()) == null) {
                        lowerCase3 = null;
                    } else {
                        lowerCase3 = lowerCase3.toLowerCase(Locale.ROOT);
                    }
                    if (Intrinsics.areEqual(lowerCase3, "user_disabled")) {
                        this.onError.invoke(TextChangeEvent.USER_DISABLED);
                    } else {
                        if (errorResponse == null || (lowerCase4 = errorResponse.getTitle()) == null) {
                            lowerCase4 = null;
                        } else {
                            lowerCase4 = lowerCase4.toLowerCase(Locale.ROOT);
                        }
                        if (Intrinsics.areEqual(lowerCase4, "access_denied")) {
                            this.onError.invoke(TextChangeEvent.ACCESS_DENIED);
                        } else {
                            if (errorResponse == null || (lowerCase5 = errorResponse.getTitle()) == null) {
                                lowerCase5 = null;
                            } else {
                                lowerCase5 = lowerCase5.toLowerCase(Locale.ROOT);
                            }
                            if (Intrinsics.areEqual(lowerCase5, "coupon_not_valid")) {
                                this.onError.invoke(TextChangeEvent.INVALID_COUPON);
                            } else {
                                if (errorResponse == null || (lowerCase6 = errorResponse.getTitle()) == null) {
                                    lowerCase6 = null;
                                } else {
                                    lowerCase6 = lowerCase6.toLowerCase(Locale.ROOT);
                                }
                                if (Intrinsics.areEqual(lowerCase6, "max_registrations_reached")) {
                                    this.onError.invoke(TextChangeEvent.TOO_MANY_REGISTRATIONS);
                                } else {
                                    // Reached only when the title matched none of the six known
                                    // values.
                                    TextChangeEvent textChangeEvent = TextChangeEvent.SOMETHING_WENT_WRONG;
                                    // Any status other than 401 reports SOMETHING_WENT_WRONG; for
                                    // example, a 500 with an unknown title ends here.
                                    if (statusCode != 401) {
                                        this.onError.invoke(textChangeEvent);
                                    } else {
                                        if (errorResponse != null) {
                                            // Only this last check trims whitespace before
                                            // lower-casing, so a padded "
                                            // Not_Valid_Login_Credentials " matches here even
                                            // though padded titles fail the earlier checks.
                                            if (errorResponse != null && (lowerCase8 = errorResponse.getTitle()) != null && (lowerCase7 = StringHelper.trim(lowerCase8).toString()) != null) {
                                                str = lowerCase7.toLowerCase(Locale.ROOT);
                                            }
                                        }
                                        // A 401 with this title ends in the caller's action
                                        // instead of an error event, because 401 / 100 is 4.
                                        if (Intrinsics.areEqual(str, "not_valid_login_credentials")) {
                                            if (statusCode == 429) {
                                                this.onError.invoke(TextChangeEvent.TOO_MANY_ATTEMPTS);
                                            } else if (statusCode / 100 == 5) {
                                                this.onError.invoke(textChangeEvent);
                                            } else {
                                                action.invoke();
                                            }
                                        } else {
                                            // Any other title on a 401, or a null title, reports
                                            // SOMETHING_WENT_WRONG.
                                            this.onError.invoke(textChangeEvent);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
