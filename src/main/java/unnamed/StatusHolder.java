package unnamed;

/**
 * The proxy pipeline's shared status (reset to OK when the service stops or the worker
 * reschedules), and Room's one-shot SQL execution on a connection.
 */
public final class StatusHolder {
    public static volatile Status status = Status.OK;

    private StatusHolder() {
    }

    /** Prepares sql on the connection, steps it once and closes the statement. */
    public static void execute(androidx.sqlite.SQLiteConnection connection, String sql) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, error);
            }
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
    }

    public static void execSql(androidx.sqlite.SQLiteConnection connection, String sql) {
        execute(connection, sql);
    }
}
