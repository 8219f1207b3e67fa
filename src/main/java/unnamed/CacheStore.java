package unnamed;

import android.os.Bundle;

/**
 * What the sign-in sheet logs its events through (the root module builds an AnalyticsHelper for it).
 */
public interface CacheStore {
    void logEvent(String eventName, Bundle extras);
}
