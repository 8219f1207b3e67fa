package unnamed;

/**
 * A loader of app resources that a loader factory builds (CallbackAdapter.createResourceHelper).
 */
public interface ResourceLoader {
}
