package unnamed;

/** Opens SQLite connections by file name (":memory:" for an in-memory database). */
public interface DriverFactory {
    SqlConnection open(String fileName);
}
