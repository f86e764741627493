package com.sydavio.aerial.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.LazyValue;
import unnamed.TableInfoReader;
import unnamed.TableColumn;
import unnamed.ClassReflection;
import unnamed.TableIndex;
import unnamed.TableSchema;
import unnamed.MigrationHelper;
import unnamed.DatabaseConnection;
import unnamed.IndexedFunction;
import unnamed.SchemaMigration;
import unnamed.ValidationResult;
import unnamed.KotlinClass;
import unnamed.DatabaseOpenDelegate;
import unnamed.TableInvalidationTracker;
import unnamed.FtsTableInfoReader;
import unnamed.FtsTableSchema;
import unnamed.ListUtils;
import unnamed.SqlHelper;
import unnamed.SetUtils;
import unnamed.LazyValueImpl;

public final class RegistryDatabase_Impl extends RegistryDatabase {
  public static final int $stable = RegistryDatabase.$stable;

  // Creates the DAO lazily on first access.
  private final LazyValue _registryDao = new LazyValueImpl(new IndexedFunction(26, this));

  private static final RegistryDao_Impl _registryDao$lambda$0(final RegistryDatabase_Impl this$0) {
    return new RegistryDao_Impl(this$0);
  }

  public static RegistryDao_Impl createRegistryDao(final RegistryDatabase_Impl this$0) {
    return _registryDao$lambda$0(this$0);
  }

  @Override
  public DatabaseOpenDelegate createOpenDelegate() {
    // Schema version 1 with two hashes. The first hash must equal the one stored in
    // room_master_table below, or the stored schema will not match on open.
    final DatabaseOpenDelegate _openDelegate = new DatabaseOpenDelegate(1, "8edd974d88a4182b3c653225d9b0cf7d", "acdad43bab0235a31a3ecced8c067dff") {
			@Override
      public void createAllTables(final DatabaseConnection db) {
        SqlHelper.execSql("CREATE TABLE IF NOT EXISTS `registry_stations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `country` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `tags` TEXT NOT NULL, `provider` TEXT NOT NULL, `providerId` TEXT NOT NULL, `description` TEXT NOT NULL, `searchText` TEXT NOT NULL)", db);
        SqlHelper.execSql("CREATE INDEX IF NOT EXISTS `index_registry_stations_countryCode` ON `registry_stations` (`countryCode`)", db);
        SqlHelper.execSql("CREATE INDEX IF NOT EXISTS `index_registry_stations_provider_providerId` ON `registry_stations` (`provider`, `providerId`)", db);
        SqlHelper.execSql("CREATE INDEX IF NOT EXISTS `index_registry_stations_providerId` ON `registry_stations` (`providerId`)", db);
        SqlHelper.execSql("CREATE INDEX IF NOT EXISTS `index_registry_stations_streamUrl` ON `registry_stations` (`streamUrl`)", db);
        // An FTS4 external-content table indexes registry_stations without keeping its own copy of
        // the text. It only stays current through the four triggers below. unicode61 with
        // remove_diacritics=1 makes accented and unaccented letters match in search.
        SqlHelper.execSql("CREATE VIRTUAL TABLE IF NOT EXISTS `registry_stations_fts` USING FTS4(`searchText` TEXT NOT NULL, `description` TEXT NOT NULL, `country` TEXT NOT NULL, tokenize=unicode61 `remove_diacritics=1`, content=`registry_stations`)", db);
        // The delete triggers run BEFORE the change, so the old row is still readable when its
        // index entry (docid = old rowid) is removed. The insert triggers run AFTER, so they index
        // the new values. Reversing this order would leave stale or missing search entries.
        SqlHelper.execSql("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_registry_stations_fts_BEFORE_UPDATE BEFORE UPDATE ON `registry_stations` BEGIN DELETE FROM `registry_stations_fts` WHERE `docid`=OLD.`rowid`; END", db);
        SqlHelper.execSql("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_registry_stations_fts_BEFORE_DELETE BEFORE DELETE ON `registry_stations` BEGIN DELETE FROM `registry_stations_fts` WHERE `docid`=OLD.`rowid`; END", db);
        SqlHelper.execSql("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_registry_stations_fts_AFTER_UPDATE AFTER UPDATE ON `registry_stations` BEGIN INSERT INTO `registry_stations_fts`(`docid`, `searchText`, `description`, `country`) VALUES (NEW.`rowid`, NEW.`searchText`, NEW.`description`, NEW.`country`); END", db);
        SqlHelper.execSql("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_registry_stations_fts_AFTER_INSERT AFTER INSERT ON `registry_stations` BEGIN INSERT INTO `registry_stations_fts`(`docid`, `searchText`, `description`, `country`) VALUES (NEW.`rowid`, NEW.`searchText`, NEW.`description`, NEW.`country`); END", db);
        // Row 42 holds the identity hash, which is checked against the first hash given to the
        // delegate. Both strings must change together.
        SqlHelper.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", db);
        SqlHelper.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8edd974d88a4182b3c653225d9b0cf7d')", db);
      }

      @Override
      public void dropAllTables(final DatabaseConnection db) {
        // Dropping registry_stations also drops the triggers defined on it, so none fire while the
        // FTS table is dropped.
        SqlHelper.execSql("DROP TABLE IF EXISTS `registry_stations`", db);
        SqlHelper.execSql("DROP TABLE IF EXISTS `registry_stations_fts`", db);
      }

      // Nothing to do here, because createAllTables already built every table, index and trigger.
      @Override
      public void onCreate(final DatabaseConnection db) {
      }

      @Override
      public void onOpen(final DatabaseConnection db) {
        // This runs on every open, so change tracking works even for a database created earlier.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(final DatabaseConnection db) {
        MigrationHelper.prepareMigration(db);
      }

      @Override
      public void onPostMigrate(final DatabaseConnection db) {
        // A migration may drop and rebuild registry_stations, which removes its triggers. They are
        // recreated here after every migration. IF NOT EXISTS keeps this harmless when they
        // survived. The SQL must stay identical to the versions in createAllTables.
        SqlHelper.execSql("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_registry_stations_fts_BEFORE_UPDATE BEFORE UPDATE ON `registry_stations` BEGIN DELETE FROM `registry_stations_fts` WHERE `docid`=OLD.`rowid`; END", db);
        SqlHelper.execSql("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_registry_stations_fts_BEFORE_DELETE BEFORE DELETE ON `registry_stations` BEGIN DELETE FROM `registry_stations_fts` WHERE `docid`=OLD.`rowid`; END", db);
        SqlHelper.execSql("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_registry_stations_fts_AFTER_UPDATE AFTER UPDATE ON `registry_stations` BEGIN INSERT INTO `registry_stations_fts`(`docid`, `searchText`, `description`, `country`) VALUES (NEW.`rowid`, NEW.`searchText`, NEW.`description`, NEW.`country`); END", db);
        SqlHelper.execSql("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_registry_stations_fts_AFTER_INSERT AFTER INSERT ON `registry_stations` BEGIN INSERT INTO `registry_stations_fts`(`docid`, `searchText`, `description`, `country`) VALUES (NEW.`rowid`, NEW.`searchText`, NEW.`description`, NEW.`country`); END", db);
      }

      @Override
      public ValidationResult onValidateSchema(final DatabaseConnection db) {
        final Map<String, TableColumn> _columnsRegistryStations = new LinkedHashMap<>();
        _columnsRegistryStations.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
        _columnsRegistryStations.put("name", new TableColumn(0, 1, "name", "TEXT", null, true));
        _columnsRegistryStations.put("streamUrl", new TableColumn(0, 1, "streamUrl", "TEXT", null, true));
        _columnsRegistryStations.put("logoUrl", new TableColumn(0, 1, "logoUrl", "TEXT", null, true));
        _columnsRegistryStations.put("country", new TableColumn(0, 1, "country", "TEXT", null, true));
        _columnsRegistryStations.put("countryCode", new TableColumn(0, 1, "countryCode", "TEXT", null, true));
        _columnsRegistryStations.put("tags", new TableColumn(0, 1, "tags", "TEXT", null, true));
        _columnsRegistryStations.put("provider", new TableColumn(0, 1, "provider", "TEXT", null, true));
        _columnsRegistryStations.put("providerId", new TableColumn(0, 1, "providerId", "TEXT", null, true));
        _columnsRegistryStations.put("description", new TableColumn(0, 1, "description", "TEXT", null, true));
        _columnsRegistryStations.put("searchText", new TableColumn(0, 1, "searchText", "TEXT", null, true));
        final Set _foreignKeysRegistryStations = new LinkedHashSet<>();
        final Set<TableIndex> _indicesRegistryStations = new LinkedHashSet<>();
        _indicesRegistryStations.add(new TableIndex("index_registry_stations_countryCode", false, ListUtils.singletonListOf("countryCode"), ListUtils.singletonListOf("ASC")));
        _indicesRegistryStations.add(new TableIndex("index_registry_stations_provider_providerId", false, ListUtils.listOfArray(new String[] {"provider", "providerId"}), ListUtils.listOfArray(new String[] {"ASC", "ASC"})));
        _indicesRegistryStations.add(new TableIndex("index_registry_stations_providerId", false, ListUtils.singletonListOf("providerId"), ListUtils.singletonListOf("ASC")));
        _indicesRegistryStations.add(new TableIndex("index_registry_stations_streamUrl", false, ListUtils.singletonListOf("streamUrl"), ListUtils.singletonListOf("ASC")));
        final TableSchema _infoRegistryStations = new TableSchema("registry_stations", _columnsRegistryStations, _foreignKeysRegistryStations, _indicesRegistryStations);
        final TableSchema _existingRegistryStations = TableInfoReader.readTableInfo("registry_stations", db);
        // A mismatch returns a failed result carrying both schemas as text instead of throwing.
        // The FTS table is not checked once this fails.
        if (!_infoRegistryStations.equals(_existingRegistryStations)) {
          return new ValidationResult(("registry_stations(com.sydavio.aerial.data.RegistryStation).\n"
                  + " Expected:\n" + _infoRegistryStations + "\n"
                  + " Found:\n" + _existingRegistryStations), false);
        }
        // The FTS check compares the column set and the exact CREATE statement. Any edit to the
        // statement in createAllTables must be copied here, or validation fails.
        final Set<String> _columnsRegistryStationsFts = new LinkedHashSet<>();
        _columnsRegistryStationsFts.add("searchText");
        _columnsRegistryStationsFts.add("description");
        _columnsRegistryStationsFts.add("country");
        final FtsTableSchema _infoRegistryStationsFts = new FtsTableSchema("registry_stations_fts", _columnsRegistryStationsFts, SetUtils.singletonSetOf("CREATE VIRTUAL TABLE IF NOT EXISTS `registry_stations_fts` USING FTS4(`searchText` TEXT NOT NULL, `description` TEXT NOT NULL, `country` TEXT NOT NULL, tokenize=unicode61 `remove_diacritics=1`, content=`registry_stations`)"));
        final FtsTableSchema _existingRegistryStationsFts = FtsTableInfoReader.readFtsTableInfo("registry_stations_fts", db);
        if (!_infoRegistryStationsFts.equals(_existingRegistryStationsFts)) {
          return new ValidationResult(("registry_stations_fts(com.sydavio.aerial.data.RegistryStationFts).\n"
                  + " Expected:\n" + _infoRegistryStationsFts + "\n"
                  + " Found:\n" + _existingRegistryStationsFts), false);
        }
        // Reached only when both the table and its FTS index match.
        return new ValidationResult(null, true);
      }
    };
    return _openDelegate;
  }

  @Override
  public TableInvalidationTracker createInvalidationTracker() {
    final LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<String, String>();
    // Marks registry_stations_fts as a shadow of registry_stations, because trigger writes to the
    // FTS table come only from changes to registry_stations.
    shadowTablesMap.put("registry_stations_fts", "registry_stations");
    LinkedHashMap<String, Set<String>> _viewTables = new LinkedHashMap<String, Set<String>>();
    return new TableInvalidationTracker(this, shadowTablesMap, _viewTables, "registry_stations", "registry_stations_fts");
  }

  @Override
  
  public void clearAllTables() {
    // Both tables are cleared together, so no search entries are left without rows.
    super.performClear(false, "registry_stations", "registry_stations_fts");
  }

  @Override
  public Map<KotlinClass, List<KotlinClass>> getRequiredTypeConverterClasses() {
    final LinkedHashMap<KotlinClass, List<KotlinClass>> map = new LinkedHashMap<KotlinClass, List<KotlinClass>>();
    // Only RegistryDao is listed. A new DAO that needs type converters must be added here.
    map.put(ClassReflection.kotlinClassOf(RegistryDao.class), RegistryDao_Impl.Companion.getRequiredConverters());
    return map;
  }

  @Override
  
  public Set<KotlinClass> getRequiredAutoMigrationSpecClasses() {
    // A fresh empty set is returned on each call, since this database declares no auto-migration
    // specs.
    final LinkedHashSet<KotlinClass> _autoMigrationSpecsSet = new LinkedHashSet<KotlinClass>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<SchemaMigration> createAutoMigrations(
      final Map<KotlinClass, Object> autoMigrationSpecs) {
    // Always empty: at version 1 there are no automatic migrations.
    final List<SchemaMigration> _autoMigrations = new ArrayList<SchemaMigration>();
    return _autoMigrations;
  }

  @Override
  public RegistryDao registryDao() {
    return (RegistryDao) _registryDao.getValue();
  }
}
