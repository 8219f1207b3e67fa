package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The dashboard scope's main-thread Handler.
 */
public final class HandlerProvider {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
