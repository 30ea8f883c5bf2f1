/*
 * Implements FAQDao on a RoomDatabase by preparing SQLite statements on the connection that
 * performSuspending supplies. Inserts go through one insert adapter that binds each FAQData field
 * to a placeholder. Reads step through the rows and rebuild FAQData objects by fixed column
 * position.
 */
package com.fenlenor.presto.android.consumerapp.faq.database

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.fenlenor.presto.android.consumerapp.faq.models.FAQData

public class FAQDao_Impl(
    __db: RoomDatabase,
) : FAQDao {
    private val __db: RoomDatabase

    val __insertionAdapterOfFAQData: EntityInsertAdapter<FAQData>
    init {
        this.__db = __db
        this.__insertionAdapterOfFAQData = object : EntityInsertAdapter<FAQData>() {
            // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns the next id. Any
            // other id is stored as given, and if that id already exists, OR ABORT makes the
            // insert fail.
            protected override fun createQuery(): String = "INSERT OR ABORT INTO `faq_data` (`id`,`key`,`categoryTitle`,`question`,`answer`) VALUES (nullif(?, 0),?,?,?,?)"

            // Binding indexes 1 to 5 follow the column list in createQuery, so the two must change
            // together.
            protected override fun bind(statement: SQLiteStatement, entity: FAQData) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.key)
                statement.bindText(3, entity.categoryTitle)
                statement.bindText(4, entity.question)
                statement.bindText(5, entity.answer)
            }
        }
    }

    /**
     * Runs as a write inside a transaction. An aborted row throws out of the adapter's insert and
     * so out of the whole call.
     */
    public override suspend fun insertAll(list: List<FAQData>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertionAdapterOfFAQData.insert(_connection, list)
    }

    public override suspend fun getAll(): List<FAQData> {
        val _sql: String = "SELECT * FROM faq_data"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // These positions assume SELECT * returns the columns in declared order: id, key,
                // categoryTitle, question, answer. An empty table yields an empty list.
                val _columnIndexOfId: Int = 0
                val _columnIndexOfKey: Int = 1
                val _columnIndexOfCategoryTitle: Int = 2
                val _columnIndexOfQuestion: Int = 3
                val _columnIndexOfAnswer: Int = 4
                val _result: MutableList<FAQData> = mutableListOf()
                while (_stmt.step()) {
                    val _item: FAQData
                    // id is read as a Long and narrowed to Int to fit FAQData.id.
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfKey)
                    val _tmpCategoryTitle: String
                    _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle)
                    val _tmpQuestion: String
                    _tmpQuestion = _stmt.getText(_columnIndexOfQuestion)
                    val _tmpAnswer: String
                    _tmpAnswer = _stmt.getText(_columnIndexOfAnswer)
                    _item = FAQData(`id` = _tmpId, `key` = _tmpKey, `categoryTitle` = _tmpCategoryTitle, `question` = _tmpQuestion, `answer` = _tmpAnswer)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs in a write transaction; a single step executes the DELETE, since it returns no rows.
     */
    public override suspend fun deleteAll(): Unit {
        val _sql: String = "DELETE FROM faq_data"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object
}
