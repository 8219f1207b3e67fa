package unnamed;

/**
 * StartFragment's navigation arguments as the screen reads them: isCompleted() is the "first
 * launch" flag. On a first launch the close button is hidden and the last page leads into sign-in;
 * otherwise the pager was opened from the main screen and leads back there. The arguments class
 * itself is StartFragmentArgs, whose keys are hidden strings and which stays out of the build.
 */
public interface StartViewModel {
    boolean isCompleted();
}
