package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter null check with the name before the value; hands over to kotlin.jvm.internal.Intrinsics. */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
