/*
 * Room database implementation for stations and play history. It builds the two DAOs lazily, one
 * of each per database instance, and gives Room an open delegate that creates, drops, migrates and
 * validates the schema. The schema has a stations table, an FTS4 index over seven of its text
 * columns that four triggers keep in step, and a play_history table keyed by provider and
 * providerId. The delegate drops the sync triggers in onPreMigrate and recreates them in
 * onPostMigrate. The invalidation tracker is told that stations_fts shadows stations, and
 * onValidateSchema compares the live schema with the shape hard-coded here.
 */
package com.sydavio.aerial.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.room.RoomOpenDelegate;
import androidx.room.InvalidationTracker;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.sqlite.SQLite;
import kotlin.jvm.functions.Function0;

public final class StationDatabase_Impl extends StationDatabase {
    public static final int $stable = StationDatabase.$stable;
    /**
     * Holds the lazily built StationDao_Impl, so stationDao() builds it at most once per database
     * and returns that same instance afterwards.
     */
    private final Lazy _stationDao;
    private final Lazy _playHistoryDao;

    /**
     * Only stores the two lazy providers; no DAO is built and no connection is touched here.
     */
    public StationDatabase_Impl() {
        // DAOs are created lazily on first access
        Function0<StationDao> stationDaoProvider = () -> createStationDao(this);
        _stationDao = LazyKt.lazy(stationDaoProvider);
        Function0<PlayHistoryDao> playHistoryDaoProvider = () -> createPlayHistoryDao(this);
        _playHistoryDao = LazyKt.lazy(playHistoryDaoProvider);
    }

    /**
     * Each call makes a new PlayHistoryDao_Impl bound to this database; the Lazy in the
     * constructor is what keeps it to one instance.
     */
    private static final PlayHistoryDao_Impl _playHistoryDao$lambda$0(StationDatabase_Impl impl) {
        return new PlayHistoryDao_Impl(impl);
    }

    private static final StationDao_Impl _stationDao$lambda$0(StationDatabase_Impl impl) {
        return new StationDao_Impl(impl);
    }

    /**
     * Static entry used by the constructor's provider lambda; it forwards to the private factory
     * above.
     */
    public static PlayHistoryDao_Impl createPlayHistoryDao(StationDatabase_Impl impl) {
        return _playHistoryDao$lambda$0(impl);
    }

    public static StationDao_Impl createStationDao(StationDatabase_Impl impl) {
        return _stationDao$lambda$0(impl);
    }

    @Override
    public void clearAllTables() {
        // Empties all three tables by name, including the FTS index. A new table has to be added
        // both here and to the tracker list in createInvalidationTracker.
        performClear(false, "stations", "stations_fts", "play_history");
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations are declared, which matches the empty spec set returned by
        // getRequiredAutoMigrationSpecClasses.
        return new ArrayList<>();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        LinkedHashMap<String, String> shadowTables = new LinkedHashMap<>();
        // The key is the FTS table and the value is its content table. Because stations_fts
        // changes only through triggers on stations, the tracker is told to treat writes to
        // stations as changes to stations_fts.
        shadowTables.put("stations_fts", "stations");
        LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<>();
        // Tracks all three tables; there are no views, so viewTables stays empty.
        return new InvalidationTracker(this, shadowTables, viewTables, "stations", "stations_fts", "play_history");
    }

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // 16 is passed as the schema version, and the first hash is the same string that
        // createAllTables writes into room_master_table. The stored value is compared on later
        // opens, so the two must change together.
        return new RoomOpenDelegate(16, "f3f4eaea7ebfda09d9982b028cddb41a", "129901ee032494a689aff06cf4df2ea3") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // id is an INTEGER PRIMARY KEY, so it aliases the rowid; OLD.rowid and NEW.rowid
                // in the triggers therefore equal the station id, which becomes the FTS docid.
                // With no defaults and every column NOT NULL, an insert must supply all twelve
                // non-key columns.
                SQLite.execSQL(connection,
                        "CREATE TABLE IF NOT EXISTS `stations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `logoPath` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `provider` TEXT NOT NULL, `providerId` TEXT NOT NULL, `tags` TEXT NOT NULL, `description` TEXT NOT NULL, `country` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `playCount` INTEGER NOT NULL, `lastPlayedAt` INTEGER NOT NULL)");
                // content=stations makes this an external-content FTS4 table that holds only the
                // index and reads its text from stations. logoPath, isFavorite, countryCode,
                // playCount and lastPlayedAt are not indexed. unicode61 with remove_diacritics=1
                // lets an unaccented query match accented text.
                SQLite.execSQL(connection,
                        "CREATE VIRTUAL TABLE IF NOT EXISTS `stations_fts` USING FTS4(`name` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `provider` TEXT NOT NULL, `providerId` TEXT NOT NULL, `tags` TEXT NOT NULL, `description` TEXT NOT NULL, `country` TEXT NOT NULL, tokenize=unicode61 `remove_diacritics=1`, content=`stations`)");
                // This runs before the row changes because an external-content FTS4 delete needs
                // the old text still present. For example, renaming station 5 fires this trigger
                // to drop docid 5, and the AFTER UPDATE trigger then reinserts docid 5 with the
                // new name.
                SQLite.execSQL(connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_stations_fts_BEFORE_UPDATE BEFORE UPDATE ON `stations` BEGIN DELETE FROM `stations_fts` WHERE `docid`=OLD.`rowid`; END");
                SQLite.execSQL(connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_stations_fts_BEFORE_DELETE BEFORE DELETE ON `stations` BEGIN DELETE FROM `stations_fts` WHERE `docid`=OLD.`rowid`; END");
                // Reindexes the seven FTS columns from NEW once the update is done, pairing with
                // the BEFORE UPDATE delete.
                SQLite.execSQL(connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_stations_fts_AFTER_UPDATE AFTER UPDATE ON `stations` BEGIN INSERT INTO `stations_fts`(`docid`, `name`, `streamUrl`, `provider`, `providerId`, `tags`, `description`, `country`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`streamUrl`, NEW.`provider`, NEW.`providerId`, NEW.`tags`, NEW.`description`, NEW.`country`); END");
                // A new station is indexed under its fresh rowid, so a row inserted with id 12
                // becomes docid 12.
                SQLite.execSQL(connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_stations_fts_AFTER_INSERT AFTER INSERT ON `stations` BEGIN INSERT INTO `stations_fts`(`docid`, `name`, `streamUrl`, `provider`, `providerId`, `tags`, `description`, `country`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`streamUrl`, NEW.`provider`, NEW.`providerId`, NEW.`tags`, NEW.`description`, NEW.`country`); END");
                // The composite key allows one row per provider and providerId pair; a second row
                // with the same pair conflicts.
                SQLite.execSQL(connection,
                        "CREATE TABLE IF NOT EXISTS `play_history` (`provider` TEXT NOT NULL, `providerId` TEXT NOT NULL, `playedAt` INTEGER NOT NULL, PRIMARY KEY(`provider`, `providerId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash that the open delegate checks on later opens.
                SQLite.execSQL(connection,
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3f4eaea7ebfda09d9982b028cddb41a')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Dropping stations also removes its four triggers, since SQLite ties triggers to
                // their table.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `stations`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `stations_fts`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `play_history`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Prepares the invalidation tracker on the opened connection so that table-change
                // observation works from the first query.
                StationDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            // IF NOT EXISTS leaves a trigger alone if a migration has already created it. These
            // statements must stay identical to the trigger statements in createAllTables.
            @Override
            public void onPostMigrate(SQLiteConnection connection) {
                // Restore the FTS content sync triggers after a migration
                SQLite.execSQL(connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_stations_fts_BEFORE_UPDATE BEFORE UPDATE ON `stations` BEGIN DELETE FROM `stations_fts` WHERE `docid`=OLD.`rowid`; END");
                SQLite.execSQL(connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_stations_fts_BEFORE_DELETE BEFORE DELETE ON `stations` BEGIN DELETE FROM `stations_fts` WHERE `docid`=OLD.`rowid`; END");
                SQLite.execSQL(connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_stations_fts_AFTER_UPDATE AFTER UPDATE ON `stations` BEGIN INSERT INTO `stations_fts`(`docid`, `name`, `streamUrl`, `provider`, `providerId`, `tags`, `description`, `country`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`streamUrl`, NEW.`provider`, NEW.`providerId`, NEW.`tags`, NEW.`description`, NEW.`country`); END");
                SQLite.execSQL(connection,
                        "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_stations_fts_AFTER_INSERT AFTER INSERT ON `stations` BEGIN INSERT INTO `stations_fts`(`docid`, `name`, `streamUrl`, `provider`, `providerId`, `tags`, `description`, `country`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`streamUrl`, NEW.`provider`, NEW.`providerId`, NEW.`tags`, NEW.`description`, NEW.`country`); END");
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Removes the sync triggers before migrations so that rewriting stations does not
                // fire writes into stations_fts; onPostMigrate puts them back.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            // Checks stations, stations_fts and play_history in that order and returns on the
            // first mismatch, with a message showing the expected and found shapes. The result is
            // valid only if all three match.
            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                Map<String, TableInfo.Column> stationColumns = new LinkedHashMap<>();
                // The fourth argument matches each column's place in the primary key, 0 for none:
                // "id" is 1 here, and play_history uses 1 and 2.
                stationColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                stationColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                stationColumns.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", true, 0, null, 1));
                stationColumns.put("logoPath", new TableInfo.Column("logoPath", "TEXT", true, 0, null, 1));
                stationColumns.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
                stationColumns.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, 1));
                stationColumns.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 0, null, 1));
                stationColumns.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
                stationColumns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                stationColumns.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
                stationColumns.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, 1));
                stationColumns.put("playCount", new TableInfo.Column("playCount", "INTEGER", true, 0, null, 1));
                stationColumns.put("lastPlayedAt", new TableInfo.Column("lastPlayedAt", "INTEGER", true, 0, null, 1));
                // Both sets are empty because the expected stations table has no foreign keys or
                // indices.
                LinkedHashSet<TableInfo.ForeignKey> stationForeignKeys = new LinkedHashSet<>();
                LinkedHashSet<TableInfo.Index> stationIndices = new LinkedHashSet<>();
                TableInfo expectedStations = new TableInfo("stations", stationColumns, stationForeignKeys, stationIndices);
                // Reads the live columns, foreign keys and indices of stations from the connection
                // for comparison.
                TableInfo foundStations = TableInfo.read(connection, "stations");
                if (!expectedStations.equals(foundStations)) {
                    // The message names the table and its entity class, followed by both shapes.
                    return new RoomOpenDelegate.ValidationResult(false, "stations(com.sydavio.aerial.data.Station).\n Expected:\n" + expectedStations + "\n Found:\n"
                            + foundStations);
                }
                LinkedHashSet<String> ftsColumns = new LinkedHashSet<>();
                ftsColumns.add("name");
                ftsColumns.add("streamUrl");
                ftsColumns.add("provider");
                ftsColumns.add("providerId");
                ftsColumns.add("tags");
                ftsColumns.add("description");
                ftsColumns.add("country");
                // The expected statement is the same text as in createAllTables, and the FTS
                // comparison covers the columns and the options in that statement, so editing one
                // without the other fails validation.
                FtsTableInfo expectedFts = new FtsTableInfo("stations_fts", ftsColumns,
                        "CREATE VIRTUAL TABLE IF NOT EXISTS `stations_fts` USING FTS4(`name` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `provider` TEXT NOT NULL, `providerId` TEXT NOT NULL, `tags` TEXT NOT NULL, `description` TEXT NOT NULL, `country` TEXT NOT NULL, tokenize=unicode61 `remove_diacritics=1`, content=`stations`)");
                FtsTableInfo foundFts = FtsTableInfo.read(connection, "stations_fts");
                if (!expectedFts.equals(foundFts)) {
                    return new RoomOpenDelegate.ValidationResult(false, "stations_fts(com.sydavio.aerial.data.StationFts).\n Expected:\n" + expectedFts
                            + "\n Found:\n" + foundFts);
                }
                // Only provider and providerId form the key; playedAt is a plain non-null column.
                Map<String, TableInfo.Column> historyColumns = new LinkedHashMap<>();
                historyColumns.put("provider", new TableInfo.Column("provider", "TEXT", true, 1, null, 1));
                historyColumns.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 2, null, 1));
                historyColumns.put("playedAt", new TableInfo.Column("playedAt", "INTEGER", true, 0, null, 1));
                LinkedHashSet<TableInfo.ForeignKey> historyForeignKeys = new LinkedHashSet<>();
                LinkedHashSet<TableInfo.Index> historyIndices = new LinkedHashSet<>();
                TableInfo expectedHistory = new TableInfo("play_history", historyColumns, historyForeignKeys, historyIndices);
                TableInfo foundHistory = TableInfo.read(connection, "play_history");
                if (!expectedHistory.equals(foundHistory)) {
                    return new RoomOpenDelegate.ValidationResult(false, "play_history(com.sydavio.aerial.data.PlayHistoryEntry).\n Expected:\n" + expectedHistory
                            + "\n Found:\n" + foundHistory);
                }
                // All three tables matched, so no message is given.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        Map<KClass<?>, List<KClass<?>>> map = new LinkedHashMap<>();
        // Maps each DAO interface to the converter classes that its implementation reports through
        // its companion.
        map.put(Reflection.getOrCreateKotlinClass(StationDao.class), StationDao_Impl.Companion.getRequiredConverters());
        map.put(Reflection.getOrCreateKotlinClass(PlayHistoryDao.class), PlayHistoryDao_Impl.Companion.getRequiredConverters());
        return map;
    }

    /**
     * Builds PlayHistoryDao_Impl on the first call only; later calls return the same instance.
     */
    @Override
    public PlayHistoryDao playHistoryDao() {
        // The cast relies on playHistoryDaoProvider in the constructor yielding a
        // PlayHistoryDao.
        return (PlayHistoryDao) _playHistoryDao.getValue();
    }

    /**
     * Builds StationDao_Impl on the first call only; later calls return the same instance.
     */
    @Override
    public StationDao stationDao() {
        // The cast relies on stationDaoProvider in the constructor yielding a
        // StationDao.
        return (StationDao) _stationDao.getValue();
    }
}
