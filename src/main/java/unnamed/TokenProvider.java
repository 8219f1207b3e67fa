package unnamed;

/**
 * EmailConfirmationFragment's navigation arguments as the fragment reads them: the confirmation
 * token from the e-mail's link. The arguments class itself is EmailConfirmationFragmentArgs, whose
 * keys are hidden strings and which stays out of the build.
 */
public interface TokenProvider {
    String getToken();
}
