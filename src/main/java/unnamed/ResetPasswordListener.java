package unnamed;

/**
 * The new-password screen's receiver of the reset outcome, kept by FragmentReferenceHolder next to
 * the screen; the Koin definition that builds the holder supplies it.
 */
public interface ResetPasswordListener {
}
