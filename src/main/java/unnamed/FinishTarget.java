package unnamed;

/**
 * A screen that its view model's subscriber closes: MaintenanceActivity, finished once the
 * service answers again.
 */
public interface FinishTarget {
}
