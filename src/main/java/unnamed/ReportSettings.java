package unnamed;

import com.facebook.FacebookSdk;

import java.util.function.Supplier;

/**
 * Whether error reports may be taken: only once the Facebook SDK has been initialised.
 */
public final class ReportSettings {
    public static final Supplier<Boolean> enabled = FacebookSdk::isInitialized;

    private ReportSettings() {}
}
