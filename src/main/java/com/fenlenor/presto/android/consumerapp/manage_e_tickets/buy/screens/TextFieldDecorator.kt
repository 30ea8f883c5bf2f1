/*
 * Acts as a text field decoration that shows a hint while the notes state is empty and draws the
 * inner field on top of it. The two public constructors differ only in argument order. Passing
 * notes then hint leaves the box unaligned, while passing hint then notes centres it horizontally
 * within a Column. The suppression lets the code use ColumnScopeInstance directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography

class TextFieldDecorator private constructor(
    private val alignInColumn: Boolean,
    private val notes: MutableState<String>,
    private val hint: String
) {
    constructor(notes: MutableState<String>, hint: String) : this(false, notes, hint)

    constructor(hint: String, notes: MutableState<String>) : this(true, notes, hint)

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // This decoration sits inside a Column and centres itself horizontally there
        val boxModifier = if (alignInColumn) {
            with(ColumnScopeInstance) { Modifier.align(Alignment.CenterHorizontally) }
        } else {
            Modifier
        }

        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.CenterStart
        ) {
            // notes.value is read during composition. Typing the first character therefore
            // recomposes and removes the hint, and clearing the text brings it back.
            if (notes.value.isEmpty()) {
                Text(
                    hint,
                    style = LocalCustomTypography.current.hint
                )
            }
            // The inner field comes after the hint, so it is drawn above it at the same
            // centre-start position.
            innerTextField()
        }
    }
}
