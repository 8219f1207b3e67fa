package unnamed;

/** An open SQLite connection: statements are prepared on it and stepped through RowCursor. */
public interface SqlConnection extends AutoCloseable {
    RowCursor prepare(String sql);
}
