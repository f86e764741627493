/*
 * Defines the Room schema for one content table of registry stations plus an external-content FTS4
 * search table over its searchText, description and country columns. The open delegate creates the
 * tables, indices and sync triggers on a fresh database. It drops and rebuilds the triggers around
 * migrations, and on each open it checks the live schema against the expected one. The
 * invalidation tracker links the FTS table to its content table. The DAO is built on the first
 * call to registryDao and reused after that.
 */
package com.sydavio.aerial.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.room.util.TableInfo;
import kotlin.jvm.internal.Reflection;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenDelegate.ValidationResult;
import kotlin.reflect.KClass;
import androidx.room.RoomOpenDelegate;
import androidx.room.InvalidationTracker;
import androidx.room.util.FtsTableInfo;
import kotlin.collections.CollectionsKt;
import androidx.sqlite.SQLite;

public final class RegistryDatabase_Impl extends RegistryDatabase {
  /**
   * Mirrors the parent's stability value rather than declaring one of its own.
   */
  public static final int $stable = RegistryDatabase.$stable;

  // Creates the DAO lazily on first access.
  private final Lazy _registryDao = LazyKt.lazy(() -> createRegistryDao(this));

  /**
   * Passes this database to the DAO constructor; the lazy field reaches it through
   * createRegistryDao.
   */
  private static final RegistryDao_Impl _registryDao$lambda$0(final RegistryDatabase_Impl database) {
    return new RegistryDao_Impl(database);
  }

  /**
   * Each direct call builds a fresh DAO, unlike registryDao, which returns the cached one.
   */
  public static RegistryDao_Impl createRegistryDao(final RegistryDatabase_Impl database) {
    return _registryDao$lambda$0(database);
  }

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Room compares the stored identity hash with these strings on open; the first must equal the
    // value written into room_master_table below, or the stored schema counts as changed.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "8edd974d88a4182b3c653225d9b0cf7d", "ace0aef9c4c39c0d6133a6421c08f2ad") {
      @Override
      public void createAllTables(final SQLiteConnection db) {
        // id is AUTOINCREMENT, so SQLite never reuses the rowid of a deleted station; that rowid
        // doubles as the FTS docid the triggers below key on.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `registry_stations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `country` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `tags` TEXT NOT NULL, `provider` TEXT NOT NULL, `providerId` TEXT NOT NULL, `description` TEXT NOT NULL, `searchText` TEXT NOT NULL)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_registry_stations_countryCode` ON `registry_stations` (`countryCode`)");
        // The composite index also serves lookups by provider alone through its leftmost column,
        // but lookups by providerId alone need the separate index that follows.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_registry_stations_provider_providerId` ON `registry_stations` (`provider`, `providerId`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_registry_stations_providerId` ON `registry_stations` (`providerId`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_registry_stations_streamUrl` ON `registry_stations` (`streamUrl`)");
        // content= makes this an external-content FTS4 table: it keeps only the index, reads text
        // from registry_stations by rowid and is not updated on its own, hence the four triggers.
        // unicode61 with remove_diacritics=1 lets a query for cafe match café.
        SQLite.execSQL(db, "CREATE VIRTUAL TABLE IF NOT EXISTS `registry_stations_fts` USING FTS4(`searchText` TEXT NOT NULL, `description` TEXT NOT NULL, `country` TEXT NOT NULL, tokenize=unicode61 `remove_diacritics=1`, content=`registry_stations`)");
        // Old index entries are removed before the row changes, while the OLD values still match
        // what was indexed; the AFTER triggers then re-add the NEW values under the same rowid.
        // Losing either half leaves stale or missing search hits.
        SQLite.execSQL(db, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_registry_stations_fts_BEFORE_UPDATE BEFORE UPDATE ON `registry_stations` BEGIN DELETE FROM `registry_stations_fts` WHERE `docid`=OLD.`rowid`; END");
        SQLite.execSQL(db, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_registry_stations_fts_BEFORE_DELETE BEFORE DELETE ON `registry_stations` BEGIN DELETE FROM `registry_stations_fts` WHERE `docid`=OLD.`rowid`; END");
        SQLite.execSQL(db, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_registry_stations_fts_AFTER_UPDATE AFTER UPDATE ON `registry_stations` BEGIN INSERT INTO `registry_stations_fts`(`docid`, `searchText`, `description`, `country`) VALUES (NEW.`rowid`, NEW.`searchText`, NEW.`description`, NEW.`country`); END");
        SQLite.execSQL(db, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_registry_stations_fts_AFTER_INSERT AFTER INSERT ON `registry_stations` BEGIN INSERT INTO `registry_stations_fts`(`docid`, `searchText`, `description`, `country`) VALUES (NEW.`rowid`, NEW.`searchText`, NEW.`description`, NEW.`country`); END");
        // Holds the identity hash for the next open to compare; INSERT OR REPLACE on a fixed id
        // keeps this to a single row.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8edd974d88a4182b3c653225d9b0cf7d')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection db) {
        // SQLite also drops the indices and triggers that belong to registry_stations; the virtual
        // FTS table is dropped separately.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `registry_stations`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `registry_stations_fts`");
      }

      // Nothing extra is needed after creation, since createAllTables builds everything.
      @Override
      public void onCreate(final SQLiteConnection db) {
      }

      @Override
      public void onOpen(final SQLiteConnection db) {
        // Runs on every open, not just first creation, so change observers are wired up for
        // existing databases too.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection db) {
        // Removes the sync triggers so migration SQL that rewrites or copies registry_stations
        // does not fire them against an FTS table that may itself be changing; onPostMigrate
        // restores them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection db) {
        // Same four triggers as createAllTables; a change to the sync SQL must be made in both
        // places, or migrated databases differ from fresh ones.
        SQLite.execSQL(db, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_registry_stations_fts_BEFORE_UPDATE BEFORE UPDATE ON `registry_stations` BEGIN DELETE FROM `registry_stations_fts` WHERE `docid`=OLD.`rowid`; END");
        SQLite.execSQL(db, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_registry_stations_fts_BEFORE_DELETE BEFORE DELETE ON `registry_stations` BEGIN DELETE FROM `registry_stations_fts` WHERE `docid`=OLD.`rowid`; END");
        SQLite.execSQL(db, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_registry_stations_fts_AFTER_UPDATE AFTER UPDATE ON `registry_stations` BEGIN INSERT INTO `registry_stations_fts`(`docid`, `searchText`, `description`, `country`) VALUES (NEW.`rowid`, NEW.`searchText`, NEW.`description`, NEW.`country`); END");
        SQLite.execSQL(db, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_registry_stations_fts_AFTER_INSERT AFTER INSERT ON `registry_stations` BEGIN INSERT INTO `registry_stations_fts`(`docid`, `searchText`, `description`, `country`) VALUES (NEW.`rowid`, NEW.`searchText`, NEW.`description`, NEW.`country`); END");
      }

      @Override
      public ValidationResult onValidateSchema(final SQLiteConnection db) {
        // Each Column gives the name, SQL type, NOT NULL flag and primary-key position, so id is 1
        // as the first key column and every other column is 0.
        final Map<String, TableInfo.Column> _columnsRegistryStations = new LinkedHashMap<>();
        _columnsRegistryStations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRegistryStations.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsRegistryStations.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", true, 0, null, 1));
        _columnsRegistryStations.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", true, 0, null, 1));
        _columnsRegistryStations.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
        _columnsRegistryStations.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, 1));
        _columnsRegistryStations.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsRegistryStations.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, 1));
        _columnsRegistryStations.put("providerId", new TableInfo.Column("providerId", "TEXT", true, 0, null, 1));
        _columnsRegistryStations.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsRegistryStations.put("searchText", new TableInfo.Column("searchText", "TEXT", true, 0, null, 1));
        // Empty because the table declares no foreign keys, so the live table must have none
        // either to match.
        final Set _foreignKeysRegistryStations = new LinkedHashSet<>();
        final Set<TableInfo.Index> _indicesRegistryStations = new LinkedHashSet<>();
        // Each entry records the name, non-unique flag, columns and ASC order, and must agree with
        // the CREATE INDEX statements in createAllTables, or validation fails.
        _indicesRegistryStations.add(new TableInfo.Index("index_registry_stations_countryCode", false, CollectionsKt.listOf("countryCode"), CollectionsKt.listOf("ASC")));
        _indicesRegistryStations.add(new TableInfo.Index("index_registry_stations_provider_providerId", false, CollectionsKt.listOf(new String[] {"provider", "providerId"}), CollectionsKt.listOf(new String[] {"ASC", "ASC"})));
        _indicesRegistryStations.add(new TableInfo.Index("index_registry_stations_providerId", false, CollectionsKt.listOf("providerId"), CollectionsKt.listOf("ASC")));
        _indicesRegistryStations.add(new TableInfo.Index("index_registry_stations_streamUrl", false, CollectionsKt.listOf("streamUrl"), CollectionsKt.listOf("ASC")));
        final TableInfo _infoRegistryStations = new TableInfo("registry_stations", _columnsRegistryStations, _foreignKeysRegistryStations, _indicesRegistryStations);
        final TableInfo _existingRegistryStations = TableInfo.read(db, "registry_stations");
        // A mismatch returns here with both schemas in the message and skips the FTS check, so
        // only the first failing table is reported.
        if (!_infoRegistryStations.equals(_existingRegistryStations)) {
          return new ValidationResult(false, ("registry_stations(com.sydavio.aerial.data.RegistryStation).\n"
                  + " Expected:\n" + _infoRegistryStations + "\n"
                  + " Found:\n" + _existingRegistryStations));
        }
        final Set<String> _columnsRegistryStationsFts = new LinkedHashSet<>();
        _columnsRegistryStationsFts.add("searchText");
        _columnsRegistryStationsFts.add("description");
        _columnsRegistryStationsFts.add("country");
        // The FTS comparison uses the columns and the options parsed from this SQL, so the string
        // must stay identical to the one in createAllTables.
        final FtsTableInfo _infoRegistryStationsFts = new FtsTableInfo("registry_stations_fts", _columnsRegistryStationsFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `registry_stations_fts` USING FTS4(`searchText` TEXT NOT NULL, `description` TEXT NOT NULL, `country` TEXT NOT NULL, tokenize=unicode61 `remove_diacritics=1`, content=`registry_stations`)");
        final FtsTableInfo _existingRegistryStationsFts = FtsTableInfo.read(db, "registry_stations_fts");
        if (!_infoRegistryStationsFts.equals(_existingRegistryStationsFts)) {
          return new ValidationResult(false, ("registry_stations_fts(com.sydavio.aerial.data.RegistryStationFts).\n"
                  + " Expected:\n" + _infoRegistryStationsFts + "\n"
                  + " Found:\n" + _existingRegistryStationsFts));
        }
        // Both tables matched, so the open goes ahead.
        return new ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<String, String>();
    // Observers of registry_stations_fts are also notified when registry_stations changes, because
    // writes reach the FTS table only through triggers on the content table.
    shadowTablesMap.put("registry_stations_fts", "registry_stations");
    // No views are declared, so this map stays empty.
    LinkedHashMap<String, Set<String>> _viewTables = new LinkedHashMap<String, Set<String>>();
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "registry_stations", "registry_stations_fts");
  }

  @Override
  public void clearAllTables() {
    // false marks that there are no foreign keys to handle while clearing; both tables are listed
    // so the FTS index is emptied along with its content.
    super.performClear(false, "registry_stations", "registry_stations_fts");
  }

  @Override
  public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    final LinkedHashMap<KClass<?>, List<KClass<?>>> map = new LinkedHashMap<KClass<?>, List<KClass<?>>>();
    // Keyed by the DAO interface so Room can check that every converter the DAO needs was
    // supplied.
    map.put(Reflection.getOrCreateKotlinClass(RegistryDao.class), RegistryDao_Impl.Companion.getRequiredConverters());
    return map;
  }

  @Override
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    // No auto-migration specs are declared, so the set is always empty.
    final LinkedHashSet<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new LinkedHashSet<KClass<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> createAutoMigrations(
      final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list whatever specs are passed in.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RegistryDao registryDao() {
    // The lazy builds the DAO on the first call and returns that same instance afterward; the cast
    // is needed because the field holds an untyped Lazy.
    return (RegistryDao) _registryDao.getValue();
  }
}
