package com.sydavio.aerial.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AutoMigration;
import unnamed.ColumnSchema;
import unnamed.DaoProvider;
import unnamed.DatabaseOpenDelegate;
import unnamed.DbConnection;
import unnamed.FtsMigrationHelper;
import unnamed.FtsSchemaParser;
import unnamed.FtsSchemaReader;
import unnamed.FtsTableSchema;
import unnamed.KotlinClassRef;
import unnamed.KotlinClasses;
import unnamed.LazyValue;
import unnamed.SchemaCheckResult;
import unnamed.SqlRunner;
import unnamed.SynchronizedLazyValue;
import unnamed.TableInvalidationTracker;
import unnamed.TableSchema;
import unnamed.TableSchemaReader;

/**
 * Room-style database with three tables: "stations", its FTS4 index "stations_fts", and
 * "play_history".
 */
public final class StationDatabase_Impl extends StationDatabase {
    public static final int $stable = StationDatabase.$stable;
    private final LazyValue _stationDao;
    private final LazyValue _playHistoryDao;

    /**
     * Each DAO is built at most once, on first use, behind a synchronized lazy holder.
     */
    public StationDatabase_Impl() {
        // DAOs are created lazily on first access
        DaoProvider stationDaoProvider = new DaoProvider(this, 0);
        _stationDao = new SynchronizedLazyValue(stationDaoProvider);
        DaoProvider playHistoryDaoProvider = new DaoProvider(this, 1);
        _playHistoryDao = new SynchronizedLazyValue(playHistoryDaoProvider);
    }

    private static final PlayHistoryDao_Impl _playHistoryDao$lambda$0(StationDatabase_Impl impl) {
        return new PlayHistoryDao_Impl(impl);
    }

    private static final StationDao_Impl _stationDao$lambda$0(StationDatabase_Impl impl) {
        return new StationDao_Impl(impl);
    }

    public static PlayHistoryDao_Impl createPlayHistoryDao(StationDatabase_Impl impl) {
        return _playHistoryDao$lambda$0(impl);
    }

    public static StationDao_Impl createStationDao(StationDatabase_Impl impl) {
        return _stationDao$lambda$0(impl);
    }

    @Override
    public void clearAllTables() {
        // Lists every table, including the FTS table, so clearing leaves no search rows pointing
        // at deleted stations.
        performClear(false, "stations", "stations_fts", "play_history");
    }

    @Override
    public List<AutoMigration> createAutoMigrations(Map<KotlinClassRef, Object> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public TableInvalidationTracker createInvalidationTracker() {
        // Pairs the FTS table with its content table "stations", so the tracker can relate changes
        // in one to the other.
        LinkedHashMap<String, String> shadowTables = new LinkedHashMap<>();
        shadowTables.put("stations_fts", "stations");
        LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<>();
        return new TableInvalidationTracker(this, shadowTables, viewTables, "stations", "stations_fts", "play_history");
    }

    @Override
    public DatabaseOpenDelegate createOpenDelegate() {
        // The first hash must equal the identity_hash written into room_master_table in
        // createAllTables; change both together with the schema.
        return new DatabaseOpenDelegate(16, "f3f4eaea7ebfda09d9982b028cddb41a", "125bba51e9e3c4ad29a718835cdc7a60") {
            @Override
            public void createAllTables(DbConnection connection) {
                // "stations" must exist before the FTS table and triggers below, which name it as
                // their content table.
                SqlRunner.exec("CREATE TABLE IF NOT EXISTS `stations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `logoPath` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `provider` TEXT NOT NULL, `providerId` TEXT NOT NULL, `tags` TEXT NOT NULL, `description` TEXT NOT NULL, `country` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `playCount` INTEGER NOT NULL, `lastPlayedAt` INTEGER NOT NULL)",
                        connection);
                // External-content FTS4 table: it stores no text of its own, so the triggers below
                // must keep it in step with "stations".
                SqlRunner.exec("CREATE VIRTUAL TABLE IF NOT EXISTS `stations_fts` USING FTS4(`name` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `provider` TEXT NOT NULL, `providerId` TEXT NOT NULL, `tags` TEXT NOT NULL, `description` TEXT NOT NULL, `country` TEXT NOT NULL, tokenize=unicode61 `remove_diacritics=1`, content=`stations`)",
                        connection);
                // The old index row is removed before the row changes, while OLD still holds the
                // indexed text.
                SqlRunner.exec("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_stations_fts_BEFORE_UPDATE BEFORE UPDATE ON `stations` BEGIN DELETE FROM `stations_fts` WHERE `docid`=OLD.`rowid`; END",
                        connection);
                SqlRunner.exec("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_stations_fts_BEFORE_DELETE BEFORE DELETE ON `stations` BEGIN DELETE FROM `stations_fts` WHERE `docid`=OLD.`rowid`; END",
                        connection);
                // Re-indexes the row with its new values under the same rowid, which serves as the
                // FTS docid.
                SqlRunner.exec("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_stations_fts_AFTER_UPDATE AFTER UPDATE ON `stations` BEGIN INSERT INTO `stations_fts`(`docid`, `name`, `streamUrl`, `provider`, `providerId`, `tags`, `description`, `country`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`streamUrl`, NEW.`provider`, NEW.`providerId`, NEW.`tags`, NEW.`description`, NEW.`country`); END",
                        connection);
                SqlRunner.exec("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_stations_fts_AFTER_INSERT AFTER INSERT ON `stations` BEGIN INSERT INTO `stations_fts`(`docid`, `name`, `streamUrl`, `provider`, `providerId`, `tags`, `description`, `country`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`streamUrl`, NEW.`provider`, NEW.`providerId`, NEW.`tags`, NEW.`description`, NEW.`country`); END",
                        connection);
                SqlRunner.exec("CREATE TABLE IF NOT EXISTS `play_history` (`provider` TEXT NOT NULL, `providerId` TEXT NOT NULL, `playedAt` INTEGER NOT NULL, PRIMARY KEY(`provider`, `providerId`))",
                        connection);
                // These two statements run last, so the identity hash is recorded only after every
                // table above was created.
                SqlRunner.exec("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
                SqlRunner.exec("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3f4eaea7ebfda09d9982b028cddb41a')",
                        connection);
            }

            @Override
            public void dropAllTables(DbConnection connection) {
                // The sync triggers go with the "stations" table; room_master_table is not dropped
                // here.
                SqlRunner.exec("DROP TABLE IF EXISTS `stations`", connection);
                SqlRunner.exec("DROP TABLE IF EXISTS `stations_fts`", connection);
                SqlRunner.exec("DROP TABLE IF EXISTS `play_history`", connection);
            }

            @Override
            public void onCreate(DbConnection connection) {
            }

            @Override
            public void onOpen(DbConnection connection) {
                // The invalidation tracker is set up on every open, not only after creation.
                StationDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPostMigrate(DbConnection connection) {
                // Restore the FTS content sync triggers after a migration
                SqlRunner.exec("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_stations_fts_BEFORE_UPDATE BEFORE UPDATE ON `stations` BEGIN DELETE FROM `stations_fts` WHERE `docid`=OLD.`rowid`; END",
                        connection);
                SqlRunner.exec("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_stations_fts_BEFORE_DELETE BEFORE DELETE ON `stations` BEGIN DELETE FROM `stations_fts` WHERE `docid`=OLD.`rowid`; END",
                        connection);
                SqlRunner.exec("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_stations_fts_AFTER_UPDATE AFTER UPDATE ON `stations` BEGIN INSERT INTO `stations_fts`(`docid`, `name`, `streamUrl`, `provider`, `providerId`, `tags`, `description`, `country`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`streamUrl`, NEW.`provider`, NEW.`providerId`, NEW.`tags`, NEW.`description`, NEW.`country`); END",
                        connection);
                SqlRunner.exec("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_stations_fts_AFTER_INSERT AFTER INSERT ON `stations` BEGIN INSERT INTO `stations_fts`(`docid`, `name`, `streamUrl`, `provider`, `providerId`, `tags`, `description`, `country`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`streamUrl`, NEW.`provider`, NEW.`providerId`, NEW.`tags`, NEW.`description`, NEW.`country`); END",
                        connection);
            }

            @Override
            public void onPreMigrate(DbConnection connection) {
                // Removes the sync triggers first, so rebuilding "stations" during a migration
                // does not write into the FTS table.
                FtsMigrationHelper.dropSyncTriggers(connection);
            }

            // Checks the tables in order and reports only the first mismatch; success only when
            // all three match.
            @Override
            public SchemaCheckResult onValidateSchema(DbConnection connection) {
                Map<String, ColumnSchema> stationColumns = new LinkedHashMap<>();
                // The first argument matches each column's place in the primary key, 0 for none:
                // "id" is 1 here, and play_history uses 1 and 2.
                stationColumns.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, true));
                stationColumns.put("name", new ColumnSchema(0, 1, "name", "TEXT", null, true));
                stationColumns.put("streamUrl", new ColumnSchema(0, 1, "streamUrl", "TEXT", null, true));
                stationColumns.put("logoPath", new ColumnSchema(0, 1, "logoPath", "TEXT", null, true));
                stationColumns.put("isFavorite", new ColumnSchema(0, 1, "isFavorite", "INTEGER", null, true));
                stationColumns.put("provider", new ColumnSchema(0, 1, "provider", "TEXT", null, true));
                stationColumns.put("providerId", new ColumnSchema(0, 1, "providerId", "TEXT", null, true));
                stationColumns.put("tags", new ColumnSchema(0, 1, "tags", "TEXT", null, true));
                stationColumns.put("description", new ColumnSchema(0, 1, "description", "TEXT", null, true));
                stationColumns.put("country", new ColumnSchema(0, 1, "country", "TEXT", null, true));
                stationColumns.put("countryCode", new ColumnSchema(0, 1, "countryCode", "TEXT", null, true));
                stationColumns.put("playCount", new ColumnSchema(0, 1, "playCount", "INTEGER", null, true));
                stationColumns.put("lastPlayedAt", new ColumnSchema(0, 1, "lastPlayedAt", "INTEGER", null, true));
                // "stations" is expected to have no foreign keys and no indices; any extra one
                // fails validation.
                LinkedHashSet<Object> stationForeignKeys = new LinkedHashSet<>();
                LinkedHashSet<Object> stationIndices = new LinkedHashSet<>();
                TableSchema expectedStations = new TableSchema("stations", stationColumns, stationForeignKeys, stationIndices);
                TableSchema foundStations = TableSchemaReader.read("stations", connection);
                if (!expectedStations.equals(foundStations)) {
                    return new SchemaCheckResult("stations(com.sydavio.aerial.data.Station).\n Expected:\n" + expectedStations + "\n Found:\n"
                            + foundStations, false);
                }
                LinkedHashSet<String> ftsColumns = new LinkedHashSet<>();
                ftsColumns.add("name");
                ftsColumns.add("streamUrl");
                ftsColumns.add("provider");
                ftsColumns.add("providerId");
                ftsColumns.add("tags");
                ftsColumns.add("description");
                ftsColumns.add("country");
                FtsTableSchema expectedFts = new FtsTableSchema("stations_fts", ftsColumns,
                        FtsSchemaParser.parseOptions("CREATE VIRTUAL TABLE IF NOT EXISTS `stations_fts` USING FTS4(`name` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `provider` TEXT NOT NULL, `providerId` TEXT NOT NULL, `tags` TEXT NOT NULL, `description` TEXT NOT NULL, `country` TEXT NOT NULL, tokenize=unicode61 `remove_diacritics=1`, content=`stations`)"));
                FtsTableSchema foundFts = FtsSchemaReader.read("stations_fts", connection);
                if (!expectedFts.equals(foundFts)) {
                    return new SchemaCheckResult("stations_fts(com.sydavio.aerial.data.StationFts).\n Expected:\n" + expectedFts
                            + "\n Found:\n" + foundFts, false);
                }
                Map<String, ColumnSchema> historyColumns = new LinkedHashMap<>();
                // Order follows PRIMARY KEY(`provider`, `providerId`), so a play_history row is
                // unique per provider and provider id.
                historyColumns.put("provider", new ColumnSchema(1, 1, "provider", "TEXT", null, true));
                historyColumns.put("providerId", new ColumnSchema(2, 1, "providerId", "TEXT", null, true));
                historyColumns.put("playedAt", new ColumnSchema(0, 1, "playedAt", "INTEGER", null, true));
                LinkedHashSet<Object> historyForeignKeys = new LinkedHashSet<>();
                LinkedHashSet<Object> historyIndices = new LinkedHashSet<>();
                TableSchema expectedHistory = new TableSchema("play_history", historyColumns, historyForeignKeys, historyIndices);
                TableSchema foundHistory = TableSchemaReader.read("play_history", connection);
                if (!expectedHistory.equals(foundHistory)) {
                    return new SchemaCheckResult("play_history(com.sydavio.aerial.data.PlayHistoryEntry).\n Expected:\n" + expectedHistory
                            + "\n Found:\n" + foundHistory, false);
                }
                return new SchemaCheckResult(null, true);
            }
        };
    }

    @Override
    public Set<KotlinClassRef> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    public Map<KotlinClassRef, List<KotlinClassRef>> getRequiredTypeConverterClasses() {
        Map<KotlinClassRef, List<KotlinClassRef>> map = new LinkedHashMap<>();
        // Each DAO contributes its own list of required converters.
        map.put(KotlinClasses.of(StationDao.class), StationDao_Impl.Companion.getRequiredConverters());
        map.put(KotlinClasses.of(PlayHistoryDao.class), PlayHistoryDao_Impl.Companion.getRequiredConverters());
        return map;
    }

    @Override
    public PlayHistoryDao playHistoryDao() {
        // The cast relies on the provider built with index 1 in the constructor yielding a
        // PlayHistoryDao.
        return (PlayHistoryDao) _playHistoryDao.getValue();
    }

    @Override
    public StationDao stationDao() {
        // The cast relies on the provider built with index 0 in the constructor yielding a
        // StationDao.
        return (StationDao) _stationDao.getValue();
    }
}
