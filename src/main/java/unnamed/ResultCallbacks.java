package unnamed;

/** The feature client's callbacks; repository is the FeatureFlagRepository they report to. */
public class ResultCallbacks {
    public final Object repository;

    public ResultCallbacks(Object repository) {
        this.repository = repository;
    }
}
