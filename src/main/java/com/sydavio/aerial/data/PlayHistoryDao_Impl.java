/*
 * Room implementation of PlayHistoryDao over the play_history table, whose columns are provider,
 * providerId and playedAt. Reads return rows ordered by playedAt, newest first, capped at the
 * caller's limit. recent runs once on a read connection, while recentAsFlow reruns the query
 * whenever Room reports a change to play_history. recordPlay writes through an insert adapter
 * built once in the constructor. The static helpers do the SQL work on a given connection and are
 * passed as lambdas to Room's DBUtil and FlowUtil.
 */
package com.sydavio.aerial.data;

import java.util.ArrayList;
import java.util.List;

import androidx.room.coroutines.FlowUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.DBUtil;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.Flow;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.reflect.KClass;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "this-escape"})
public final class PlayHistoryDao_Impl implements PlayHistoryDao {
    // Companion reports the type converters this DAO needs, and that list is empty.
    public static final Companion Companion = new Companion();

    private final RoomDatabase database;

    private final EntityInsertAdapter insertAdapter;


    public PlayHistoryDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<PlayHistoryEntry>() {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes any row that clashes on a unique or primary key and
                // inserts the new one, so recording a clashing entry replaces it instead of
                // failing.
                return "INSERT OR REPLACE INTO `play_history` (`provider`,`providerId`,`playedAt`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, PlayHistoryEntry entity) {
                // bindText, like bindLong, takes the index first and the value second. Indices
                // are 1-based and follow the column list above.
                statement.bindText(1, entity.getProvider());
                statement.bindText(2, entity.getProviderId());
                // playedAt is bound as a 64-bit integer, matching the getLong used when rows are
                // read.
                statement.bindLong(3, entity.getPlayedAt());
            }
        };
    }

    @Override
    public Object recent(int limit, Continuation<? super List<PlayHistoryEntry>> $completion) {
        // The flags are isReadOnly=true and inTransaction=false, so the query runs on a read
        // connection without a transaction.
        return DBUtil.performSuspending(this.database, true, false, connection -> queryRecent(limit, connection), $completion);
    }

    @Override
    public Flow<List<PlayHistoryEntry>> recentAsFlow(int limit) {
        // The flow runs outside a transaction and watches only play_history. Each change to that
        // table reruns the block and emits a fresh list.
        return FlowUtil.createFlow(this.database, false, new String[] {"play_history"}, connection -> queryRecentAsFlow(limit, connection));
    }

    @Override
    public Object recordPlay(final PlayHistoryEntry entry,
                             Continuation<? super Unit> $completion) {
        // Here isReadOnly=false and inTransaction=true, so the insert runs on a writer connection
        // inside a transaction.
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> insertPlay(this, entry, connection), $completion);
        // If the call suspended, the marker is passed up so the coroutine resumes later; otherwise
        // the completed result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result
                : Unit.INSTANCE;
    }

    public static Unit insertPlay(PlayHistoryDao_Impl dao, PlayHistoryEntry entry, SQLiteConnection _connection) {
        dao.insertAdapter.insert(_connection, entry);
        return Unit.INSTANCE;
    }

    public static List<PlayHistoryEntry> queryRecent(int limit, SQLiteConnection _connection) {
        final String _sql = "SELECT * FROM play_history ORDER BY playedAt DESC LIMIT ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // The limit fills the single ? at index 1. SQLite treats a negative LIMIT as no limit,
            // and a limit of 0 returns no rows.
            _stmt.bindLong(_argIndex, limit);
            // Column indexes are looked up by name once before stepping, and a missing column
            // throws rather than reading the wrong field.
            final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
            final int _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerId");
            final int _columnIndexOfPlayedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playedAt");
            final ArrayList<PlayHistoryEntry> _result = new ArrayList<>();
            // step() returns false after the last row, so an empty table yields an empty list,
            // never null.
            while (_stmt.step()) {
                final PlayHistoryEntry _item = new PlayHistoryEntry(_stmt.getText(_columnIndexOfProvider), _stmt.getText(_columnIndexOfProviderId), _stmt.getLong(_columnIndexOfPlayedAt));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The statement is closed in finally, including when binding or a column lookup
            // throws.
            _stmt.close();
        }
    }

    // Uses the same query and row mapping as queryRecent; this copy is the block the flow reruns
    // on each table change.
    public static List<PlayHistoryEntry> queryRecentAsFlow(int limit, SQLiteConnection _connection) {
        final String _sql = "SELECT * FROM play_history ORDER BY playedAt DESC LIMIT ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, limit);
            final int _columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provider");
            final int _columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "providerId");
            final int _columnIndexOfPlayedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playedAt");
            final ArrayList<PlayHistoryEntry> _result = new ArrayList<>();
            while (_stmt.step()) {
                final PlayHistoryEntry _item = new PlayHistoryEntry(_stmt.getText(_columnIndexOfProvider), _stmt.getText(_columnIndexOfProviderId), _stmt.getLong(_columnIndexOfPlayedAt));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static final class Companion {
        private Companion() {}

        public final List<KClass<?>> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }
    }
}
