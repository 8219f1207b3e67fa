package unnamed;

import kotlin.jvm.functions.Function0;

public final class SqlQueryFunction implements Function0 {
    public final int mode;
    public final ConnectionHolder database;
    public final String query;

    public SqlQueryFunction(ConnectionHolder database, String query, int mode) {
        this.mode = mode;
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                SqlConnection connection = this.database.open(this.query);
                StatusHolder.execSql(connection, "PRAGMA query_only = 1");
                return connection;
            default:
                return this.database.open(this.query);
        }
    }
}
