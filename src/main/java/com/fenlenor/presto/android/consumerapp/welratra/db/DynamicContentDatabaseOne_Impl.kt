package com.fenlenor.presto.android.consumerapp.welratra.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName",
    "LocalVariableName",
)
@Generated(value = ["androidx.room.RoomProcessor"])
public class DynamicContentDatabaseOne_Impl : DynamicContentDatabaseOne() {
    private val dynamicContentDaoLazy: Lazy<DynamicContentDAO> = lazy {
            DynamicContentDAO_DynamicContentDatabaseOne_Impl(this)
        }


    private val dynamicImageContentDaoLazy: Lazy<ImageContentDAO> = lazy {
        ImageContentDAO_DynamicContentDatabaseOne_Impl(this)
    }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "eb878de5983cbbae1640f7c6abb17559", "b2ee51ebc068e187ef8d1311c497ece5") {
            public override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DynamicContentTable` (`documentId` TEXT NOT NULL, `resourceValueEnglish` TEXT NOT NULL, `resourceValueFrench` TEXT NOT NULL, `resourceId` TEXT NOT NULL, `resourceType` TEXT NOT NULL, `screenName` TEXT, PRIMARY KEY(`documentId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DynamicImageContentTable` (`documentId` TEXT NOT NULL, `url` TEXT NOT NULL, `mediaReferenceId` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `screenName` TEXT NOT NULL, `mediaPublicId` TEXT NOT NULL, `mediaType` TEXT NOT NULL, PRIMARY KEY(`documentId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb878de5983cbbae1640f7c6abb17559')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `DynamicContentTable`")
                connection.execSQL("DROP TABLE IF EXISTS `DynamicImageContentTable`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsDynamicContentTable: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsDynamicContentTable.put("documentId", TableInfo.Column("documentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDynamicContentTable.put("resourceValueEnglish", TableInfo.Column("resourceValueEnglish", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDynamicContentTable.put("resourceValueFrench", TableInfo.Column("resourceValueFrench", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDynamicContentTable.put("resourceId", TableInfo.Column("resourceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDynamicContentTable.put("resourceType", TableInfo.Column("resourceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDynamicContentTable.put("screenName", TableInfo.Column("screenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDynamicContentTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesDynamicContentTable: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                val _infoDynamicContentTable: TableInfo = TableInfo("DynamicContentTable", _columnsDynamicContentTable, _foreignKeysDynamicContentTable, _indicesDynamicContentTable)
                val _existingDynamicContentTable: TableInfo = read(connection, "DynamicContentTable")
                if (!_infoDynamicContentTable.equals(_existingDynamicContentTable)) {
                    return RoomOpenDelegate.ValidationResult(false, "DynamicContentTable(com.fenlenor.presto.android.consumerapp.welratra.db.DynamicContent).\n"
                            + " Expected:\n" + _infoDynamicContentTable + "\n"
                            + " Found:\n" + _existingDynamicContentTable)
                }
                val _columnsDynamicImageContentTable: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsDynamicImageContentTable.put("documentId", TableInfo.Column("documentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDynamicImageContentTable.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDynamicImageContentTable.put("mediaReferenceId", TableInfo.Column("mediaReferenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDynamicImageContentTable.put("width", TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDynamicImageContentTable.put("height", TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDynamicImageContentTable.put("screenName", TableInfo.Column("screenName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDynamicImageContentTable.put("mediaPublicId", TableInfo.Column("mediaPublicId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDynamicImageContentTable.put("mediaType", TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDynamicImageContentTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesDynamicImageContentTable: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                val _infoDynamicImageContentTable: TableInfo = TableInfo("DynamicImageContentTable", _columnsDynamicImageContentTable, _foreignKeysDynamicImageContentTable, _indicesDynamicImageContentTable)
                val _existingDynamicImageContentTable: TableInfo = read(connection, "DynamicImageContentTable")
                if (!_infoDynamicImageContentTable.equals(_existingDynamicImageContentTable)) {
                    return RoomOpenDelegate.ValidationResult(false, "DynamicImageContentTable(com.fenlenor.presto.android.consumerapp.welratra.db.DynamicImageContent).\n"
                            + " Expected:\n" + _infoDynamicImageContentTable + "\n"
                            + " Found:\n" + _existingDynamicImageContentTable)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DynamicContentTable", "DynamicImageContentTable")
    }

    public override fun clearAllTables() {
        super.performClear(false, "DynamicContentTable", "DynamicImageContentTable")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap.put(DynamicContentDAO::class, DynamicContentDAO_DynamicContentDatabaseOne_Impl.getRequiredConverters())
        _typeConvertersMap.put(ImageContentDAO::class, ImageContentDAO_DynamicContentDatabaseOne_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    public override fun dynamicContentDao(): DynamicContentDAO = dynamicContentDaoLazy.value

    public override fun imageContentDao(): ImageContentDAO = dynamicImageContentDaoLazy.value
}
