/*
 * Serves as one callback class for accessibility labels and a screen-content query: kind selects
 * whether invoke sets a semantics content description derived from the captured text or runs a SQL
 * query that uses the text as the screen name. Kinds 0 to 9 write the description and return Unit,
 * while any other kind returns a list of DynamicContent rows, which is why the return type is
 * Any?.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.fenlenor.presto.android.consumerapp.common.util.formatValidCardNumber
import com.fenlenor.presto.android.consumerapp.welratra.db.DynamicContent

// Shared one-argument callback over a captured text; [kind] selects the body.
class DynamicContentLambda(
    @JvmField val text: String,
    @JvmField val kind: Int,
) : (Any) -> Any? {

    override fun invoke(p1: Any): Any? {
        when (this.kind) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver

                // Kind 0 appends "  Edittext" with two spaces, so "Name" becomes "Name  Edittext".
                receiver.contentDescription = "$text  Edittext"
            }

            1, 2, 3, 4, 6, 7 -> {
                val receiver = p1 as SemanticsPropertyReceiver

                receiver.contentDescription = text
            }

            5 -> {
                val receiver = p1 as SemanticsPropertyReceiver

                val formatted = formatValidCardNumber(text)
                // When formatValidCardNumber yields a blank result, the raw text is announced
                // instead.
                receiver.contentDescription = if (!formatted.isBlank()) formatted else text
            }

            8, 9 -> {
                val receiver = p1 as SemanticsPropertyReceiver

                // For example, text "5 minutes" is announced as "5 minutes time left".
                receiver.contentDescription = "$text time left"
            }

            else -> {
                val _connection = p1 as SQLiteConnection
                // The text is bound as a parameter rather than joined into the SQL; SQLite
                // parameter positions start at 1, which is why the argument index begins there.
                val _sql = "SELECT * FROM DynamicContentTable WHERE screenName=?"
                var _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, text)
                    // Column positions are looked up by name, so reading does not depend on column
                    // order in the table, and a missing column throws before any row is read.
                    val _cursorIndexOfDocumentId: Int = getColumnIndexOrThrow(_stmt, "documentId")
                    val _cursorIndexOfResourceValueEnglish: Int =
                        getColumnIndexOrThrow(_stmt, "resourceValueEnglish")
                    val _cursorIndexOfResourceValueFrench: Int =
                        getColumnIndexOrThrow(_stmt, "resourceValueFrench")
                    val _cursorIndexOfResourceId: Int = getColumnIndexOrThrow(_stmt, "resourceId")
                    val _cursorIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resourceType")
                    val _cursorIndexOfScreenName: Int = getColumnIndexOrThrow(_stmt, "screenName")
                    val _result: MutableList<DynamicContent> = ArrayList()
                    // Each step advances one matching row; when no row matches, the loop ends at
                    // once and an empty list is returned.
                    while (_stmt.step()) {
                        val _item: DynamicContent
                        val _tmpDocumentId: String
                        _tmpDocumentId = _stmt.getText(_cursorIndexOfDocumentId)
                        val _tmpResourceValueEnglish: String
                        _tmpResourceValueEnglish = _stmt.getText(_cursorIndexOfResourceValueEnglish)
                        val _tmpResourceValueFrench: String
                        _tmpResourceValueFrench = _stmt.getText(_cursorIndexOfResourceValueFrench)
                        val _tmpResourceId: String
                        _tmpResourceId = _stmt.getText(_cursorIndexOfResourceId)
                        val _tmpResourceType: String
                        _tmpResourceType = _stmt.getText(_cursorIndexOfResourceType)
                        val _tmpScreenName: String?
                        if (_stmt.isNull(_cursorIndexOfScreenName)) {
                            _tmpScreenName = null
                        } else {
                            _tmpScreenName = _stmt.getText(_cursorIndexOfScreenName)
                        }
                        _item =
                            DynamicContent(
                                _tmpDocumentId,
                                _tmpResourceValueEnglish,
                                _tmpResourceValueFrench,
                                _tmpResourceId,
                                _tmpResourceType,
                                _tmpScreenName
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // The finally block closes the statement both on normal return and when a read
                    // throws.
                    _stmt.close()
                }
            }
        }

        return Unit
    }
}
