package unnamed;

/** Holds the database once it has been opened (DispatchLambda2 kind 0 stores it). */
public class DatabaseHolder {
    public SqlDatabase database;
}
