package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * Facebook SDK crash shield: code of an object that crashed before is skipped, and a throwable it
 * raises is reported instead of crashing the app.
 */
public final class CrashGuard {
    private CrashGuard() {
    }

    public static boolean isDisabled(Object owner) {
        return CrashShieldHandler.isObjectCrashing(owner);
    }

    public static void report(Throwable error, Object owner) {
        CrashShieldHandler.handleThrowable(error, owner);
    }
}
