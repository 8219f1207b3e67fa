package unnamed;

/**
 * InsertNewPasswordFragment's navigation arguments as the screen reads them: the token from the
 * password-reset e-mail. The arguments class itself is InsertNewPasswordFragmentArgs, whose keys
 * are hidden strings and which stays out of the build.
 */
public interface PasswordResetViewModel {
    String getToken();
}
