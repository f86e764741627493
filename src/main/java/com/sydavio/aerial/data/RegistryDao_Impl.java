/*
 * Implements the registry reads for Room. Every public method hands its SQL and arguments to
 * queryStations, which maps full rows to RegistryStation, or to queryStrings, which collects one
 * text column. Each query runs as its own suspending read on the shared database. No two queries
 * share a statement.
 */
package com.sydavio.aerial.data;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;

/**
 * Every method is a one-shot read and passes the flags true, false to DBUtil.performSuspending.
 */
public final class RegistryDao_Impl implements RegistryDao {
    /**
     * The database every query runs against.
     */
    private final RoomDatabase __db;
    public static final Companion Companion = new Companion();

    public RegistryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Object getPopular(int limit, Continuation<? super List<RegistryStation>> $completion) {
        // The shipped registry is listed most popular first.
        return queryStations("SELECT * FROM registry_stations ORDER BY id ASC LIMIT ?", false, $completion, limit);
    }

    @Override
    public Object getTrending(int limit, Continuation<? super List<RegistryStation>> $completion) {
        // The newest entries are the trending ones.
        return queryStations("SELECT * FROM registry_stations ORDER BY id DESC LIMIT ?", false, $completion, limit);
    }

    @Override
    public Object getByCountry(String countryCode, Continuation<? super List<RegistryStation>> $completion) {
        // The country code must match exactly, while names sort ignoring case.
        return queryStations("SELECT * FROM registry_stations WHERE countryCode = ? ORDER BY name COLLATE NOCASE ASC", false,
                $completion, countryCode);
    }

    @Override
    public Object getCountries(Continuation<? super List<String>> $completion) {
        // Each code appears once, in ascending order.
        return queryStrings("SELECT DISTINCT countryCode FROM registry_stations ORDER BY countryCode ASC", $completion);
    }

    @Override
    public Object getTags(Continuation<? super List<String>> $completion) {
        // Returns one raw, comma-separated tags string per row, duplicates included.
        // RegistryRepository.availableTags splits and dedupes them.
        return queryStrings("SELECT tags FROM registry_stations", $completion);
    }

    @Override
    public Object getByProviderId(String provider, String providerId, Continuation<? super RegistryStation> $completion) {
        // LIMIT 1 and first=true together give a single station, or null.
        return queryStations("SELECT * FROM registry_stations WHERE provider = ? AND providerId = ? LIMIT 1", true, $completion,
                provider, providerId);
    }

    @Override
    public Object getByStreamUrl(String streamUrl, Continuation<? super RegistryStation> $completion) {
        return queryStations("SELECT * FROM registry_stations WHERE streamUrl = ? LIMIT 1", true, $completion, streamUrl);
    }

    @Override
    public Object search(String query, Continuation<? super List<RegistryStation>> $completion) {
        // query is a MATCH expression, as in StationDao_Impl.searchStationFts.
        return queryStations("SELECT r.* FROM registry_stations r JOIN registry_stations_fts fts ON r.id = fts.rowid WHERE registry_stations_fts MATCH ? ORDER BY r.name COLLATE NOCASE ASC LIMIT 50",
                false, $completion, query);
    }

    /**
     * Binds args in order (Integer with bindLong, String with bindText) and answers the rows, or
     * only the first row (null when none) when first is true.
     */
    private Object queryStations(String sql, boolean first, Continuation $completion, Object... args) {
        // Runs the block read-only, outside a transaction, and suspends the caller until it
        // finishes.
        return DBUtil.performSuspending(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                // Binding is 1-based, so args[0] goes to parameter 1. Every non-Integer argument
                // is cast to String.
                for (int i = 0; i < args.length; i++) {
                    if (args[i] instanceof Integer) {
                        statement.bindLong(i + 1, (Integer) args[i]);
                    } else {
                        statement.bindText(i + 1, (String) args[i]);
                    }
                }
                // Each lookup throws if the column is missing, so every query needs all eleven
                // columns. That is why search selects r.*.
                int columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int columnIndexOfStreamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
                int columnIndexOfLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoUrl");
                int columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
                int columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryCode");
                int columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tags");
                int columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "provider");
                int columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerId");
                int columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                int columnIndexOfSearchText = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "searchText");
                List<RegistryStation> result = new ArrayList<>();
                // step() moves to the next row and returns false after the last one.
                while (statement.step()) {
                    result.add(new RegistryStation(statement.getLong(columnIndexOfId), statement.getText(columnIndexOfName),
                            statement.getText(columnIndexOfStreamUrl), statement.getText(columnIndexOfLogoUrl),
                            statement.getText(columnIndexOfCountry), statement.getText(columnIndexOfCountryCode),
                            statement.getText(columnIndexOfTags), statement.getText(columnIndexOfProvider),
                            statement.getText(columnIndexOfProviderId), statement.getText(columnIndexOfDescription),
                            statement.getText(columnIndexOfSearchText)));
                }
                // With first set, only the head of the list is returned. The lookup queries' LIMIT
                // 1 keeps that list at one row at most.
                if (!first) {
                    return result;
                }
                return result.isEmpty() ? null : result.get(0);
            } finally {
                // The statement is closed even when binding or reading throws.
                statement.close();
            }
        }, $completion);
    }

    /** Answers the first column of every row. */
    private Object queryStrings(String sql, Continuation<? super List<String>> $completion) {
        return DBUtil.performSuspending(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            List<String> result = new ArrayList<>();
            try {
                while (statement.step()) {
                    // Column 0 is the only column these queries select.
                    result.add(statement.getText(0));
                }
            } finally {
                statement.close();
            }
            return result;
        }, $completion);
    }

    /**
     * Reports that the registry tables need no type converters.
     */
    public static final class Companion {

        private Companion() {
        }

        public final List<KClass<?>> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }
    }
}
