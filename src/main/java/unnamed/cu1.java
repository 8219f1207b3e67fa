package unnamed;

/**
 * Kotlin's null-check intrinsics as R8 renamed them. Callers pass the name before the value,
 * the reverse of kotlin.jvm.internal.Intrinsics, so each member hands over in Kotlin's order.
 */
public final class cu1 {
    private cu1() {
    }

    /** checkNotNullParameter */
    public static void h(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void g(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull */
    public static void d(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void D(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
