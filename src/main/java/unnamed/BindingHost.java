package unnamed;

/**
 * A screen that keeps its view binding in a field while its view exists (the two password-reset
 * fragments); the binding is read by their click listeners and success callbacks.
 */
public interface BindingHost {
}
