package unnamed;

/**
 * The type DashboardFragment's navigation-arguments lazy is keyed by. The arguments themselves are
 * DashboardFragmentArgs (its keys are hidden strings and it stays out of the build); the fragment
 * never reads the lazy, so this type carries no members.
 */
public interface DashboardViewModel {
}
