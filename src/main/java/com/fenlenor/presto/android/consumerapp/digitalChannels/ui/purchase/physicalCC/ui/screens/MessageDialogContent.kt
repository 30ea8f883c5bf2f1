/*
 * Renders an information dialog's content: an optional title, a message and an OK text button
 * whose only action is to set showDialog to false. The shape flag decides only whether the private
 * body sits inside a white rectangular Surface, and both branches pass the same arguments. Because
 * OK runs no callback, the caller can react only by observing the state change.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography

/**
 * Generic info dialog content with an OK action that closes the dialog.
 */
@Composable
fun MessageDialogContent(shape: Int, title: String, message: String, showDialog: MutableState<Boolean>) {
    // 0 wraps the body in a white rectangular Surface; any other value draws the body alone
    if (shape == 0) {
        // A rectangular Surface draws square, unrounded corners behind the body.
        Surface(
            shape = RectangleShape,
            color = Color.White,
        ) {
            MessageDialogBody(title = title, message = message, showDialog = showDialog)
        }
    } else {
        MessageDialogBody(title = title, message = message, showDialog = showDialog)
    }
}

/**
 * Lays out title, message and action row in a full-width column with 15 dp of padding, centred
 * inside a full-width Box.
 */
@Composable
private fun MessageDialogBody(title: String, message: String, showDialog: MutableState<Boolean>) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Column(modifier = Modifier.fillMaxWidth().padding(15.dp)) {
            // An empty title skips both the title and its spacer, so the message moves up to the
            // top padding.
            if (title.isNotEmpty()) {
                Text(text = title, style = LocalCustomTypography.current.title9.copy(textAlign = TextAlign.Start))
                HeightSpacer(12)
            }
            // The 30 dp bottom padding is the only gap between the message and the OK row.
            Text(
                text = message,
                modifier = Modifier.padding(bottom = 30.dp),
                style = LocalCustomTypography.current.body3.copy(textAlign = TextAlign.Start),
            )
            // Arrangement.End places the lone OK action at the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // OK is a plain Text made clickable, and the semantics modifier gives it
                // Role.Button so screen readers treat it as a button.
                Text(text = "OK",
                    modifier = Modifier.clickable {
                        // Closing is left entirely to whoever reads showDialog, because this
                        // function never removes the dialog itself.
                        showDialog.value = false
                    }.semantics { role = Role.Button },
                    style = LocalCustomTypography.current.title4,
                )
            }
        }
    }
}
