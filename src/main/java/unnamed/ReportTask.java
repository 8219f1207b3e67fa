package unnamed;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

/**
 * Saves an error message as an error report when the error-report feature is enabled. kind 4 is
 * the error-report task; a failure to save is dropped, so reporting never throws.
 */
public final class ReportTask implements FeatureManager.Callback {
    public final String message;
    public final int kind;

    public ReportTask(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void onCompleted(boolean enabled) {
        if (!enabled) {
            return;
        }
        try {
            ErrorReportHandler.save(this.message);
        } catch (Exception e) {
            // Ignored: a report that cannot be saved is dropped.
        }
    }
}
