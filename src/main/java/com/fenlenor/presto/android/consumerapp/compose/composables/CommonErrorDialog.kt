package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTextStyle

@Composable
fun ErrorDialog(
    title: String,
    message: String,
    buttonText: String,
    onDismiss: () -> Unit
) {
    // Title and message share this 8dp padding.
    val dialogPadding: Dp = 8.dp
    // Default properties let a back press or an outside tap dismiss the dialog.
    val properties = DialogProperties()
    // A back press, an outside tap and the confirm button all call onDismiss. Dismissing and
    // confirming act the same.
    AlertDialog(
        onDismissRequest = remember(onDismiss) {
            {
                onDismiss()
            }
        },
        confirmButton = {
            ScreenComposable(
                text = buttonText,
                clicked = onDismiss
            )
        },
        title = {
            ThemedTextContent(
                title,
                textStyle = LocalCustomTextStyle.current.dialogTextStyle.copy(
                    fontSize = 20.sp,
                    color = LocalCustomColorPalette.current.dividerColor
                ),
                padding = dialogPadding
            )
        },
        text = {
            ThemedTextContent(
                message,
                textStyle = LocalCustomTextStyle.current.dialogTextStyle.copy(
                    fontSize = 16.sp,
                    color = LocalCustomColorPalette.current.dividerColor
                ),
                padding = dialogPadding
            )
        },
        shape = RectangleShape,
        properties = properties
    )
}
