package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography

/**
 * Decoration box for a text field that shows a placeholder text while the actual text is empty.
 *
 * @property textState The state indicating the current text in the text field.
 * @property placeholder The placeholder text to display when the text field is empty.
 */
class PlaceholderDecorator(
    val textState: MutableState<String>,
    val placeholder: String
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Box(contentAlignment = Alignment.CenterStart) {
            // The placeholder shows only while the text is empty. It is drawn first in the same
            // Box, so the field is layered over it.
            if (textState.value.isEmpty()) Text(
                text = placeholder,
                style = LocalCustomTypography.current.hint
            )
            // innerTextField is always called, even when the placeholder shows, so the editable
            // field stays present.
            innerTextField()
        }
    }
}
