package com.sydavio.aerial.data;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionHandler;
import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.Database;
import unnamed.DatabaseConnection;
import unnamed.DatabaseRunner;
import unnamed.EmptyListHolder;
import unnamed.Flow;
import unnamed.InsertAdapter;
import unnamed.LimitQueryCallback;
import unnamed.PlaybackHelpersKt;
import unnamed.SqlStatement;
import unnamed.SwitchingLambda;
import unnamed.TypeConverterClass;
import unnamed.Unit;

@SuppressWarnings({"unchecked", "this-escape"})
public final class PlayHistoryDao_Impl implements PlayHistoryDao {
    public static final Companion Companion = new Companion();

    private final Database database;

    private final InsertAdapter insertAdapter;


    public PlayHistoryDao_Impl(Database database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter<PlayHistoryEntry>() {
            @Override
            public String createQuery() {
                // A row that conflicts on a unique key is replaced rather than causing an error.
                return "INSERT OR REPLACE INTO `play_history` (`provider`,`providerId`,`playedAt`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SqlStatement statement, PlayHistoryEntry entity) {
                // bindText takes the value first and the index second, unlike bindLong. Indices
                // are 1-based and follow the column list above.
                statement.bindText(entity.getProvider(), 1);
                statement.bindText(entity.getProviderId(), 2);
                statement.bindLong(3, entity.getPlayedAt());
            }
        };
    }

    @Override
    public
    Object recent(int limit, Continuation<? super List<PlayHistoryEntry>> $completion) {
        // The two flags are true, false here but false, true in recordPlay; keep each pair with
        // its kind of access.
        return DatabaseRunner.performSuspending($completion, new LimitQueryCallback(limit, 6), this.database, true, false);
    }

    @Override
    public
    Flow<List<PlayHistoryEntry>> recentAsFlow(int limit) {
        // The table array names what the flow observes. A query that reads other tables must list
        // them too.
        return ActionHandler.createFlow(this.database, new String[] {"play_history"}, new LimitQueryCallback(limit, 7));
    }

    @Override
    public Object recordPlay(final PlayHistoryEntry entry,
                             Continuation<? super Unit> $completion) {
        Object result = DatabaseRunner.performSuspending($completion, new SwitchingLambda(8, this, entry), this.database, false, true);
        // If suspended, the marker is passed up and the result arrives later through the
        // continuation; otherwise the call completed and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result
                : Unit.INSTANCE;
    }

    public static Unit insertPlay(PlayHistoryDao_Impl this$0, PlayHistoryEntry entry, DatabaseConnection _connection) {
        this$0.insertAdapter.insert(_connection, entry);
        return Unit.INSTANCE;
    }

    public static List queryRecent(int limit, DatabaseConnection _connection) {
        // Newest rows come first. A limit of 0 returns an empty list, and in SQLite a negative
        // limit returns every row.
        final String _sql = "SELECT * FROM play_history ORDER BY playedAt DESC LIMIT ?";
        final SqlStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, limit);
            // Columns are looked up by name, so the column order of SELECT * does not matter.
            final int _columnIndexOfProvider = PlaybackHelpersKt.requireColumnIndex(_stmt, "provider");
            final int _columnIndexOfProviderId = PlaybackHelpersKt.requireColumnIndex(_stmt, "providerId");
            final int _columnIndexOfPlayedAt = PlaybackHelpersKt.requireColumnIndex(_stmt, "playedAt");
            final ArrayList<PlayHistoryEntry> _result = new ArrayList<>();
            while (_stmt.step()) {
                final PlayHistoryEntry _item = new PlayHistoryEntry(_stmt.getText(_columnIndexOfProvider), _stmt.getText(_columnIndexOfProviderId), _stmt.getLong(_columnIndexOfPlayedAt));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The statement is closed even if binding or stepping throws.
            _stmt.close();
        }
    }

    public static List queryRecentAsFlow(int limit, DatabaseConnection _connection) {
        // Same query and mapping as queryRecent; change both together.
        final String _sql = "SELECT * FROM play_history ORDER BY playedAt DESC LIMIT ?";
        final SqlStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, limit);
            final int _columnIndexOfProvider = PlaybackHelpersKt.requireColumnIndex(_stmt, "provider");
            final int _columnIndexOfProviderId = PlaybackHelpersKt.requireColumnIndex(_stmt, "providerId");
            final int _columnIndexOfPlayedAt = PlaybackHelpersKt.requireColumnIndex(_stmt, "playedAt");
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

        public final List<TypeConverterClass> getRequiredConverters() {
            // No type converters are needed.
            return EmptyListHolder.EMPTY;
        }
    }
}
