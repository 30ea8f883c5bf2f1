package com.fenlenor.presto.android.consumerapp.welratra.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "LocalVariableType",
)
@Generated(value = ["androidx.room.RoomProcessor"])
public class DynamicContentDAO_DynamicContentDatabaseOne_Impl(
    __db: RoomDatabase,
) : DynamicContentDAO {
    private val __db: RoomDatabase

    val __insertAdapterOfDynamicContent: EntityInsertAdapter<DynamicContent>
    init {
        this.__db = __db
        this.__insertAdapterOfDynamicContent = object : EntityInsertAdapter<DynamicContent>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `DynamicContentTable` (`documentId`,`resourceValueEnglish`,`resourceValueFrench`,`resourceId`,`resourceType`,`screenName`) VALUES (?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DynamicContent) {
                statement.bindText(1, entity.documentId)
                statement.bindText(2, entity.resourceValueEnglish)
                statement.bindText(3, entity.resourceValueFrench)
                statement.bindText(4, entity.resourceId)
                statement.bindText(5, entity.resourceType)
                val _tmpScreenName: String? = entity.screenName
                if (_tmpScreenName == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpScreenName)
                }
            }
        }
    }

    public override fun insertAll(items: List<DynamicContent>): List<Long> = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfDynamicContent.insertAndReturnIdsList(_connection, items)
    }

    public override fun clearAll(): Int {
        val _sql: String = "DELETE FROM DynamicContentTable"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun hasContent(): Boolean {
        val _sql: String = "SELECT EXISTS (SELECT 1 FROM DynamicContentTable)"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Boolean
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp != 0
                } else {
                    _result = false
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun getByScreenName(screenName: String): List<DynamicContent> {
        val _sql: String = "SELECT * FROM DynamicContentTable WHERE screenName = ?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, screenName)
                val _columnIndexOfDocumentId: Int = getColumnIndexOrThrow(_stmt, "documentId")
                val _columnIndexOfResourceValueEnglish: Int = getColumnIndexOrThrow(_stmt, "resourceValueEnglish")
                val _columnIndexOfResourceValueFrench: Int = getColumnIndexOrThrow(_stmt, "resourceValueFrench")
                val _columnIndexOfResourceId: Int = getColumnIndexOrThrow(_stmt, "resourceId")
                val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resourceType")
                val _columnIndexOfScreenName: Int = getColumnIndexOrThrow(_stmt, "screenName")
                val _result: MutableList<DynamicContent> = mutableListOf<DynamicContent>()
                while (_stmt.step()) {
                    val _item: DynamicContent
                    val _tmpDocumentId: String
                    _tmpDocumentId = _stmt.getText(_columnIndexOfDocumentId)
                    val _tmpResourceValueEnglish: String
                    _tmpResourceValueEnglish = _stmt.getText(_columnIndexOfResourceValueEnglish)
                    val _tmpResourceValueFrench: String
                    _tmpResourceValueFrench = _stmt.getText(_columnIndexOfResourceValueFrench)
                    val _tmpResourceId: String
                    _tmpResourceId = _stmt.getText(_columnIndexOfResourceId)
                    val _tmpResourceType: String
                    _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
                    val _tmpScreenName: String?
                    if (_stmt.isNull(_columnIndexOfScreenName)) {
                        _tmpScreenName = null
                    } else {
                        _tmpScreenName = _stmt.getText(_columnIndexOfScreenName)
                    }
                    _item = DynamicContent(_tmpDocumentId,_tmpResourceValueEnglish,_tmpResourceValueFrench,_tmpResourceId,_tmpResourceType,_tmpScreenName)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun getAll(): List<DynamicContent> {
        val _sql: String = "SELECT * FROM DynamicContentTable"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfDocumentId: Int = getColumnIndexOrThrow(_stmt, "documentId")
                val _columnIndexOfResourceValueEnglish: Int = getColumnIndexOrThrow(_stmt, "resourceValueEnglish")
                val _columnIndexOfResourceValueFrench: Int = getColumnIndexOrThrow(_stmt, "resourceValueFrench")
                val _columnIndexOfResourceId: Int = getColumnIndexOrThrow(_stmt, "resourceId")
                val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resourceType")
                val _columnIndexOfScreenName: Int = getColumnIndexOrThrow(_stmt, "screenName")
                val _result: MutableList<DynamicContent> = mutableListOf<DynamicContent>()
                while (_stmt.step()) {
                    val _item: DynamicContent
                    val _tmpDocumentId: String
                    _tmpDocumentId = _stmt.getText(_columnIndexOfDocumentId)
                    val _tmpResourceValueEnglish: String
                    _tmpResourceValueEnglish = _stmt.getText(_columnIndexOfResourceValueEnglish)
                    val _tmpResourceValueFrench: String
                    _tmpResourceValueFrench = _stmt.getText(_columnIndexOfResourceValueFrench)
                    val _tmpResourceId: String
                    _tmpResourceId = _stmt.getText(_columnIndexOfResourceId)
                    val _tmpResourceType: String
                    _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
                    val _tmpScreenName: String?
                    if (_stmt.isNull(_columnIndexOfScreenName)) {
                        _tmpScreenName = null
                    } else {
                        _tmpScreenName = _stmt.getText(_columnIndexOfScreenName)
                    }
                    _item = DynamicContent(_tmpDocumentId,_tmpResourceValueEnglish,_tmpResourceValueFrench,_tmpResourceId,_tmpResourceType,_tmpScreenName)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
