package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-check intrinsics under the names these callers use. The name comes before the value,
 * the reverse of kotlin.jvm.internal.Intrinsics, so each member hands over in Kotlin's order.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void paramNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void valueNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Hides the soft keyboard over the activity's window; a null view stands for the content root
     * (StartSetupFragment calls it after raising the too-many-devices card).
     */
    public static void setOwner(android.app.Activity activity, android.view.View view) {
        android.view.View target = view != null ? view : activity.findViewById(android.R.id.content);
        if (target != null) {
            KeyboardExtensionsKt.hideKeyboard(activity, target);
        }
    }
}
