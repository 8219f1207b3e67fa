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

    /** The rows of a PRAGMA foreign_key_list statement, sorted by key id and column position. */
    public static java.util.List<ForeignKeyColumn> readForeignKeyColumns(androidx.sqlite.SQLiteStatement statement) {
        int idIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "id");
        int seqIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "seq");
        int fromIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "from");
        int toIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "to");
        java.util.List<ForeignKeyColumn> columns = new java.util.ArrayList<>();
        while (statement.step()) {
            columns.add(new ForeignKeyColumn((int) statement.getLong(idIndex), (int) statement.getLong(seqIndex), statement.getText(fromIndex), statement.getText(toIndex)));
        }
        java.util.Collections.sort(columns);
        return columns;
    }

    /**
     * The index name as PRAGMA index_xinfo describes it (its columns and their orders by position,
     * the row id left out), or null when the pragma lacks a needed column.
     */
    public static androidx.room.util.TableInfo.Index readIndex(androidx.sqlite.SQLiteConnection connection, String name, boolean unique) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqnoIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "seqno");
            int cidIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "cid");
            int nameIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "name");
            int descIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, "desc");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return null;
            }
            java.util.TreeMap<Integer, String> columns = new java.util.TreeMap<>();
            java.util.TreeMap<Integer, String> orders = new java.util.TreeMap<>();
            while (statement.step()) {
                if (statement.getLong(cidIndex) < 0) {
                    continue;
                }
                int seq = (int) statement.getLong(seqnoIndex);
                columns.put(seq, statement.getText(nameIndex));
                orders.put(seq, statement.getLong(descIndex) > 0 ? "DESC" : "ASC");
            }
            return new androidx.room.util.TableInfo.Index(name, unique, new java.util.ArrayList<>(columns.values()), new java.util.ArrayList<>(orders.values()));
        } finally {
            statement.close();
        }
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
