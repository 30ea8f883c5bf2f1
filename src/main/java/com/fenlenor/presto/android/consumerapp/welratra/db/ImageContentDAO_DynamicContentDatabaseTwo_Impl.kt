/*
 * Implements ImageContentDAO for DynamicContentDatabaseTwo_Impl, which creates one instance lazily
 * and passes itself in as the database. Each method borrows a connection through performBlocking,
 * prepares its SQL and closes the statement in finally, even when an error occurs. Reads map rows
 * into DynamicImageContent by column name. Writes go through one prebuilt insert adapter. The
 * read-only or read-write choice and the use of a transaction are made per method by the two flags
 * passed to performBlocking.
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
public class ImageContentDAO_DynamicContentDatabaseTwo_Impl(
  __db: RoomDatabase,
) : ImageContentDAO {
  private val __db: RoomDatabase

  /**
   * Shared by every findByDocumentIds call. Its SQL and its bind method list the eight columns in
   * the same order, and the two must change together.
   */
  val __insertAdapterOfDynamicImageContent: EntityInsertAdapter<DynamicImageContent>
  init {
    this.__db = __db
    this.__insertAdapterOfDynamicImageContent = object : EntityInsertAdapter<DynamicImageContent>()
        {
      // A row whose documentId already exists is replaced rather than rejected.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DynamicImageContentTable` (`documentId`,`url`,`mediaReferenceId`,`width`,`height`,`screenName`,`mediaPublicId`,`mediaType`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DynamicImageContent) {
        statement.bindText(1, entity.documentId)
        statement.bindText(2, entity.url)
        statement.bindText(3, entity.mediaReferenceId)
        // Width and height are stored as INTEGER through bindLong, and getAll reads them back with
        // getLong and toInt.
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
    // Read-only and outside a transaction. The value of the try block is what the method returns.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Name-based lookup makes the mapping independent of column order, but it throws if the
        // table lacks one of these columns.
        val _cursorIndexOfDocumentId: Int = getColumnIndexOrThrow(_stmt, "documentId")
        val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _cursorIndexOfMediaReferenceId: Int = getColumnIndexOrThrow(_stmt, "mediaReferenceId")
        val _cursorIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _cursorIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _cursorIndexOfScreenName: Int = getColumnIndexOrThrow(_stmt, "screenName")
        val _cursorIndexOfMediaPublicId: Int = getColumnIndexOrThrow(_stmt, "mediaPublicId")
        val _cursorIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _result: MutableList<DynamicImageContent> = mutableListOf()
        // Loops until step reports no more rows. No rows gives an empty list.
        while (_stmt.step()) {
          val _item: DynamicImageContent
          val _tmpDocumentId: String
          _tmpDocumentId = _stmt.getText(_cursorIndexOfDocumentId)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
          val _tmpMediaReferenceId: String
          _tmpMediaReferenceId = _stmt.getText(_cursorIndexOfMediaReferenceId)
          val _tmpWidth: Int
          // Narrowing from Long drops the high bits, and values written from an Int are
          // unaffected.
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
    // Runs with the write flag and inside a transaction, whereas getAll and hasAnyImage are
    // read-only.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // An aggregate query always returns one row, 0 for an empty table. Counts above Int range
        // would be cut by toInt.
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
    // The whole batch runs in one transaction. The result holds one rowid per element, in the
    // order given.
    return performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDynamicImageContent.insertAndReturnIdsList(_connection, documentIds)
    }
  }

  public override fun clearAll(): Int {
    val _sql: String = "DELETE FROM DynamicImageContentTable"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Stepping once performs the delete. getTotalChangedRows then returns the number of rows
        // it changed, such as 3 for a three-row table.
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
        // The EXISTS row is 1 when any row exists and 0 otherwise. Non-zero maps to true, and the
        // else branch returns false.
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
     * Returns an empty list because no column needs a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
