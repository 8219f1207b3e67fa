/*
 * Gives Kotlin's runtime null checks a name-first, value-second order: each method swaps the two
 * and hands them to kotlin.jvm.internal.Intrinsics. The four parameter checks differ only in name,
 * as do the four expression checks and the two uninitialized-property throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-check intrinsics under the names these callers use. The name comes before the value,
 * the reverse of kotlin.jvm.internal.Intrinsics, so each member hands over in Kotlin's order.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Throws when value is null, naming name as the null parameter, and returns quietly otherwise.
     */
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullArg(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * With no name to report, Intrinsics.checkNotNull throws a NullPointerException with no
     * message when value is null.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Fails when value is null, reporting expression as the expression whose result was null.
     */
    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null-aware equality: true when both are null, otherwise first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Never returns normally: Intrinsics throws UninitializedPropertyAccessException naming
     * propertyName.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
