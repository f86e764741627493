/*
 * Adapts an Android SQLiteStatement to oj4 by passing it to the ld1 base and running execute() on
 * it when v is called.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends ld1 implements oj4 {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement delegate) {
        super(delegate);
        this.statement = delegate;
    }

    @Override
    public final void v() {
        this.statement.execute();
    }
}
