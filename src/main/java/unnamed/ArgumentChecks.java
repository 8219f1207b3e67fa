package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null checks with the message before the value; hands over to kotlin.jvm.internal.Intrinsics. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(String message, Object value) {
        Intrinsics.checkNotNull(value, message);
    }
}
