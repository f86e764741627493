/*
 * Maps stations between the database and Station objects. Writes go through three entity adapters
 * or through UPDATE statements prepared here. Reads prepare a SELECT, look up each column's index
 * by name, and turn each returned row into a Station. Every suspending method passes its work to
 * DBUtil.performSuspending as a block that receives a connection, so the caller's coroutine waits
 * while the SQL runs. Writes ask for a read-write transaction, and single-call reads ask for a
 * read-only connection without one. getAll instead returns a Flow that runs its query again
 * whenever the stations table changes.
 */
package com.sydavio.aerial.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.util.DBUtil;
import kotlin.collections.EmptyList;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import kotlinx.coroutines.flow.Flow;
import androidx.room.coroutines.FlowUtil;
import kotlin.reflect.KClass;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.Unit;

public final class StationDao_Impl implements StationDao {
    /**
     * Database that every method runs against; DBUtil and FlowUtil take it and pass each block a
     * connection from it.
     */
    private final RoomDatabase __db;
    /**
     * Builds the INSERT statement and reports the new row id; created once here and reused by
     * every insert call.
     */
    private final EntityInsertAdapter<Station> __insertAdapterOfStation;
    /**
     * Used by delete; it matches a row by the station's id alone.
     */
    private final EntityDeleteOrUpdateAdapter<Station> __deleteAdapterOfStation;
    /**
     * Used by update; it rewrites every column of the row whose id matches the station's id.
     */
    private final EntityDeleteOrUpdateAdapter<Station> __updateAdapterOfStation;
    /**
     * Static holder whose only member reports the type converters this DAO needs.
     */
    public static final Companion Companion = new Companion();
    
    /**
     * All three adapters are built here, so no other setup is needed before any method is called.
     */
    public StationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfStation = new StationInsertAdapter();
        this.__deleteAdapterOfStation = new StationDeleteAdapter();
        this.__updateAdapterOfStation = new StationUpdateAdapter();
    }
    
    /**
     * Inserts the station in a read-write transaction and completes with the row id that
     * insertAndReturnId reports. The insert SQL turns an id of 0 into NULL, so a new station can
     * carry id 0 and still get a key from SQLite. A constraint conflict aborts the statement and
     * reaches the caller as an exception.
     */
    @Override
    public Object insert(Station station, Continuation<? super Long> $completion) {
        return DBUtil.performSuspending(__db, false, true,
                connection -> __insertAdapterOfStation.insertAndReturnId(connection, station), $completion);
    }
    
    /**
     * Writes every field of the station over the row with the same id. If no row has that id,
     * nothing changes and no error is raised, because an UPDATE that matches no row is not an
     * error in SQLite.
     */
    @Override
    public Object update(Station station, Continuation<? super Unit> $completion) {
        Object result = DBUtil.performSuspending(__db, false, true, connection -> {
            __updateAdapterOfStation.handle(connection, station);
            return Unit.INSTANCE;
        }, $completion);
        // performSuspending returns the suspension marker while the work is still pending. The
        // marker must be passed back unchanged so the caller is resumed later. Any other value
        // means the block has already run, and Unit is the result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Removes the row whose id equals the station's id. The station's other fields are not used,
     * so even a copy with outdated fields deletes the right row.
     */
    @Override
    public Object delete(Station station, Continuation<? super Unit> $completion) {
        Object result = DBUtil.performSuspending(__db, false, true, connection -> {
            __deleteAdapterOfStation.handle(connection, station);
            return Unit.INSTANCE;
        }, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Sets streamUrl on every row with the given provider and providerId pair. The statement has
     * no LIMIT, so all such rows change, not just one. If no row matches the pair, the statement
     * changes nothing and raises no error.
     */
    @Override
    public Object updateStreamUrlByProviderId(String provider, String providerId, String streamUrl,
            Continuation<? super Unit> $completion) {
        // streamUrl appears twice in the SQL, once as the new value and once in the inequality, so
        // it is bound at both position 1 and position 4. Under SQL rules, a row whose streamUrl is
        // NULL makes the != test NULL, so that row is not updated either. Example: for provider P
        // and providerId 7, a row with an older URL becomes U.
        final String sql = "UPDATE stations SET streamUrl = ? WHERE provider = ? AND providerId = ? AND streamUrl != ?";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                // bindText, like bindLong, takes the 1-based parameter index first and the value
                // second. Keep that order when adding parameters.
                statement.bindText(1, streamUrl);
                statement.bindText(2, provider);
                statement.bindText(3, providerId);
                // Rows that already have this URL are left untouched
                statement.bindText(4, streamUrl);
                // step runs the UPDATE once. The statement yields no rows, so its return value is
                // not needed.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Returns a Flow that runs the query when collected and again each time Room reports a write
     * to the stations table. Each run emits the complete list, and an empty table emits an empty
     * list. Nothing touches the database until the Flow is collected.
     */
    @Override
    public Flow<List<Station>> getAll() {
        // COLLATE NOCASE folds ASCII letter case before comparing. Example: with the names "alpha"
        // and "Beta", a plain binary sort puts "Beta" first because B (66) is less than a (97),
        // while NOCASE puts "alpha" first.
        final String sql = "SELECT * FROM stations ORDER BY name COLLATE NOCASE ASC";
        // false means no transaction wraps the read. The table-name array lists what Room watches,
        // so writes to other tables do not trigger a new emission.
        return FlowUtil.createFlow(__db, false, new String[]{"stations"}, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            List<Station> result;
            try {
                // Each column index is looked up once by name, before any row is stepped, so the
                // per-row reads below use plain integers. A missing column throws here, before any
                // row is read.
                int columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int columnIndexOfStreamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
                int columnIndexOfLogoPath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoPath");
                int columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFavorite");
                int columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "provider");
                int columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerId");
                int columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tags");
                int columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                int columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
                int columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryCode");
                int columnIndexOfPlayCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playCount");
                int columnIndexOfLastPlayedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayedAt");
                result = new ArrayList<>();
                // step returns true while a row is available, so the loop adds one Station per row
                // and stops at the end of the result.
                while (statement.step()) {
                    long idValue = statement.getLong(columnIndexOfId);
                    String nameValue = statement.getText(columnIndexOfName);
                    String streamUrlValue = statement.getText(columnIndexOfStreamUrl);
                    String logoPathValue = statement.getText(columnIndexOfLogoPath);
                    // isFavorite is stored as an integer, and any nonzero value reads as true.
                    // This matches the 1 or 0 that the insert and update adapters write.
                    boolean isFavoriteValue = (int) statement.getLong(columnIndexOfIsFavorite) != 0;
                    String providerValue = statement.getText(columnIndexOfProvider);
                    String providerIdValue = statement.getText(columnIndexOfProviderId);
                    String tagsValue = statement.getText(columnIndexOfTags);
                    String descriptionValue = statement.getText(columnIndexOfDescription);
                    String countryValue = statement.getText(columnIndexOfCountry);
                    String countryCodeValue = statement.getText(columnIndexOfCountryCode);
                    // playCount is narrowed to int to fit Station, while lastPlayedAt stays a
                    // long.
                    int playCountValue = (int) statement.getLong(columnIndexOfPlayCount);
                    long lastPlayedAtValue = statement.getLong(columnIndexOfLastPlayedAt);
                    // Arguments are passed by position, so their order must follow the parameter
                    // order of Station's constructor. The same order is used in every read method
                    // below.
                    result.add(new Station(idValue, nameValue, streamUrlValue, logoPathValue, isFavoriteValue,
                            providerValue, providerIdValue, tagsValue, descriptionValue, countryValue,
                            countryCodeValue, playCountValue, lastPlayedAtValue));
                }
            } finally {
                statement.close();
            }
            return result;
        });
    }
    
    /**
     * Reads one station by id on a read-only connection with no transaction. Completes with null
     * when no row has that id.
     */
    @Override
    public Object getById(long id, Continuation<? super Station> $completion) {
        final String sql = "SELECT * FROM stations WHERE id = ?";
        return DBUtil.performSuspending(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            Station result;
            try {
                // Binding only sets the parameter. The query itself runs at the first call to
                // step.
                statement.bindLong(1, id);
                int columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int columnIndexOfStreamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
                int columnIndexOfLogoPath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoPath");
                int columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFavorite");
                int columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "provider");
                int columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerId");
                int columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tags");
                int columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                int columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
                int columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryCode");
                int columnIndexOfPlayCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playCount");
                int columnIndexOfLastPlayedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayedAt");
                // Only the first row is read. If there is no row, the result is null and nothing
                // is thrown.
                if (statement.step()) {
                    long idValue = statement.getLong(columnIndexOfId);
                    String nameValue = statement.getText(columnIndexOfName);
                    String streamUrlValue = statement.getText(columnIndexOfStreamUrl);
                    String logoPathValue = statement.getText(columnIndexOfLogoPath);
                    boolean isFavoriteValue = (int) statement.getLong(columnIndexOfIsFavorite) != 0;
                    String providerValue = statement.getText(columnIndexOfProvider);
                    String providerIdValue = statement.getText(columnIndexOfProviderId);
                    String tagsValue = statement.getText(columnIndexOfTags);
                    String descriptionValue = statement.getText(columnIndexOfDescription);
                    String countryValue = statement.getText(columnIndexOfCountry);
                    String countryCodeValue = statement.getText(columnIndexOfCountryCode);
                    int playCountValue = (int) statement.getLong(columnIndexOfPlayCount);
                    long lastPlayedAtValue = statement.getLong(columnIndexOfLastPlayedAt);
                    result = new Station(idValue, nameValue, streamUrlValue, logoPathValue, isFavoriteValue,
                            providerValue, providerIdValue, tagsValue, descriptionValue, countryValue,
                            countryCodeValue, playCountValue, lastPlayedAtValue);
                } else {
                    result = null;
                }
            } finally {
                statement.close();
            }
            return result;
        }, $completion);
    }
    
    /**
     * Looks up a station by its provider and providerId pair. Because of LIMIT 1 and the missing
     * ORDER BY, if several rows share the pair SQLite returns just one of them, and which one is
     * not fixed.
     */
    @Override
    public Object getByProviderId(String provider, String providerId, Continuation<? super Station> $completion) {
        final String sql = "SELECT * FROM stations WHERE provider = ? AND providerId = ? LIMIT 1";
        return DBUtil.performSuspending(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            Station result;
            try {
                statement.bindText(1, provider);
                statement.bindText(2, providerId);
                int columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int columnIndexOfStreamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
                int columnIndexOfLogoPath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoPath");
                int columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFavorite");
                int columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "provider");
                int columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerId");
                int columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tags");
                int columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                int columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
                int columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryCode");
                int columnIndexOfPlayCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playCount");
                int columnIndexOfLastPlayedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayedAt");
                // No match for the pair completes the call with null.
                if (statement.step()) {
                    long idValue = statement.getLong(columnIndexOfId);
                    String nameValue = statement.getText(columnIndexOfName);
                    String streamUrlValue = statement.getText(columnIndexOfStreamUrl);
                    String logoPathValue = statement.getText(columnIndexOfLogoPath);
                    boolean isFavoriteValue = (int) statement.getLong(columnIndexOfIsFavorite) != 0;
                    String providerValue = statement.getText(columnIndexOfProvider);
                    String providerIdValue = statement.getText(columnIndexOfProviderId);
                    String tagsValue = statement.getText(columnIndexOfTags);
                    String descriptionValue = statement.getText(columnIndexOfDescription);
                    String countryValue = statement.getText(columnIndexOfCountry);
                    String countryCodeValue = statement.getText(columnIndexOfCountryCode);
                    int playCountValue = (int) statement.getLong(columnIndexOfPlayCount);
                    long lastPlayedAtValue = statement.getLong(columnIndexOfLastPlayedAt);
                    result = new Station(idValue, nameValue, streamUrlValue, logoPathValue, isFavoriteValue,
                            providerValue, providerIdValue, tagsValue, descriptionValue, countryValue,
                            countryCodeValue, playCountValue, lastPlayedAtValue);
                } else {
                    result = null;
                }
            } finally {
                statement.close();
            }
            return result;
        }, $completion);
    }
    
    /**
     * Finds a station whose streamUrl equals the given text exactly. Completes with null when none
     * matches. If several rows share the URL, LIMIT 1 returns only one of them.
     */
    @Override
    public Object getByStreamUrl(String streamUrl, Continuation<? super Station> $completion) {
        final String sql = "SELECT * FROM stations WHERE streamUrl = ? LIMIT 1";
        return DBUtil.performSuspending(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            Station result;
            try {
                statement.bindText(1, streamUrl);
                int columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int columnIndexOfStreamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
                int columnIndexOfLogoPath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoPath");
                int columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFavorite");
                int columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "provider");
                int columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerId");
                int columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tags");
                int columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                int columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
                int columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryCode");
                int columnIndexOfPlayCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playCount");
                int columnIndexOfLastPlayedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayedAt");
                // A single step: the first matching row, if there is one, becomes the result.
                if (statement.step()) {
                    long idValue = statement.getLong(columnIndexOfId);
                    String nameValue = statement.getText(columnIndexOfName);
                    String streamUrlValue = statement.getText(columnIndexOfStreamUrl);
                    String logoPathValue = statement.getText(columnIndexOfLogoPath);
                    boolean isFavoriteValue = (int) statement.getLong(columnIndexOfIsFavorite) != 0;
                    String providerValue = statement.getText(columnIndexOfProvider);
                    String providerIdValue = statement.getText(columnIndexOfProviderId);
                    String tagsValue = statement.getText(columnIndexOfTags);
                    String descriptionValue = statement.getText(columnIndexOfDescription);
                    String countryValue = statement.getText(columnIndexOfCountry);
                    String countryCodeValue = statement.getText(columnIndexOfCountryCode);
                    int playCountValue = (int) statement.getLong(columnIndexOfPlayCount);
                    long lastPlayedAtValue = statement.getLong(columnIndexOfLastPlayedAt);
                    result = new Station(idValue, nameValue, streamUrlValue, logoPathValue, isFavoriteValue,
                            providerValue, providerIdValue, tagsValue, descriptionValue, countryValue,
                            countryCodeValue, playCountValue, lastPlayedAtValue);
                } else {
                    result = null;
                }
            } finally {
                statement.close();
            }
            return result;
        }, $completion);
    }
    
    /**
     * Counts one play for the station and stamps the time in a single UPDATE. The increment
     * happens inside SQLite, so the count is never read into Java and written back. Example: a row
     * with playCount 4 and timestampMs T becomes playCount 5 with lastPlayedAt T. An unknown id
     * updates no row and raises no error.
     */
    @Override
    public Object recordPlay(long id, long timestampMs, Continuation<? super Unit> $completion) {
        final String sql = "UPDATE stations SET playCount = playCount + 1, lastPlayedAt = ? WHERE id = ?";
        Object result = DBUtil.performSuspending(__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                // Parameter 1 is the timestamp and parameter 2 is the id, matching their order in
                // the SQL.
                statement.bindLong(1, timestampMs);
                statement.bindLong(2, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Runs a full-text search and returns at most 20 stations, sorted by name with ASCII case
     * ignored. Completes with an empty list when nothing matches. It runs on a read-only
     * connection with no transaction.
     */
    @Override
    public Object searchStationFts(String query, Continuation<? super List<Station>> $completion) {
        // The FTS table is joined where its rowid equals the station id, which ties each match to
        // a stations row. The query string goes to MATCH unchanged, so SQLite interprets any FTS
        // syntax in it, such as quotes or OR. Malformed syntax makes the statement fail with an
        // exception.
        final String sql = "SELECT s.* FROM stations s JOIN stations_fts fts ON s.id = fts.rowid WHERE stations_fts MATCH ? ORDER BY s.name COLLATE NOCASE ASC LIMIT 20";
        return DBUtil.performSuspending(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            List<Station> result;
            try {
                statement.bindText(1, query);
                int columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int columnIndexOfStreamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "streamUrl");
                int columnIndexOfLogoPath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoPath");
                int columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFavorite");
                int columnIndexOfProvider = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "provider");
                int columnIndexOfProviderId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "providerId");
                int columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tags");
                int columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                int columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country");
                int columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryCode");
                int columnIndexOfPlayCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playCount");
                int columnIndexOfLastPlayedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayedAt");
                // The list is created before stepping, so no matches yields an empty list, not
                // null.
                result = new ArrayList<>();
                while (statement.step()) {
                    long idValue = statement.getLong(columnIndexOfId);
                    String nameValue = statement.getText(columnIndexOfName);
                    String streamUrlValue = statement.getText(columnIndexOfStreamUrl);
                    String logoPathValue = statement.getText(columnIndexOfLogoPath);
                    boolean isFavoriteValue = (int) statement.getLong(columnIndexOfIsFavorite) != 0;
                    String providerValue = statement.getText(columnIndexOfProvider);
                    String providerIdValue = statement.getText(columnIndexOfProviderId);
                    String tagsValue = statement.getText(columnIndexOfTags);
                    String descriptionValue = statement.getText(columnIndexOfDescription);
                    String countryValue = statement.getText(columnIndexOfCountry);
                    String countryCodeValue = statement.getText(columnIndexOfCountryCode);
                    int playCountValue = (int) statement.getLong(columnIndexOfPlayCount);
                    long lastPlayedAtValue = statement.getLong(columnIndexOfLastPlayedAt);
                    result.add(new Station(idValue, nameValue, streamUrlValue, logoPathValue, isFavoriteValue,
                            providerValue, providerIdValue, tagsValue, descriptionValue, countryValue,
                            countryCodeValue, playCountValue, lastPlayedAtValue));
                }
            } finally {
                statement.close();
            }
            return result;
        }, $completion);
    }
    
    public static final class Companion {
        
        private Companion() {
        }
        
        /**
         * Returns an empty list: every column is read directly as text, long or int, so reading
         * and writing Station needs no registered type converters.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }
    }
}
