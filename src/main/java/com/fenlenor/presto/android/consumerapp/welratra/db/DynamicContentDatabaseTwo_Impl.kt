/*
 * Creates and checks the SQLite schema for two content tables and supplies the DAOs that read and
 * write them. Room calls createOpenDelegate when the database opens. createAllTables builds a
 * fresh file, onOpen starts the invalidation tracker, and onValidateSchema compares the live
 * tables with the expected layout. The table list appears in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so a new table must be added to
 * every one of them. Each DAO is built lazily and then shared for the life of this database
 * object.
 */
package com.fenlenor.presto.android.consumerapp.welratra.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress(
    names = [
        "DEPRECATION",
        "ABSTRACT_SUPER_CALL_WARNING",
        "UNUSED_ANONYMOUS_PARAMETER",
        "LocalVariableName",
    ],
)
public class DynamicContentDatabaseTwo_Impl : DynamicContentDatabaseTwo() {
  /**
   * Built on the first call to dynamicContentDao and reused afterwards. Kotlin's default lazy is
   * synchronized, so concurrent first calls still get a single instance.
   */
  private val _dynamicContentDAO: Lazy<DynamicContentDAO> = lazy {
    DynamicContentDAO_DynamicContentDatabaseTwo_Impl(this)
  }

  /**
   * Same lazy, single-instance rule as the DAO above, but read through imageContentDao.
   */
  private val _imageContentDAO: Lazy<ImageContentDAO> = lazy {
    ImageContentDAO_DynamicContentDatabaseTwo_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // Schema version 1 and its identity hash. createAllTables writes that same first hash into
    // room_master_table, and Room compares them on open.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "eb878de5983cbbae1640f7c6abb17559", "b21d0a642e9f4b2903a8f375c10ed146") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // documentId is the text primary key. screenName is nullable in this table but NOT NULL in
        // DynamicImageContentTable, and onValidateSchema checks that difference.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DynamicContentTable` (`documentId` TEXT NOT NULL, `resourceValueEnglish` TEXT NOT NULL, `resourceValueFrench` TEXT NOT NULL, `resourceId` TEXT NOT NULL, `resourceType` TEXT NOT NULL, `screenName` TEXT, PRIMARY KEY(`documentId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DynamicImageContentTable` (`documentId` TEXT NOT NULL, `url` TEXT NOT NULL, `mediaReferenceId` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `screenName` TEXT NOT NULL, `mediaPublicId` TEXT NOT NULL, `mediaType` TEXT NOT NULL, PRIMARY KEY(`documentId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room's bookkeeping table holds a single row with id 42. INSERT OR REPLACE keeps it at
        // one row if this runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb878de5983cbbae1640f7c6abb17559')")
      }

      // Drops only the two entity tables and leaves room_master_table in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `DynamicContentTable`")
        connection.execSQL("DROP TABLE IF EXISTS `DynamicImageContentTable`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Connects the invalidation tracker to this connection so that changes to the two tracked
        // tables can be detected.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table and compares it with what read() loads from
      // the live database. The first table that differs returns a failed result whose message
      // shows the expected and found layouts. The result is valid only when both tables match.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsDynamicContentTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, not-null flag, primary-key position (1 for the key,
        // 0 otherwise), default value and origin. For example, documentId is TEXT, NOT NULL and
        // the first key column.
        _columnsDynamicContentTable.put("documentId", TableInfo.Column("documentId", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDynamicContentTable.put("resourceValueEnglish", TableInfo.Column("resourceValueEnglish",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDynamicContentTable.put("resourceValueFrench", TableInfo.Column("resourceValueFrench",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDynamicContentTable.put("resourceId", TableInfo.Column("resourceId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDynamicContentTable.put("resourceType", TableInfo.Column("resourceType", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // The false flag marks the column nullable, matching the TEXT column without NOT NULL in
        // createAllTables. A live column declared NOT NULL would fail this check.
        _columnsDynamicContentTable.put("screenName", TableInfo.Column("screenName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDynamicContentTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDynamicContentTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDynamicContentTable: TableInfo = TableInfo("DynamicContentTable",
            _columnsDynamicContentTable, _foreignKeysDynamicContentTable, _indicesDynamicContentTable)
        // Loads the actual columns, foreign keys and indices of the table on this connection.
        val _existingDynamicContentTable: TableInfo = read(connection, "DynamicContentTable")
        // Compares columns, foreign keys and indices together against the expected description.
        if (!_infoDynamicContentTable.equals(_existingDynamicContentTable)) {
          return ValidationResult(false, """
              |DynamicContentTable(com.fenlenor.presto.android.consumerapp.welratra.db.DynamicContent).
              | Expected:
              |""".trimMargin() + _infoDynamicContentTable + "\n" + """
              | Found:
              |""".trimMargin() + _existingDynamicContentTable)
        }
        val _columnsDynamicImageContentTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDynamicImageContentTable.put("documentId", TableInfo.Column("documentId", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDynamicImageContentTable.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDynamicImageContentTable.put("mediaReferenceId", TableInfo.Column("mediaReferenceId",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDynamicImageContentTable.put("width", TableInfo.Column("width", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDynamicImageContentTable.put("height", TableInfo.Column("height", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Unlike in DynamicContentTable, screenName is NOT NULL here.
        _columnsDynamicImageContentTable.put("screenName", TableInfo.Column("screenName", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDynamicImageContentTable.put("mediaPublicId", TableInfo.Column("mediaPublicId", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDynamicImageContentTable.put("mediaType", TableInfo.Column("mediaType", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDynamicImageContentTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDynamicImageContentTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDynamicImageContentTable: TableInfo = TableInfo("DynamicImageContentTable",
            _columnsDynamicImageContentTable, _foreignKeysDynamicImageContentTable,
            _indicesDynamicImageContentTable)
        val _existingDynamicImageContentTable: TableInfo = read(connection,
            "DynamicImageContentTable")
        // Reached only after DynamicContentTable passed, so a failure message names one table at
        // most.
        if (!_infoDynamicImageContentTable.equals(_existingDynamicImageContentTable)) {
          return ValidationResult(false, """
              |DynamicImageContentTable(com.fenlenor.presto.android.consumerapp.welratra.db.DynamicImageContent).
              | Expected:
              |""".trimMargin() + _infoDynamicImageContentTable + "\n" + """
              | Found:
              |""".trimMargin() + _existingDynamicImageContentTable)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because there are no FTS shadow tables or views, so only the two named
    // tables are observed.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DynamicContentTable",
        "DynamicImageContentTable")
  }

  public override fun clearAllTables() {
    // Deletes every row of both tables. The false argument says no foreign-key handling is needed,
    // which matches the empty foreign-key sets in the schema.
    super.performClear(false, "DynamicContentTable", "DynamicImageContentTable")
  }

  /**
   * Each DAO maps to an empty converter list because both tables hold only TEXT and INTEGER
   * columns.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(DynamicContentDAO::class, emptyList())
    _typeConvertersMap.put(ImageContentDAO::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * There are no auto-migration specs or auto-migrations, so the schema stays at version 1 with
   * nothing to migrate from.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazily built DAO, and every call gives the same instance.
   */
  public override fun dynamicContentDao(): DynamicContentDAO = _dynamicContentDAO.value

  public override fun imageContentDao(): ImageContentDAO = _imageContentDAO.value
}
