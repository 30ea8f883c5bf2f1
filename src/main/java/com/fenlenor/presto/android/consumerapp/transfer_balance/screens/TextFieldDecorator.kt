/*
 * Draws a text field's decoration: the placeholder while the text is empty, otherwise the current
 * text, and then the field itself. The suppression lets the code reach ColumnScopeInstance, which
 * Compose foundation keeps internal. Spoken descriptions come from SemanticsTextSetter for the
 * placeholder and from FundTransferCallback for entered text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography

class TextFieldDecorator(
    private val placeholder: String,
    private val labelArgs: Map<*, *>,
    private val textState: MutableState<String>,
    private val amountState: MutableState<String>,
    private val kind: Int
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // The decoration is placed inside a Column and is centred horizontally within it
        Box(
            modifier = with(ColumnScopeInstance) { Modifier.align(Alignment.CenterHorizontally) },
            contentAlignment = Alignment.CenterStart
        ) {
            // clearAndSetSemantics drops each Text's own semantics, so only the remembered
            // description is announced.
            if (textState.value.isEmpty()) {
                Text(
                    placeholder,
                    modifier = Modifier
                        .padding(start = 32.dp, end = 32.dp)
                        .clearAndSetSemantics(
                            remember(placeholder) { SemanticsTextSetter(placeholder, kindDelegate(kind)) }
                        ),
                    style = LocalCustomTypography.current.hint
                )
            } else {
                Text(
                    textState.value,
                    modifier = Modifier
                        .padding(start = 32.dp, end = 32.dp)
                        .clearAndSetSemantics(
                            remember(labelArgs) {
                                FundTransferCallback(
                                    kindDelegate(kind),
                                    labelArgs,
                                    amountState
                                )
                            }
                        ),
                    style = LocalCustomTypography.current.textFieldText
                )
            }
            // Called last inside the Box, so the editable field is laid over the placeholder or
            // the mirrored text.
            innerTextField()
        }
    }

    /**
     * Maps kind 0 to callback kind 1, the transfer-from label, and every other kind to 0, the
     * transfer-to label.
     */
    private fun kindDelegate(kind: Int) = if (kind == 0) 1 else 0

}
