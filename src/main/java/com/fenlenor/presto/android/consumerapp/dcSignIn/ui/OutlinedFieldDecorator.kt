/*
 * Draws a text field's decoration as a Box that centres itself horizontally, with the current text
 * in bold beneath the inner field. When exactly one line is supplied, that line is pushed into the
 * field's state. The suppression gives access to ColumnScopeInstance, whose align modifier does
 * the horizontal centring outside a Column.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography

// Decoration for the text field: a single given line is masked and reported, then shown above the inner field.
class OutlinedFieldDecorator(
    val lines: List<String?>?,
    val onValueChange: (String) -> Unit,
    val textState: MutableState<String>,
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            with(ColumnScopeInstance) {
                Modifier
                    .align(
                        Alignment.CenterHorizontally,
                    )
            },
            contentAlignment = Alignment.CenterStart,
        ) {
            // This runs on every composition, and only a list of exactly one element counts; a
            // null element becomes an empty string. For lines = ["1234"], textState gets
            // maskNumber("1234") and onValueChange gets the unmasked "1234".
            if (lines != null && lines.isNotEmpty() && lines.size == 1) {
                textState.value = com.fenlenor.presto.android.consumerapp.common.util.maskNumber(lines[0] ?: "")
                onValueChange(lines[0] ?: "")
            }

            Text(
                text = textState.value,
                modifier = Modifier.padding(start = 32.dp, end = 32.dp),
                style =
                    LocalCustomTypography.current.textFieldText.copy(
                        fontWeight = FontWeight.Bold,
                    ),
            )
            // Drawn after the Text, so the Box stacks the inner field over it, both at
            // CenterStart.
            innerTextField()
        }
    }
}
