package unnamed;

import com.facebook.internal.FeatureManager;

public final class Reports {
    /**
     * Runs the task once the SDK knows whether the feature is enabled; the task is told which.
     */
    public static void submit(FeatureManager.Callback task, FeatureManager.Feature feature) {
        FeatureManager.checkFeature(feature, task);
    }

    private Reports() {}
}
