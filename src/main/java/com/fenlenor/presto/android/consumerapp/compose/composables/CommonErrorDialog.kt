/*
 * ErrorDialog renders a square-cornered AlertDialog with a title, a message and one confirm
 * button, styled from the custom typography and palette. The same onDismiss callback serves both
 * the dialog's dismiss request (back press or tapping outside) and the button built by
 * ScreenComposable.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography

@Composable
fun ErrorDialog(
    title: String,
    message: String,
    buttonText: String,
    onDismiss: () -> Unit
) {
    // Both the title and the message get this 8 dp padding; the title is set at 20 sp and the
    // message at 16 sp on the alertDialogText style, both in dividerColor.
    val dialogPadding: Dp = 8.dp
    val properties = DialogProperties()
    AlertDialog(
        onDismissRequest = remember(onDismiss) {
            {
                onDismiss()
            }
        },
        confirmButton = {
            ScreenComposable(buttonText, onDismiss).invoke(currentComposer, 0)
        },
        title = {
            Text(
                title,
                style = LocalCustomTypography.current.alertDialogText.copy(
                    fontSize = 20.sp,
                    color = LocalCustomColorPalette.current.dividerColor
                ),
                modifier = Modifier.padding(dialogPadding)
            )
        },
        text = {
            Text(
                message,
                style = LocalCustomTypography.current.alertDialogText.copy(
                    fontSize = 16.sp,
                    color = LocalCustomColorPalette.current.dividerColor
                ),
                modifier = Modifier.padding(dialogPadding)
            )
        },
        shape = RectangleShape,
        properties = properties
    )
}
