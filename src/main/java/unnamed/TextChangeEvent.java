package unnamed;

import com.renmetra.make.money.R;

/**
 * Why sign-in or registration failed; text is the message shown to the user.
 */
public enum TextChangeEvent {
    ALREADY_USED_EMAIL(R.string.error_email_already_used),
    USER_BLOCKED(R.string.error_user_blocked),
    USER_DISABLED(R.string.error_user_disabled),
    ACCESS_DENIED(R.string.error_access_denied),
    INVALID_COUPON(R.string.error_invalid_coupon),
    TOO_MANY_REGISTRATIONS(R.string.error_max_registrations_reached),
    TOO_MANY_ATTEMPTS(R.string.error_too_many_requests),
    SOMETHING_WENT_WRONG(R.string.error_unspecified);

    public final int text;

    TextChangeEvent(int text) {
        this.text = text;
    }
}
