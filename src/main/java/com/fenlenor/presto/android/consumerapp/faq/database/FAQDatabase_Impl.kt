/*
 * Implements FAQDatabase: it creates, validates and clears the faq_data table and gives out a
 * single FAQDao_Impl. The open delegate creates the tables on first use and stores the identity
 * hash in room_master_table. On later opens it checks the live faq_data schema against the
 * expected one. The invalidation tracker watches faq_data, and no type converters or
 * auto-migrations are registered.
 */
package com.fenlenor.presto.android.consumerapp.faq.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FAQDatabase_Impl : FAQDatabase() {
    /**
     * Built on the first faqDao() call and then reused, so every caller shares one DAO per
     * database instance.
     */
    private val daoLazy: Lazy<FAQDao> = lazy { FAQDao_Impl(this) }

    protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
        // The first hash given here is the same literal that createAllTables stores in
        // room_master_table, and the two must stay equal.
        val _openDelegate: RoomOpenDelegateMarker = object : RoomOpenDelegate(1, "7786fda5fafe09dd0e4d80544020363b", "9af5e7d0423782e8e98120c454a3863b") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // id is INTEGER PRIMARY KEY AUTOINCREMENT, which is what lets the DAO's nullif(?,
                // 0) insert get a fresh id. The other four columns are NOT NULL TEXT, so none of
                // them can hold a null.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `faq_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE at a fixed id keeps exactly one identity row, overwriting it
                // if it is already present.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7786fda5fafe09dd0e4d80544020363b')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `faq_data`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Sets up change tracking each time a connection is opened.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                val _columnsFaqData: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                // Expected columns: id is the only one with a primary-key position (1), and all
                // five are marked not null, matching the CREATE TABLE above.
                _columnsFaqData.put("id", Column("id", "INTEGER", true, 1, null, 1))
                _columnsFaqData.put("key", Column("key", "TEXT", true, 0, null, 1))
                _columnsFaqData.put("categoryTitle", Column("categoryTitle", "TEXT", true, 0, null, 1))
                _columnsFaqData.put("question", Column("question", "TEXT", true, 0, null, 1))
                _columnsFaqData.put("answer", Column("answer", "TEXT", true, 0, null, 1))
                val _foreignKeysFaqData: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesFaqData: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                val _infoFaqData: TableInfo = TableInfo("faq_data", _columnsFaqData, _foreignKeysFaqData, _indicesFaqData)
                val _existingFaqData: TableInfo = TableInfo.read(connection, "faq_data")
                // Any difference in columns, foreign keys or indices between the expected table
                // and the one on disk fails validation. The message prints both so the mismatch
                // can be read off.
                if (!_infoFaqData.equals(_existingFaqData)) {
                    return ValidationResult(false, """
                            |faq_data(com.fenlenor.presto.android.consumerapp.faq.models.FAQData).
                            | Expected:
                            |""".trimMargin() + _infoFaqData + """
                            |
                            | Found:
                            |""".trimMargin() + _existingFaqData)
                }
                return ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
        // There are no shadow tables or views, so only writes to faq_data itself notify observers.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "faq_data")
    }

    public override fun clearAllTables() {
        // false tells the clear that there are no foreign keys to handle while emptying faq_data.
        super.performClear(false, "faq_data")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // FAQDao needs no type converters, since FAQData holds only an Int and Strings.
        _typeConvertersMap.put(FAQDao::class, emptyList<KClass<*>>())
        return _typeConvertersMap
    }

    /**
     * The schema has no auto-migrations, so both this method and createAutoMigrations return empty
     * collections.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    public override fun faqDao(): FAQDao = daoLazy.value
}
