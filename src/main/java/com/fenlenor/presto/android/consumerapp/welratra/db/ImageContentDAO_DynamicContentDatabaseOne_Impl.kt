/*
 * Runs each ImageContentDAO query against DynamicImageContentTable on a connection obtained
 * through performBlocking. Reads prepare a statement, step through its rows and map the columns
 * into DynamicImageContent objects. A finally block closes the statement even when mapping throws.
 * Writes go through one insert adapter built in the constructor, whose bind order must follow the
 * column list in its SQL. The database reference is kept for the life of the DAO and is its only
 * shared state.
 */
package com.fenlenor.presto.android.consumerapp.welratra.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(
    names = [
        "DEPRECATION",
        "ABSTRACT_SUPER_CALL_WARNING",
        "UNUSED_ANONYMOUS_PARAMETER",
        "LocalVariableName",
    ],
)
public class ImageContentDAO_DynamicContentDatabaseOne_Impl(
  __db: RoomDatabase,
) : ImageContentDAO {
  private val __db: RoomDatabase

  /**
   * Created once and reused for every batch insert. createQuery and bind must stay aligned,
   * because placeholder n receives the value bound at index n.
   */
  val __insertAdapterOfDynamicImageContent: EntityInsertAdapter<DynamicImageContent>
  init {
    this.__db = __db
    this.__insertAdapterOfDynamicImageContent = object : EntityInsertAdapter<DynamicImageContent>()
        {
      // OR REPLACE removes an existing row with the same documentId and inserts the new one, so no
      // constraint error is raised.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DynamicImageContentTable` (`documentId`,`url`,`mediaReferenceId`,`width`,`height`,`screenName`,`mediaPublicId`,`mediaType`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DynamicImageContent) {
        statement.bindText(1, entity.documentId)
        statement.bindText(2, entity.url)
        statement.bindText(3, entity.mediaReferenceId)
        // The Int widens to a Long without loss, and getAll narrows it back with toInt.
        statement.bindLong(4, entity.width.toLong())
        statement.bindLong(5, entity.height.toLong())
        statement.bindText(6, entity.screenName)
        statement.bindText(7, entity.mediaPublicId)
        statement.bindText(8, entity.mediaType)
      }
    }
  }

  public override fun getAll(): List<DynamicImageContent> {
    val _sql: String = "SELECT * FROM DynamicImageContentTable"
    // The flags request a read-only connection without a transaction, and the lambda's value
    // becomes the method's return.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by name, so the column order of SELECT * does not matter. A
        // missing column throws before any row is read.
        val _cursorIndexOfDocumentId: Int = getColumnIndexOrThrow(_stmt, "documentId")
        val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _cursorIndexOfMediaReferenceId: Int = getColumnIndexOrThrow(_stmt, "mediaReferenceId")
        val _cursorIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _cursorIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _cursorIndexOfScreenName: Int = getColumnIndexOrThrow(_stmt, "screenName")
        val _cursorIndexOfMediaPublicId: Int = getColumnIndexOrThrow(_stmt, "mediaPublicId")
        val _cursorIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _result: MutableList<DynamicImageContent> = mutableListOf()
        // Each step advances one row, and an empty table returns an empty list.
        while (_stmt.step()) {
          val _item: DynamicImageContent
          val _tmpDocumentId: String
          _tmpDocumentId = _stmt.getText(_cursorIndexOfDocumentId)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
          val _tmpMediaReferenceId: String
          _tmpMediaReferenceId = _stmt.getText(_cursorIndexOfMediaReferenceId)
          val _tmpWidth: Int
          // toInt keeps only the low 32 bits. Values bound above come from an Int, so they fit.
          _tmpWidth = _stmt.getLong(_cursorIndexOfWidth).toInt()
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_cursorIndexOfHeight).toInt()
          val _tmpScreenName: String
          _tmpScreenName = _stmt.getText(_cursorIndexOfScreenName)
          val _tmpMediaPublicId: String
          _tmpMediaPublicId = _stmt.getText(_cursorIndexOfMediaPublicId)
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_cursorIndexOfMediaType)
          _item = DynamicImageContent(_tmpDocumentId,_tmpUrl,_tmpMediaReferenceId,_tmpWidth,_tmpHeight,_tmpScreenName,_tmpMediaPublicId,_tmpMediaType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM DynamicImageContentTable"
    // Opened for writing and inside a transaction, unlike the read-only getAll.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) yields one row even for an empty table, so the result is 0 there. The else
        // branch only guards a missing row.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun findByDocumentIds(documentIds: List<DynamicImageContent>): List<Long> {
    // Inserts every list element within one transaction and returns each rowid in input order. An
    // empty list writes nothing.
    return performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDynamicImageContent.insertAndReturnIdsList(_connection, documentIds)
    }
  }

  public override fun clearAll(): Int {
    val _sql: String = "DELETE FROM DynamicImageContentTable"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step executes the DELETE. getTotalChangedRows then reports how many rows it
        // removed, which is 0 for an empty table.
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun hasAnyImage(): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM DynamicImageContentTable LIMIT 1)"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Boolean
        // EXISTS yields one row holding 1 or 0, so an empty table gives false. LIMIT 1 lets SQLite
        // stop at the first row.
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

  public companion object {
    /**
     * Needs no type converters because every field of DynamicImageContent is a String or an Int.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
