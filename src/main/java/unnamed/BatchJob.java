package unnamed;

import android.content.Context;

/**
 * Root-module singleton (singleOf in CallbackLambda id 15) holding the application context; no caller in the program reads more.
 */
public final class BatchJob {
    public final Context context;

    public BatchJob(Context context) {
        this.context = context;
    }
}
