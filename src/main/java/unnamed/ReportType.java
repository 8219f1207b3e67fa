package unnamed;

import com.facebook.internal.FeatureManager;

/**
 * The SDK features a report is gated on.
 */
public final class ReportType {
    public static final FeatureManager.Feature ErrorReport = FeatureManager.Feature.ErrorReport;

    private ReportType() {}
}
